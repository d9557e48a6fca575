/*
 * Connects the currency screen's save button to CurrencyHandler.saveSelectedCurrency. The
 * constructor builds one click callback and invalidateAll schedules the first bind.
 * executeBindings attaches the callback only on a full rebind, flag 0x2. The callback reads
 * mHandler at click time, so setHandler only stores the handler and marks 0x1 without reattaching
 * anything.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.dhaval2404.imagepicker.R;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 2 to 4 are views reached by id. The save button at slot 1 and the root at slot 0 fill
    // the other slots of the 5-element array.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.currency_fl, 3);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.currency_rv, 4);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Built once, so every rebind attaches the same listener instance.
   */
  private final android.view.View.OnClickListener mCallback74;

  public ActivityCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    setRootTag(root);
    // Passes source id 1, which comes back as sourceId in _internalCallbackOnClick. With a single
    // callback the id is not checked.
    mCallback74 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * 0x2 triggers the only branch executeBindings has, so the click listener is set on the first
   * pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 65 reaches setHandler. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (65 == variableId) {
        setHandler((com.lorvilia.mobikul.pos.handlers.CurrencyHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A handler change sets only bit 0x1, which executeBindings does not act on. The click path
   * reads mHandler on its own.
   */
  @Override
  public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CurrencyHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvilia.mobikul.pos.handlers.CurrencyHandler handler = mHandler;
    // Runs only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {

      this.save.setOnClickListener(mCallback74);
    }
  }
  /**
   * Reads mHandler at click time. A click before any handler is set, or after it is set to null,
   * does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.lorvilia.mobikul.pos.handlers.CurrencyHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      handler.saveSelectedCurrency();
    }
  }
  // 0x1: handler changed, 0x2: full rebind including click listener
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

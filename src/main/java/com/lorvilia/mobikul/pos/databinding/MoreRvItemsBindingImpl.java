/*
 * Binds a "more" menu row to a MoreData and a MoreFragmentHandler. Setters mark bits in
 * mDirtyFlags. executeBindings turns one MoreData into a label, a text colour, an item count with
 * a visibility, an icon and a clickable state. A click on the inner layout passes the current
 * MoreData to the handler's performAction. MoreData is not observed, so changes inside an existing
 * object appear only after setData is called again.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class MoreRvItemsBindingImpl extends MoreRvItemsBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id icons is placed at bindings[5].
        sViewsWithIds.put(R.id.icons, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public MoreRvItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. The root rl LinearLayout is at 0, the clickable
        // RelativeLayout at 1, the icon at 2, the label at 3, itemCount at 4 and icons at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreRvItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemCount.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x4. That bit is part of the 0x5 mask that
        // guards every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 goes to setData and id 65 goes to setHandler. Any other id returns false.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.model.MoreData) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.model.MoreData Data) {
        // There is no updateRegistration call here, because this layout keeps no observable slot.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The handler is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing the flags under the lock means a setter called during the pass
            // triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        boolean dataIteCounGT0 = false;
        java.lang.String dataIteCounEmptyString = null;
        int dataTextColorColorTextColorLightColorTextColor = 0;
        boolean dataEnabled = false;
        com.lorvilia.mobikul.pos.model.MoreData data = mData;
        int dataIteCounGT0ViewVISIBLEViewINVISIBLE = 0;
        int dataIcon = 0;
        com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler handler = mHandler;
        int dataIteCoun = 0;

        // 0x5 covers a new data object (0x1) or an invalidate (0x4). A handler change alone
        // updates nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the label is null, enabled is false and the count is 0. The row
                // then shows no label, a light colour, an invisible "0" and no click.
                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.iteCoun
                    dataIteCoun = data.getIteCoun();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.enabled ? R.color.text_color : R.color.textColorLight
                dataTextColorColorTextColorLightColorTextColor = ((dataEnabled) ? (getColorFromResource(label, R.color.text_color)) : (getColorFromResource(label, R.color.textColorLight)));

                // read (data.iteCoun) + ("")
                dataIteCounEmptyString = (dataIteCoun) + ("");


                // read data.iteCoun > 0
                dataIteCounGT0 = dataIteCoun > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIteCounGT0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.iteCoun > 0 ? View.VISIBLE : View.INVISIBLE
                dataIteCounGT0ViewVISIBLEViewINVISIBLE = ((dataIteCounGT0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemCount.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, dataIteCounEmptyString);
            this.itemCount.setVisibility(dataIteCounGT0ViewVISIBLEViewINVISIBLE);
            this.label.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataLabel);
            this.label.setTextColor(dataTextColorColorTextColorLightColorTextColor);
            // The listener is attached on every data pass, and dataEnabled is passed as the
            // clickable flag, so disabled rows do not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickCallback, dataEnabled);
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setImageResource(this.iconView, dataIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.model.MoreData data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click does nothing. Null data is still passed to performAction
        // when a handler is set.
        if (handlerJavaLangObjectNull) {




            handler.performAction(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one cash drawer row. It fills four text views from a CashDrawerModel and sends clicks on
 * the row's root layout to a CashDrawerHandler. Each setter records which input changed as a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes those bits, reads the model
 * and writes only the texts the bits call for. The click callback reads the handler and the model
 * when the click happens, not when they were set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ItemCashDrawerBindingImpl extends ItemCashDrawerBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three title views are found by resource id and placed at binding slots 5, 6 and 7.
        // mapBindings finds the other slots through the layout's view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_amt_collected, 5);
        sViewsWithIds.put(R.id.title_net_revenue, 6);
        sViewsWithIds.put(R.id.title_amt_retured, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemCashDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 views. The private constructor then hands
        // those slots to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCashDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The layout tags only serve to locate views in mapBindings, so clearing them once each
        // view is captured leaves each view's tag free.
        this.amtCollected.setTag(null);
        this.amtRetured.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netRevenue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit. The 0x6 mask includes 0x4, so the first pass attaches the click
        // listener and also writes the texts even when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every test in executeBindings includes 0x4, so
                // that bit alone is enough to rebuild every binding.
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
        // Id 65 goes to setHandler and id 38 to setData. Any other id returns false, so callers
        // can tell this layout has no such variable.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CashDrawerHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.CashDrawerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CashDrawerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes the handler bit 0x1, so a new handler triggers a
            // pass that rewrites nothing. Clicks still use the new handler because the callback
            // reads mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.CashDrawerModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass then
        // marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.CashDrawerHandler handler = mHandler;
        java.lang.String dataFormattedOutAmount = null;
        com.lorvilia.mobikul.pos.db.entity.CashDrawerModel data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataFormattedInAmount = null;
        java.lang.String amtRetured = null;
        java.lang.String amtCollected = null;
        java.lang.String netRevenue = null;
        java.lang.String dataFormattedNetRevenue = null;

        // 0x6 means a new model (0x2) or full invalidation (0x4). For example, a formatted out
        // amount of 5.00 becomes the returned text -5.00, an in amount of 20.00 becomes :20.00,
        // and a net revenue of 15.00 becomes " 15.00".
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.getFormattedOutAmount()
                dataFormattedOutAmount = data.getFormattedOutAmount();
                // read data.getDate()
                dataDate = data.getDate();
                // read data.getFormattedInAmount()
                dataFormattedInAmount = data.getFormattedInAmount();
                // read data.getFormattedNetRevenue()
                dataFormattedNetRevenue = data.getFormattedNetRevenue();
            }


            // read ("-") + (dataFormattedOutAmount)
            amtRetured = ("-") + (dataFormattedOutAmount);
            // read (":") + (dataFormattedInAmount)
            amtCollected = (":") + (dataFormattedInAmount);
            // read (" ") + (dataFormattedNetRevenue)
            netRevenue = (" ") + (dataFormattedNetRevenue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amtCollected, amtCollected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amtRetured, amtRetured);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netRevenue, netRevenue);
        }
        // Only full invalidation attaches the listener, since one callback object serves for the
        // whole life of this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.mobikul.pos.handlers.CashDrawerHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.CashDrawerModel data = mData;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is ignored. A null model is still passed through to the
        // handler.
        if (handlerJavaLangObjectNull) {


            handler.onClickCashData(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

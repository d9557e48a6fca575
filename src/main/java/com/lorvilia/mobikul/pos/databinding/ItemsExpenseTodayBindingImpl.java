/*
 * Binds one list row to a FloorHandler and a FloorModel, and its only view work is a click
 * listener on the root RelativeLayout. The constructor maps the layout's views into an array and
 * passes the five id'd views to the parent constructor. It then calls invalidateAll, so the first
 * executeBindings attaches the listener. The setters record changes as bits in mDirtyFlags (0x1
 * data, 0x2 handler, 0x4 full invalidation) and request a rebind. A click goes through
 * mCallback120 to _internalCallbackOnClick, which passes the current data to the handler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ItemsExpenseTodayBindingImpl extends ItemsExpenseTodayBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback120;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills, and
        // slot 0 is the root; the constructor reads these slots by index, so a slot number changed
        // here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icons, 1);
        sViewsWithIds.put(R.id.expenseType, 2);
        sViewsWithIds.put(R.id.expenseDate, 3);
        sViewsWithIds.put(R.id.icDelete, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemsExpenseTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five id'd views numbered 1 to 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsExpenseTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and slot 0 is the one setData registers through
        // updateRegistration(0, ...) and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        // Without this first invalidation the 0x4 bit would never be set, and the root would get
        // no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending data or handler bits are replaced
                // by the single bit that makes executeBindings reattach the listener.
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
        // 65: handler variable, 38: data variable
        if (65 == variableId) {
            // An id that matches neither branch leaves the state unchanged and returns false, so
            // the caller can tell the variable does not belong to this layout.
            setHandler((com.lorvilia.mobikul.pos.handlers.FloorHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.FloorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.FloorHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.FloorModel Data) {
        // This moves the slot-0 observer from the previous model to the new one, so property
        // changes on the old model no longer mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.FloorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.FloorModel Data, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock the setters use, so a change that
            // arrives during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;

        // Data and handler changes (0x1, 0x2) need no view work here, because the click path reads
        // mHandler and mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback120);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // If the handler is null the click is ignored; data is passed on even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickCategory(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

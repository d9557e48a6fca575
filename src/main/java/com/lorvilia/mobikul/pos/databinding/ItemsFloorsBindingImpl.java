/*
 * Binds one floor row: it shows the FloorModel's floor name in label and sends root clicks to a
 * FloorHandler. Dirty bits are 0x1 for a new data object, 0x2 for a new handler, 0x4 for a
 * floorName change on the current model, and 0x8 for a full invalidation. The setters and the
 * property-change callback set these bits and request a rebind. executeBindings copies and clears
 * the bits, then updates only the views whose mask they hit. Clicks on the root reach
 * _internalCallbackOnClick through mCallback129.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ItemsFloorsBindingImpl extends ItemsFloorsBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback129;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only icons has an id entry, at slot 2; label is found for slot 1 by mapBindings without
        // an id entry here.
        sViewsWithIds.put(R.id.icons, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemsFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, label 1, icons 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one that reattaches the click listener, and its inclusion in mask
                // 0xd also forces the label text to refresh.
                mDirtyFlags = 0x8L;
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
            // Any other id returns false and changes nothing.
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
        // Slot 0 observes the model, so a floorName change notified on it comes back through
        // onFieldChange as a field-change call.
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
        // 53: the floor name property
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFloorName = null;
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;

        // Mask 0xd is 0x1 plus 0x4 plus 0x8. For example, a name change alone gives flags 0x4, and
        // 0x4 & 0xd is nonzero, so the name is read again, while 0x4 & 0x8 is zero, so the
        // listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // With null data, dataFloorName stays null and null is passed to setText.
                if (data != null) {
                    // read data.floorName
                    dataFloorName = data.getFloorName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataFloorName);
        }
        // Only a full invalidation sets the listener; a new handler does not need it, because the
        // click path reads mHandler when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback129);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // If the handler is null the click is ignored; data is passed on even when it is null.
        if (handlerJavaLangObjectNull) {



            handler.onClickCategory(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one payment-type row: the label shows the type text, the label color follows the active
 * flag, and isDefault's visibility follows the default flag. Root clicks go to a
 * PaymentTypeHandler. Dirty bits are 0x1 for new data, 0x2 for a new handler, 0x4 for type, 0x8
 * for active, 0x10 for the default flag, and 0x20 for a full invalidation. Each view update has
 * its own mask, so a single property change rewrites only the view that depends on it.
 * onChangeData maps property ids to bits, and executeBindings applies them.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ItemsPaymentTypeBindingImpl extends ItemsPaymentTypeBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only icons has an id entry, at slot 3; label at slot 1 and isDefault at slot 2 are found
        // by mapBindings without id entries here.
        sViewsWithIds.put(R.id.icons, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemsPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, label 1, isDefault 2, icons 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.isDefault.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This first invalidation sets 0x20, which is part of every mask below, so the first pass
        // fills all three views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setHandler((com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.PaymentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.PaymentType Data) {
        // Slot 0 observes the model, so type, active and default changes come back through
        // onChangeData.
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
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.PaymentType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.PaymentType Data, int fieldId) {
        // 0: any property changed; 133: type, 1: active, 73: default flag
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;
        int labelAndroidColorBlack = 0;
        java.lang.String type = null;
        com.lorvilia.mobikul.pos.db.entity.PaymentType data = mData;
        boolean dataActive = false;
        int isDefaultViewVISIBLEViewGONE1 = 0;
        boolean dataDefault = false;

        // 0x3d is the union of every bit that any model-driven view depends on; 0x2 is left out
        // because a handler change needs no view work.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 is 0x1, 0x8 and 0x20. An active change (0x8) hits this mask, but a type change
            // (0x4) does not, so a type change does not recompute the color.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With null data, dataActive stays false and the label gets textColorLight.
                    if (data != null) {
                        // read data.active
                        dataActive = data.isActive();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.active ? @color/textColor : @color/textColorLight
                    labelAndroidColorBlack = ((dataActive) ? (getColorFromResource(label, R.color.textColor)) : (getColorFromResource(label, R.color.textColorLight)));
            }
            // 0x31 is 0x1, 0x10 and 0x20. A default-flag change alone gives 0x10 & 0x31 nonzero
            // and 0x10 & 0x29 zero, so only the visibility is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With null data, dataDefault stays false and isDefault becomes GONE.
                    if (data != null) {
                        // read data.default
                        dataDefault = data.getIsDefault();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataDefault) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (data.default) ? View.VISIBLE : View.GONE
                    isDefaultViewVISIBLEViewGONE1 = ((dataDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is 0x1, 0x4 and 0x20; with null data, type stays null and null is passed to
            // setText.
            if ((dirtyFlags & 0x25L) != 0) {



                    if (data != null) {
                        // read data.type
                        type = data.getType();
                    }
            }
        }
        // Each apply step repeats its compute mask, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.isDefault.setVisibility(isDefaultViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, type);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.label.setTextColor(labelAndroidColorBlack);
        }
        // Only a full invalidation attaches the listener, because the click path reads mHandler
        // and mData when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.PaymentType data = mData;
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

/*
 * Binds a Tax row: the label shows the tax name, in one of two colours depending on whether the
 * tax is enabled. A click on the root layout hands the current Tax to
 * TaxActivityHandler.editTaxRate. setData, setHandler and the Tax's property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits and updates the
 * text, the colour or the click listener, depending on which masks they hit.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTaxBindingImpl extends ItemTaxBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view lacks a binding expression, so mapBindings needs only two slots: the root layout
        // at 0 and the label at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public ItemTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the Tax observer slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in the text mask 0x15, the colour mask 0x19 and the listener
                // block, so it refreshes everything.
                mDirtyFlags = 0x10L;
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
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.TaxActivityHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Tax) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.TaxActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is in no executeBindings mask; changing the handler redraws nothing, since the
            // click reads mHandler when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Tax Data) {
        // Moves observation of slot 0 to the new Tax; with null, nothing is observed.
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
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Tax) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Tax Data, int fieldId) {
        // Id 0, a whole-object change, sets 0x1 and refreshes both text and colour. Id 125 sets
        // 0x4, which only the text mask 0x15 contains, and id 47 sets 0x8, which only the colour
        // mask 0x19 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.lorvilia.mobikul.pos.handlers.TaxActivityHandler handler = mHandler;
        int dataEnabledLabelColor = 0;
        com.lorvilia.mobikul.pos.db.entity.Tax data = mData;
        java.lang.String dataTaxName = null;
        boolean dataEnabled1 = false;

        if ((dirtyFlags & 0x19L) != 0) {


                // With no Tax bound, dataEnabled1 stays false, so the label gets textColorLight.
                if (data != null) {
                    // read data.enabled
                    dataEnabled1 = data.isEnabled();
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataEnabled1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.enabled ? textColor : textColorLight
                dataEnabledLabelColor = ((dataEnabled1) ? (getColorFromResource(label, com.lorvilia.mobikul.pos.R.color.textColor)) : (getColorFromResource(label, com.lorvilia.mobikul.pos.R.color.textColorLight)));
        }

        if ((dirtyFlags & 0x15L) != 0) {


                if (data != null) {
                    // read data.taxName
                    dataTaxName = data.getTaxName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataTaxName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.label.setTextColor(dataEnabledLabelColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The root's click listener is attached only on the full-refresh pass, since
            // mCallback128 never changes.
            this.mboundView0.setOnClickListener(mCallback128);
        }
    }
    /**
     * There is one click source, so sourceId is not checked. A null handler makes the click do
     * nothing, and data is passed as it is, even if null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvilia.mobikul.pos.handlers.TaxActivityHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.Tax data = mData;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.editTaxRate(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

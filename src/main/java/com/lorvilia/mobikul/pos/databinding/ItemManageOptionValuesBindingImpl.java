/*
 * Binds one option-value row: the value name goes into the label, the price into the categoryName
 * edit text, and the selection into a checkbox. User edits to the text and the checkbox are
 * written back into the OptionValues object. One observed slot watches the data. setData and that
 * object's field changes set bits in mDirtyFlags, and executeBindings copies and clears them, then
 * refreshes only the affected views. The text watcher and the checkbox listener that carry input
 * back are installed only on the full invalidation that the constructor starts.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorvilia.mobikul.pos.R;

public class ItemManageOptionValuesBindingImpl extends ItemManageOptionValuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icons container and the text input layout have ids but no expressions. They take
        // slots 4 and 5, after the root (0), checkbox (1), label (2) and edit text (3).
        sViewsWithIds.put(R.id.icons, 4);
        sViewsWithIds.put(R.id.category_name_tnl, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener categoryNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.optionValuePrice
            //         is data.setOptionValuePrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // mData was copied into a local once. If no data is bound, the typed text is not
            // stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setOptionValuePrice(callbackArg0);
            }
        }
    };
    /**
     * Runs when the checkbox changes. It passes the new checked state to setSelected on the bound
     * data, and does nothing when data is null.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isSelected
            //         is data.setSelected((boolean) callbackArg_0)
            boolean callbackArg0 = mboundView1.isChecked();
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSelected(callbackArg0);
            }
        }
    };

    public ItemManageOptionValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: four views with expressions plus the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemManageOptionValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one slot is observed (slot 0, the data). The handler is a plain field and is not
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.categoryName.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every guard in executeBindings, since each mask (0x1d, 0x11,
                // 0x15, 0x19, 0x10) includes it.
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

    /**
     * Id 65 goes to the handler and id 38 to the OptionValues data. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.OptionValues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler Handler) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, and no view in
        // this row reads mHandler.
        this.mHandler = Handler;
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.OptionValues Data) {
        // Moves the slot-0 observer to the new data object, so its notifications reach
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
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.OptionValues) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.OptionValues Data, int fieldId) {
        // Id 0 (the whole object) marks the data bit, 118 marks the selection bit 0x4 and 86 marks
        // the name bit 0x8. No case here marks the price, so the edit text is refreshed only by
        // setData, a whole-object change or a full invalidation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
        java.lang.String dataOptionValuePrice = null;
        java.lang.String dataOptionName = null;

        // 0x1d is invalidate-all, name, selection and data. Each inner mask adds a single property
        // bit to the data and invalidate-all bits.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // Example: a change notified with id 118 leaves flags = 0x4. Only the 0x15 guard
                // passes, so only the checkbox is rewritten and the price and name are not read.
                if (data != null) {
                    // read data.optionValuePrice
                    dataOptionValuePrice = data.getOptionValuePrice();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.optionValueName
                    dataOptionName = data.getOptionValueName();
                }
            }
        }
        // If no data is bound, the edit text receives null text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataOptionValuePrice);
        }
        // The before, on and after callbacks are null, so only the inverse listener is told about
        // text changes. It and the checkbox listener are installed once.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataOptionName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Setting the checked state can fire the checkbox listener, which writes the same
            // value back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, dataIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.isSelected
        flag 3 (0x8L): data.optionValueName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

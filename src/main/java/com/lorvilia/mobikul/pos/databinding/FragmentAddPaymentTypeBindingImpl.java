/*
 * Binds one PaymentType to a form with one text field, its TextInputLayout and three switches, in
 * both directions. Setting the data, or a change notification from it, ORs bits into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, and reads and writes only the
 * properties whose masks overlap them. Bit 0x80, set by invalidateAll, is in every mask, so the
 * first pass after construction writes every view and also attaches the four inverse listeners.
 * Those listeners copy the user's text or checked state back into the current PaymentType, and do
 * nothing while no data is set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding whose superclass holds the view fields and mData; this class adds the dirty
 * bits and the update and write-back logic.
 */
public class FragmentAddPaymentTypeBindingImpl extends FragmentAddPaymentTypeBinding  {

    /**
     * Null, so mapBindings finds no included layouts for this form.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are added to the bindings array by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root FrameLayout from slot 0 of the bindings array; it gets no values and only has its tag
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Pending-update bits: 0x1 means new data, 0x2 error text, 0x4 error enabled, 0x8 text, 0x10
     * isDefault, 0x20 active, 0x40 isCredit, and 0x80 a full rebind. It starts at -1 (every bit
     * set), the constructor's invalidateAll resets it to 0x80, and every later access is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 6 views: 0 is the frame, 1 the
        // layout, 2 the text field, and 3 to 5 the switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the PaymentType that setData
        // registers through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[3]
            );
        // Each mapped view has its tag cleared once it is mapped, and setRootTag then marks root
        // with this binding.
        this.categoryName.setTag(null);
        this.categoryNameTnl.setTag(null);
        this.enableCategory.setTag(null);
        this.isCredit.setTag(null);
        this.isDefault.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view and attaches the listeners
        // even if setData is never called; with no data, the views bind to null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x80 from construction; this class has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted and routed to setData, where a non-PaymentType value
        // fails the cast. Any other id returns false, so the caller can tell the value was not
        // taken.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.PaymentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.PaymentType Data) {
        // Registers the new object in observed slot 0, so its later change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every read mask, so new data re-reads all six properties; without
            // 0x80, though, the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 38 changed before the rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.PaymentType) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the field id of a property change into dirty bits, and returns true only for known
     * ids, which tells the base class a rebind is needed. Id 0 stands for the whole object and
     * marks everything through 0x1.
     */
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.PaymentType Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Sets 0x2 and 0x4, so both the error text and the error-enabled state are
                    // re-read.
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    // 0xa is 0x2 | 0x8, so the error text and the field text are re-read together.
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same object even if setData runs
        // meanwhile.
        com.lorvilia.mobikul.pos.db.entity.PaymentType Data = mData;
        // With no data these defaults stay: text and error become null, the switches are unchecked
        // and the error display is off.
        java.lang.String dataTypeError = null;
        java.lang.String dataType = null;
        boolean dataIsDefault = false;
        boolean dataActive = false;
        boolean dataDisplayError = false;
        boolean dataIsCredit = false;

        // 0xff covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each property is read only if its mask overlaps the pending bits. For example,
                // field 73 leaves only 0x10, and 0x10 & 0x91 is the only nonzero overlap, so only
                // isDefault is read and set.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (Data != null) {
                            // read data.active
                            dataActive = Data.isActive();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (Data != null) {
                            // read data.typeError
                            dataTypeError = Data.getTypeError();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (Data != null) {
                            // read data.isDefault
                            dataIsDefault = Data.getIsDefault();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (Data != null) {
                            // read data.isCredit
                            dataIsCredit = Data.getIsCredit();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (Data != null) {
                            // read data.displayError
                            dataDisplayError = Data.isDisplayError();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (Data != null) {
                            // read data.type
                            dataType = Data.getType();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataType);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers and listeners are attached only on a full rebind (0x80), and later passes
            // keep them; the null callbacks leave the inverse listener as the only one notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableCategoryAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isCredit, (android.widget.CompoundButton.OnCheckedChangeListener)null, isCreditAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, isDefaultAttrChanged);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The error text and the error-enabled state come from separate properties and bits,
            // so either can change alone.
            this.categoryNameTnl.setError(dataTypeError);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.categoryNameTnl.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableCategory, dataActive);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isCredit, dataIsCredit);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isDefault, dataIsDefault);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener categoryNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies categoryName's current text into data.type; the edit is dropped when no data is
        // set.
        @Override
        public void onChange() {
            // Inverse of data.type
            //         is data.setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // data
            com.lorvilia.mobikul.pos.db.entity.PaymentType Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                Data.setType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the enableCategory checked state into data.active; like the other listeners, it reads
     * mData afresh on each call and skips the write when it is null.
     */
    private androidx.databinding.InverseBindingListener enableCategoryAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.active
            //         is data.setActive((boolean) callbackArg_0)
            boolean callbackArg_0 = enableCategory.isChecked();
            // data
            com.lorvilia.mobikul.pos.db.entity.PaymentType Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                Data.setActive(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the isCredit switch state into data.isCredit under the same null check.
     */
    private androidx.databinding.InverseBindingListener isCreditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isCredit
            //         is data.setIsCredit((boolean) callbackArg_0)
            boolean callbackArg_0 = isCredit.isChecked();
            // data
            com.lorvilia.mobikul.pos.db.entity.PaymentType Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                Data.setIsCredit(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the isDefault switch state into data.isDefault under the same null check.
     */
    private androidx.databinding.InverseBindingListener isDefaultAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isDefault
            //         is data.setIsDefault((boolean) callbackArg_0)
            boolean callbackArg_0 = isDefault.isChecked();
            // data
            com.lorvilia.mobikul.pos.db.entity.PaymentType Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                Data.setIsDefault(((boolean) (callbackArg_0)));
            }
        }
    };
}

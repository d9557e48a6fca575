/*
 * Concrete binding for one option-value row. It keeps the EditText text and the OptionValues name
 * in step in both directions, and sends taps on the ImageView to OptionHandler.removeOption.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits under the lock, clears them, and applies
 * just the view updates they select. Text typed by the user flows back through the
 * InverseBindingListener into data.setOptionValueName, and the click callback reads the current
 * handler and data at the moment of the tap.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

/**
 * Implementing Listener lets the callback OnClickListener created in the constructor call
 * _internalCallbackOnClick.
 */
public class ItemOptionValueBindingImpl extends ItemOptionValueBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // category_name_tnl is looked up by its id and placed in bindings slot 3, which the
        // constructor casts to TextInputLayout.
        sViewsWithIds.put(R.id.category_name_tnl, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Created once in the constructor with source id 1 and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Runs when categoryName's text changes. It reads the text as a String and writes it into the
     * current data. If mData is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener categoryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.optionValueName
            //         is data.setOptionValueName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // data
            com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setOptionValueName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Holds the bits described in the flag mapping at the end of the class. The constructor's
     * invalidateAll overwrites this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemOptionValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only data, at local id 0, is observed through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.categoryName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set the text, install the text watcher and attach
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks in
                // executeBindings include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 selects the handler and 38 the data. Any other id leaves both untouched and returns
        // false.
        if (65 == variableId) { // handler
            setHandler((com.lorvilia.mobikul.pos.handlers.OptionHandler) variable);
        }
        else if (38 == variableId) { // data
            setData((com.lorvilia.mobikul.pos.db.entity.OptionValues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OptionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new handler changes no view. The
            // click callback reads mHandler when the tap happens, so the new handler still takes
            // effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.OptionValues Data) {
        // Moves observation at local field 0 to the new object, so changes on a previously set
        // OptionValues no longer reach onFieldChange.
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
        // Field id 0 means every property changed and sets the data bit, while 86 sets only the
        // name bit. Both bits fall inside the 0xd mask, so either one rebinds the text.
        if (fieldId == 0) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) { // optionValueName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property of data are ignored and report that no rebind is needed.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a flag set while bindings run is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
        // data.optionValueName
        java.lang.String dataOptionValueName = null;

        // 0xd is 0x1|0x4|0x8. For dirtyFlags 0x4, 0x4 & 0xd = 0x4, so the name is read again. For
        // 0x2 alone the result is 0 and the text is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.optionValueName
                    dataOptionValueName = data.getOptionValueName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When data is null, dataOptionValueName stays null and that null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataOptionValueName);
        }
        // Runs only on full invalidation. The watcher and click listener depend on neither data
        // nor handler, so installing them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback56);
        }
    }
    /**
     * sourceId is not checked because this binding has only one click callback. With a null
     * handler the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.OptionValues data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Passes whatever mData holds at tap time, including null.
            handler.removeOption(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.optionValueName
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

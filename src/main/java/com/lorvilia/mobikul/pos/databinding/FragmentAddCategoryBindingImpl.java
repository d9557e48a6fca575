/*
 * Keeps the add-category form and a Category object in sync in both directions: name text, name
 * error, whether the error shows, and two switch states. Calling setData, or a property change on
 * the observed Category, sets bits in mDirtyFlags and asks for a rebind. The later executeBindings
 * call takes and clears those bits and updates only the views they cover. Three inverse listeners,
 * attached once during a full rebind, copy user edits in the name field and both switches back
 * into the Category. Dirty bits are read and written under the instance lock, and view updates run
 * outside it.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class FragmentAddCategoryBindingImpl extends FragmentAddCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the title view slot 5 of the mapped bindings array. It has no binding expression,
        // so it is only located and handed to the superclass.
        sViewsWithIds.put(R.id.tvTtile, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs on each text change in the name field: reads the current text and stores it through
     * setCategoryName. When no Category is set, the edit is not written anywhere.
     */
    private androidx.databinding.InverseBindingListener categoryNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.categoryName
            //         is mData.setCategoryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryName);
            // localize variables for thread safety
            com.lorvilia.mobikul.pos.db.entity.Category mData = FragmentAddCategoryBindingImpl.this.mData;
            // mData != null
            boolean mDataCategoryNameJavaLangObjectNull = false;
            mDataCategoryNameJavaLangObjectNull = (mData) != (null);
            if (mDataCategoryNameJavaLangObjectNull) {


                mData.setCategoryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the enable switch: its checked state goes to setActive only when a Category
     * is present.
     */
    private androidx.databinding.InverseBindingListener enableCategoryandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.active
            //         is mData.setActive((boolean) callbackArg_0)
            boolean callbackArg_0 = enableCategory.isChecked();
            // localize variables for thread safety
            com.lorvilia.mobikul.pos.db.entity.Category mData = FragmentAddCategoryBindingImpl.this.mData;
            // mData != null
            boolean mDataActiveJavaLangObjectNull = false;
            mDataActiveJavaLangObjectNull = (mData) != (null);
            if (mDataActiveJavaLangObjectNull) {


                mData.setActive(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the drawer switch: its checked state goes to setIncludeInDrawerMenu only
     * when a Category is present.
     */
    private androidx.databinding.InverseBindingListener includeInDrawerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.includeInDrawerMenu
            //         is mData.setIncludeInDrawerMenu((boolean) callbackArg_0)
            boolean callbackArg_0 = includeInDrawer.isChecked();
            // localize variables for thread safety
            com.lorvilia.mobikul.pos.db.entity.Category mData = FragmentAddCategoryBindingImpl.this.mData;
            // mData != null
            boolean mDataIncludeInDrawerMenuJavaLangObjectNull = false;
            mDataIncludeInDrawerMenuJavaLangObjectNull = (mData) != (null);
            if (mDataIncludeInDrawerMenuJavaLangObjectNull) {


                mData.setIncludeInDrawerMenu(((boolean) (callbackArg_0)));
            }
        }
    };

    public FragmentAddCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six view slots, matching indices 0 to 5 read by the private
        // constructor, with no included layouts and only the title mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the one setData registers the
        // Category in.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.categoryName.setTag(null);
        this.categoryNameTnl.setTag(null);
        this.enableCategory.setTag(null);
        this.includeInDrawer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending bits are replaced by 0x10, which alone passes
                // every mask in executeBindings, so no update is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38: the "data" variable
        if (38 == variableId) {
            // A non-Category object throws ClassCastException here; any other id leaves the
            // binding unchanged and returns false.
            setData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category Data) {
        // Moves observation slot 0 to the new Category, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone passes every data mask (0x11, 0x13, 0x15, 0x19), so a new Category
            // refreshes all bound views but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Category Data, int fieldId) {
        // 0: any property of data changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // Field id 12 sets only 0x2, so only the error text on the layout is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // Field id 11 sets 0xa, which is bits 0x2 and 0x8, so both the name text and
                    // the error text are refreshed.
                    mDirtyFlags |= 0xaL;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Field id 42 sets 0x6, which is bits 0x2 and 0x4, so the error text and
                    // whether it is shown are both refreshed.
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        // Any other field id returns false and leaves no pending work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this run
            // sets fresh bits for the next run instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: both switches off, name and error null, error
        // hidden.
        boolean dataIncludeInDrawerMenu = false;
        java.lang.String dataCategoryNameError = null;
        boolean dataActive = false;
        java.lang.String dataCategoryName = null;
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        boolean dataDisplayError = false;

        // 0x1f covers all five bits, so the reads below are skipped when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only field id 12 changed, dirtyFlags is 0x2, so only the 0x13 check
            // passes and only getCategoryNameError is called.
            if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.includeInDrawerMenu
                    dataIncludeInDrawerMenu = data.isIncludeInDrawerMenu();
                    // read data.active
                    dataActive = data.isActive();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.categoryNameError
                    dataCategoryNameError = data.getCategoryNameError();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.displayError
                    dataDisplayError = data.isDisplayError();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataCategoryName);
        }
        // Only the rebind-all bit attaches the text watcher and switch listeners, so they are set
        // up once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableCategory, (android.widget.CompoundButton.OnCheckedChangeListener) null, enableCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.includeInDrawer, (android.widget.CompoundButton.OnCheckedChangeListener) null, includeInDrawerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.categoryNameTnl.setError(dataCategoryNameError);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.categoryNameTnl.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both switches share bits 0x1 and 0x10, and onChangeData sets 0x1 only for field id
            // 0. A switch value changed inside the Category reaches the view only through that id,
            // a new setData or invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableCategory, dataActive);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.includeInDrawer, dataIncludeInDrawerMenu);
        }
    }
    /**
     * The all-ones start value is replaced by the constructor's call to invalidateAll before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.categoryNameError
        flag 2 (0x4L): data.displayError
        flag 3 (0x8L): data.categoryName
        flag 4 (0x10L): rebind all
    flag mapping end*/
}

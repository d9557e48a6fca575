/*
 * Keeps a floor-entry form in step with a FloorModel in both directions. setData registers the
 * model in observer slot 0 and marks it dirty. Property changes the model reports arrive through
 * onFieldChange and onChangeData, which add bits to mDirtyFlags. requestRebind then leads the data
 * binding library to call executeBindings, which takes and clears the flags and pushes the floor
 * name into categoryName and the error text into categoryNameTnl. Typing in the field goes the
 * other way through categoryNameandroidTextAttrChanged, which writes the text back into the model.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;

public class FragmentAddFloorBindingImpl extends FragmentAddFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two views that have ids but no bound expressions are listed, at slots 3 and 4
        // of the bindings array; the constructor passes them to the base class as the table list
        // and its holder.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablesHodler, 3);
        sViewsWithIds.put(R.id.rv_tables, 4);
    }

    // views
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener categoryNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings sees an edit and copies the
        // field's current text into the model; while no model is set, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of mData.floorName
            String floorNameVal = TextViewBindingAdapter.getTextString(categoryName);
            // mData != null
            boolean model = mData != null;
            if (model) {
                // mData.setFloorName((java.lang.String))
                mData.setFloorName(floorNameVal);
            }
        }
    };

    public FragmentAddFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        // The 5 is the size of the bindings array, slots 0 to 4, which mapBindings fills from the
        // root view and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The 1 is the number of observed objects; its single slot, index 0, holds the FloorModel
        // that setData registers.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Tags on the mapped views are reset to null, and setRootTag ties this binding to the root
        // view.
        this.categoryName.setTag(null);
        this.categoryNameTnl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 alone, so the first pass
        // updates every view and also does the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x8 lies inside every mask
            // executeBindings tests (0xd, 0xb and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 goes to setData with a cast, so a value of another type throws ClassCastException;
        // any other id returns false to say the variable is not part of this layout.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.FloorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.FloorModel Data) {
        // Registering in slot 0 makes this model's property notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.FloorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to the views it feeds: 0 marks the whole model, 54 marks only the
     * error bit, and 53 marks both the error and text bits; any other id returns false because no
     * view depends on it.
     */
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.FloorModel Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x6L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFloorName = null;
        java.lang.String dataFloorNameError = null;
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;

        // Each mask is one property bit plus 0x1 for a new model and 0x8 for full invalidation.
        // After invalidateAll only 0x8 is set, and both 0x8 & 0xd and 0x8 & 0xb are non-zero, so
        // both values are read and both views are updated. With a null model both values stay
        // null, which clears the text and the error.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.floorName
                    dataFloorName = data.getFloorName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.floorNameError
                    dataFloorNameError = data.getFloorNameError();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataFloorName);
        }
        // Runs only on full invalidation, so the watcher that feeds edits back to the model is
        // attached, and error display turned on, just once.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
            this.categoryNameTnl.setErrorEnabled(true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.categoryNameTnl.setError(dataFloorNameError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.floorNameError
        flag 2 (0x4L): data.floorName
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for city_filter_items that keeps a bitmask of dirty variables. When the
 * framework runs executeBindings, it copies the label of the current KeyValueData into the label
 * TextView. Construction maps the three views, clears the tags on two of them and calls
 * invalidateAll, so the first pass always writes the label. setData sets its bit and requests a
 * rebind. The mask is read and cleared under the instance lock before any view is touched.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class CityFilterItemsBindingImpl extends CityFilterItemsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the indicator is mapped by ID, at index 2 of the bindings array; label and
        // rootLayout sit at indexes 1 and 0 and are found by the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public CityFilterItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills: root, label and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityFilterItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used to locate these two views during mapping, leaving them free for
        // other use.
        this.label.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with only flag 2 (0x4). Because 0x4 lies inside the 0x6
                // test in executeBindings, the next pass rewrites the label even when data has not
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set: all ones before construction finishes, then 0x4 until the
        // first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than the two handled, so the caller can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        // 97: position, 38: data
        if (97 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; it sets no dirty bit and requests no rebind, so views are not
     * refreshed by this call.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Sets flag 1 (0x2), notifies listeners of property 38 and schedules a rebind, so the label is
     * updated on the next pass.
     */
    public void setData(@Nullable com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData Data) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataLabel stays null and the label's text is set to null.
                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        // 0x6 is the data bit (0x2) combined with the invalidate bit (0x4). For example, a mask of
        // 0x2 gives 0x2 & 0x6 = 0x2, so the text is written, while a mask of 0x1 alone gives 0 and
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

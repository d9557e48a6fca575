/*
 * Implements the cash drawer binding. It keeps a set of dirty flags and, on rebind, turns the
 * visibility variable into view state. The constructor maps the view tree into slots, wires the
 * included empty layout as a contained binding and marks everything for a first bind.
 * `setVisibility` and changes to the included binding set flag bits under a lock and request a
 * rebind. `executeBindings` later snapshots and clears those bits, then updates only what they
 * mark before running the nested binding's own pass.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.constants.BundleConstants;

public class ActivityCashDrawerBindingImpl extends ActivityCashDrawerBinding  {

    /**
     * Static tables shared by every instance. They describe the seven binding slots: which slot is
     * an included layout, and which ids map to which slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner `LinearLayout`, contains the `empty_layout` include, which is stored
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views found by id land in fixed slots: toolbar in 4, frame in 5, month selector in 6.
        // The constructor below casts by these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 4);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cash_drawer_fl, 5);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.select_month, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * `mapBindings` walks the root, filling an array of 7 slots from the two tables. The private
     * constructor then unpacks that array.
     */
    public ActivityCashDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCashDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included `emptyView`. That is why `onFieldChange` only
        // handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags that the view tree uses for mapping are cleared once the views have been captured.
        this.cashDrawerRv.setTag(null);
        // Registers the nested binding so that a change in it reaches `onFieldChange` and it can
        // take part in this binding's lifecycle.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the list, empty view and page are set before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so only flag 2 is set. In `executeBindings`, 0x4 satisfies
                // both the 0x6 mask and the 0x4 page check, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the nested binding so it rebinds too.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one. Otherwise callers
        // could skip a needed pass.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            // The Object is unboxed to `boolean`, so it must be a non-null `Boolean`.
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change, field id 0, marks this binding dirty. Other field ids return
     * false and are ignored.
     */
    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        // field id 0 means the whole included binding changed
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
        // The flags are copied and zeroed under the lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        int visibilityViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers a visibility change (0x2) and the first full bind (0x4). For example,
        // after `setVisibility(false)` the flags are 0x2, which gives `GONE` here.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (visibility) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            visibilityViewGONEViewVISIBLE  = (visibility) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The list and the empty view follow the same flag. When it is true the list is `VISIBLE`
        // and the empty view receives true; when false the list is `GONE`.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cashDrawerRv.setVisibility(visibilityViewGONEViewVISIBLE);
            this.emptyView.setVisibility(visibility);
        }
        // The page type is only set on a full invalidate, because it never changes after that.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyView.setPage(BundleConstants.EmptyLayoutType.CASHDRAWER);
        }
        // Always runs the nested binding's pending work, even when no flag here was dirty.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
        flag 3 (0x8L): visibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the low-stock screen's layout. It locates the views once through mapBindings, then keeps
 * the boolean mVisibility in step with the product list and the included empty layout. Setters and
 * the included binding record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies only the
 * affected updates. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the nested empty-layout binding after this binding's own work.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLowStockBindingImpl extends ActivityLowStockBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; the RelativeLayout in slot 1 holds the empty_layout
        // include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Ids listed here fill slots 4 to 10; slots 0 to 2 have no entry here and are the views
        // whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 4);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.createStockOrder, 5);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.printReport, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.productConatiner, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.progress_bar, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv_home, 9);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.prodSwipeRefresh, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Dirty bits: 0x1 means the included empty layout reported a change, 0x2 means visibility was
     * set, and 0x4 means a full refresh. The starting -1L is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityLowStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLowStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; onFieldChange handles only local field id 0,
        // treated as the empty layout binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tag by which mapBindings found this view.
        this.lowStockProductRv.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits; 0x4 alone already matches both
                // the 0x6 mask and the 0x4 check in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included layout counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted and its value must be a non-null Boolean because it is unboxed;
        // any other id returns false and changes nothing.
        if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes visibility without setting the page
            // type again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false.
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter running meanwhile sets fresh bits for
            // the next pass instead of having them wiped afterwards.
            mDirtyFlags = 0;
        }
        // Read once into a local so both views below get the same value even if setVisibility runs
        // during this pass.
        boolean visibility = mVisibility;
        int visibilityBoolean0 = 0;

        // Example: after setVisibility(false) the flags are 0x2, 0x2 & 0x6 is non-zero, so the
        // list gets GONE; with true it gets VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (visibility) {
                    visibilityBoolean0 = android.view.View.VISIBLE;
                } else {
                    visibilityBoolean0 = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh is the empty layout told which page type it serves.
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.LOW_STOCK);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The empty layout receives the raw boolean while the list receives the matching
            // VISIBLE or GONE constant.
            this.emptyView.setVisibility(visibility);
            this.lowStockProductRv.setVisibility(visibilityBoolean0);
        }
        // Runs the included binding after its variables were set above, so it applies the new
        // values in this same pass.
        executeBindingsOn(emptyView);
    }
}

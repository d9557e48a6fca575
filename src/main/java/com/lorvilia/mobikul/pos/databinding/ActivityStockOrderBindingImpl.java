/*
 * Concrete binding for activity_stock_order that tracks pending view updates in a bit mask and
 * pushes the visibility property into views when bindings run. The constructor has mapBindings
 * fill fifteen view slots from sIncludes and sViewsWithIds, hands them to the superclass, clears
 * the lookup tags and calls invalidateAll. Setters and the included emptyView set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears the
 * mask, then applies only the parts whose bits are set. A full invalidation also sets the empty
 * layout's page to LOW_STOCK.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.constants.BundleConstants;

public class ActivityStockOrderBindingImpl extends ActivityStockOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout held in mboundView1, contains an include of empty_layout. The
        // binding for that include lands in slot 3 and becomes emptyView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {R.layout.empty_layout});
        // Maps view ids to slots 4 to 14. The constructor's casts index bindings by these same
        // numbers, so any change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.printReport, 5);
        sViewsWithIds.put(R.id.swShowAll, 6);
        sViewsWithIds.put(R.id.productConatiner, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.category_rv_home, 9);
        sViewsWithIds.put(R.id.prodSwipeRefresh, 10);
        sViewsWithIds.put(R.id.cartViewPremium, 11);
        sViewsWithIds.put(R.id.cartic, 12);
        sViewsWithIds.put(R.id.qtCount, 13);
        sViewsWithIds.put(R.id.tvTotalAmount, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityStockOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStockOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for emptyView, which onFieldChange
        // handles. Slot 2 becomes lowStockProductRv.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        setContainedBinding(this.emptyView);
        // Clears the tags that mapBindings used to locate these views.
        this.lowStockProductRv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than ORing it. executeBindings treats this bit as a
                // request to refresh everything, because 0x4 passes both the 0x6 visibility test
                // and the 0x4 page test.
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
        // Pending work in the included binding counts as pending here too.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139: id of the "visibility" variable
        if (139 == variableId) {
            // Unboxing a null variable throws NullPointerException here.
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers know the variable does not belong to this
            // layout.
            return variableSet;
    }

    @Override
    public void setVisibility(boolean Visibility) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        // Schedules executeBindings rather than running it directly, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included emptyView, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 and returns true so the change is reported.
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
            // Copies and clears the mask inside the lock. A setter that runs during this pass then
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;

        // The 0x6 mask covers a visibility change (0x2) and a full invalidation (0x4). For
        // example, setVisibility(false) leaves 0x2, so visibility is false and lowStockProductRv
        // gets View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (visibility) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

            // read visibility ? View.VISIBLE : View.GONE
            visibilityViewVISIBLEViewGONE = (visibility) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (bit 0x4) sets the empty layout's page, so this runs once
            // after construction and again after each invalidateAll.
            this.emptyView.setPage(BundleConstants.EmptyLayoutType.LOW_STOCK);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same boolean goes to emptyView's variable and drives lowStockProductRv's
            // visibility.
            this.emptyView.setVisibility(visibility);
            this.lowStockProductRv.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in this same pass, right after its variables
        // were set.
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

/*
 * Binds the orders screen layout: mapBindings fills 27 view slots, one of them the included
 * empty-state layout, and the constructor hands them to the superclass fields. The only bound
 * value is the boolean visibility, set through setVisibility or through setVariable with id 139,
 * and executeBindings pushes it into the included binding along with the fixed ORDER page type.
 * Pending work is kept as bits in mDirtyFlags, set by invalidateAll, setVisibility and
 * onFieldChange. It is used up in one pass that also runs the included binding's own pending
 * bindings.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.constants.BundleConstants;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots given to mapBindings; the include sits inside slot 1, the inner
        // LinearLayout, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Maps view ids to slots 3 to 26; the private constructor reads views back by these slot
        // numbers, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362722, 3);
        sViewsWithIds.put(2131363049, 4);
        sViewsWithIds.put(2131362382, 5);
        sViewsWithIds.put(2131363266, 6);
        sViewsWithIds.put(2131362344, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.sort_data, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.appliedFilterLayout, 9);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvAppliedCustomerFilter, 10);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.removeFilter, 11);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.statusRadioGp, 12);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.radio_pending, 13);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.radio_completed, 14);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.orderTypeRadioGp, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.salesOrders, 16);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.show_credit, 17);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.returnOrders, 18);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.summaryContainer, 19);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvSaleSubtotal, 20);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvCashCollected, 21);
        sViewsWithIds.put(2131363328, 22);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvProfit, 23);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.prodSwipeRefresh, 24);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.falshMsg, 25);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.order_rv, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included empty view, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lorvilia.mobikul.pos.ui.DateRangeFilter) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.emptyView);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by 0x4, which
        // executeBindings still treats as covering both the page type and the visibility.
        synchronized(this) {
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
        // Pending work held only by the included binding also counts, even when this binding's own
        // flags are zero.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            // Unboxes the argument, so a null or non-Boolean value throws rather than being
            // ignored.
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(boolean Visibility) {
        // The new value reaches the included binding only in the next executeBindings pass, not
        // here.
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
        // Gives the included binding the same owner so both observe on one lifecycle.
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
        // Only field id 0 marks flag 0x1; other property changes of the included binding return
        // false and trigger no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set while binding runs count
            // toward the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        // After invalidateAll the flags are 0x4, so this branch and the next both run; after only
        // setVisibility they are 0x2, so the page is left alone and only visibility is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyView.setPage(BundleConstants.EmptyLayoutType.ORDER);
        }
        // A lone 0x1 from onFieldChange skips both branches and reaches only the call below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the included binding's pending work now, in this pass, instead of leaving it to
        // schedule its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
}

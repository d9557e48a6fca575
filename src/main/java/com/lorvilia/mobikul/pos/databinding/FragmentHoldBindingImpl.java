/*
 * Binds the hold screen by passing its visibility flag into the included empty layout and fixing
 * that layout's page to the hold type. Dirty bits are 0x1 for a change reported by emptyView's
 * field 0, 0x2 for visibility and 0x4 for a full refresh. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach emptyView. executeBindings ends by running emptyView's own
 * bindings, so parent and child update in one pass.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.constants.BundleConstants;

public class FragmentHoldBindingImpl extends FragmentHoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes empty_layout at slot 1, and the RecyclerView sits at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {1},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hold_cart_rv, 2);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because emptyView is tracked as field 0 through setContainedBinding.
        super(bindingComponent, root, 1
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x4 and 0x6, so a full refresh sets the page and the
                // visibility again.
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
        // A pending change in the included layout also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            // The cast to Boolean is unboxed for the setter, so passing null throws
            // NullPointerException.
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
        // Keeps the included binding on the same lifecycle owner as this one.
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
        // Only fieldId 0 from the child sets 0x1. Returning true tells the base class the change
        // was handled, which leads to a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;

        // The page never varies, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                this.emptyView.setPage(BundleConstants.EmptyLayoutType.HOLD);
        }
        // 0x6 covers the visibility bit or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                this.emptyView.setVisibility(visibility);
        }
        // Runs the child's bindings now so the page and visibility just set appear in the same
        // pass.
        executeBindingsOn(emptyView);
    }
}

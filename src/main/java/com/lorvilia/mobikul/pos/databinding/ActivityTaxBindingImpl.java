/*
 * Concrete binding for the tax screen. It records which bindable inputs changed as bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to update only the affected
 * views. Setters, changes reported by the observed Tax or the included empty layout, and
 * invalidateAll all set bits and request a rebind. Both button listeners route through one
 * callback method that reads the current handler and data fields at click time. After
 * construction, every access to mDirtyFlags is synchronized on this object.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.TaxActivityHandler;

public class ActivityTaxBindingImpl extends ActivityTaxBinding implements OnClickListener.Listener {
    /**
     * Marks slot 2 as hosting the empty_layout include, whose binding is placed in slot 5 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expression to their array slots, 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes: 0x1 empty view, 0x2 data, 0x4 handler, 0x8 visibility, 0x10
     * handler2, 0x20 isEdit, 0x40 full refresh. It starts as all ones, and invalidateAll in the
     * constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView2;

    /**
     * Listener for the add button, built with callback id 2; mCallback6 below serves save with id
     * 1.
     */
    private final View.OnClickListener mCallback7;

    private final View.OnClickListener mCallback6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
                new String[] {"empty_layout"},
                new int[] {5},
                new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tax_fl, 7);
    }

    public ActivityTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the inflated root using the include and id
        // tables above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.Button)bindings[3], (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[5], (android.widget.ImageView)bindings[1], (android.widget.FrameLayout)bindings[7], (androidx.recyclerview.widget.RecyclerView)bindings[4], (androidx.appcompat.widget.Toolbar)bindings[6]);
        // Each bound view's tag is cleared after lookup, so it no longer carries the binding
        // marker from the layout.
        this.addTax.setTag(null);
        // Makes the included binding part of this one, so rebind requests from it are handled
        // through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.save.setTag(null);
        this.taxRv.setTag(null);
        // Tags the root so a later bind on the same view can find this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the listeners, the empty page
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone drives every branch of executeBindings, so the
            // other bits would add nothing.
            mDirtyFlags = 64L;
        }
        // The included binding is invalidated too, so it refreshes together with this one.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter. A cast fails if the value has the
        // wrong type, and null passed for a boolean id throws on unboxing. Unknown ids return
        // false.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.TaxActivityHandler) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (66 == variableId) {
            setHandler2((com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Tax) variable);
        }
        else if (74 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable TaxActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Only the flag is set: executeBindings makes no view change for 0x4 alone, and the
            // click callback reads mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized (this) {
            // 0x8 is the bit executeBindings checks to update the list and the empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setHandler2(@Nullable AddTaxFragmentHandler Handler2) {
        this.mHandler2 = Handler2;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Tax Data) {
        // Moves change observation from the previous Tax to this one under local field 1, before
        // the field is replaced.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty layout and 1 is the Tax; returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Tax) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this dirty; any other id returns false and causes no rebind.
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    private boolean onChangeData(Tax Data, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the update set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taxRvVisibilityInt = 0;
        com.lorvilia.mobikul.pos.handlers.TaxActivityHandler handler = mHandler;
        boolean visibility = mVisibility;
        com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler handler2 = mHandler2;
        com.lorvilia.mobikul.pos.db.entity.Tax data = mData;
        boolean isEdit = mIsEdit;

        // 72 is 0x8 | 0x40, so visibility is recomputed when it changed or on a full refresh.
        // Example: after setVisibility(false) the flags are 0x8, 0x8 & 72 is nonzero, and
        // taxRvVisibilityInt becomes GONE.
        long dirtyFlagsForV = dirtyFlags & 72;
        if (dirtyFlagsForV != 0) {
            if( dirtyFlagsForV != 0 ) {
                if( visibility ) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            taxRvVisibilityInt = visibility ?
                    android.view.View.VISIBLE
                    :
                    android.view.View.GONE;
        }

        // Listeners and the empty page type are set only on a full refresh, not on each variable
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addTax.setOnClickListener(mCallback7);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.TAX);
            this.save.setOnClickListener(mCallback6);
        }
        // Same mask as above. emptyView receives the raw flag while the RecyclerView gets VISIBLE
        // or GONE, so both switch on one value.
        if ((dirtyFlags & 0x48L) != 0) {
            this.emptyView.setVisibility(visibility);
            this.taxRv.setVisibility(taxRvVisibilityInt);
        }
        // Runs the included binding's pending work after this one's updates, including the page
        // and flag just set on it.
        executeBindingsOn(emptyView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                com.lorvilia.mobikul.pos.handlers.TaxActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                // True when a handler is set; with none, the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.addTax();
                }
                break;
            }
            case 1: {
                com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler handler2 = mHandler2;
                // Data and isEdit are read at click time, so save receives the latest values even
                // if no rebind has run since they were set; data may be null.
                com.lorvilia.mobikul.pos.db.entity.Tax data = mData;
                boolean isEdit = mIsEdit;
                boolean handler2JavaLangObjectNull = false;

                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {

                    handler2.save(data, isEdit);
                }
                break;
            }
        }
    }
}

/*
 * Binds the customer list screen's views to two handlers, a Customer, and edit and visibility
 * flags, on top of the androidx data binding base class. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that depend on them. Click listeners are attached only
 * on the full-refresh pass and all route through _internalCallbackOnClick, which reads the current
 * handlers and data when the click happens. The included empty layout is kept in step:
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed down to
 * it.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen binding slots. Slot 4, the frame layout, hosts the included
        // empty_layout, and that layout's binding object is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {8},
            new int[] {R.layout.empty_layout});
        // These views are found by resource ID rather than by binding tag, and each maps to a slot
        // from 9 to 18. They reach the base constructor but get no bound values in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.pullDown, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(2131362981, 14);
        sViewsWithIds.put(R.id.controPanel, 15);
        sViewsWithIds.put(R.id.printReport, 16);
        sViewsWithIds.put(R.id.sort_customer, 17);
        sViewsWithIds.put(R.id.ad_view_container, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Each listener carries the source id it was built with in the constructor (89→1, 90→2, 91→3,
     * 92→4, 93→5), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array by slot, using the
        // include and ID tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields. It matches the two cases in
        // onFieldChange: 0 for emptyView and 1 for data.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Tags on the bound views are cleared once those views have been mapped into their slots.
        this.addCustomer.setTag(null);
        this.customerFl.setTag(null);
        this.customerRv.setTag(null);
        this.deleteCustomer.setTag(null);
        // Registers the included binding as a child, so it is rebound together with this one.
        setContainedBinding(this.emptyView);
        this.importCsv.setTag(null);
        this.importFromphonebook.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveCustomer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and overwrites any earlier bits. That is enough
                // because executeBindings treats 0x40 as covering both the listener wiring and the
                // visibility binding.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included layout also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and an unknown id returns false. The two
        // Boolean cases unbox their value, so passing null to either one throws
        // NullPointerException.
        boolean variableSet = true;
        if (66 == variableId) {
            setHandler2((com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Customer) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CustomerHandler) variable);
        }
        else if (44 == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else if (139 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler2(@Nullable com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler Handler2) {
        this.mHandler2 = Handler2;
        synchronized(this) {
            // Bit 0x4 is recorded, but no view binding reads handler2; the delete and save clicks
            // read mHandler2 at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Customer Data) {
        // Observing data as local field 1 lets a change notification from the Customer reach
        // onFieldChange, which sets bit 0x2 again. updateRegistration also stops observing the
        // Customer set before.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CustomerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Like the handlers, edit is read only when the save button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x20 drives the visibility branch in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is the included empty
        // layout and 1 is the Customer. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Customer Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler handler2 = mHandler2;
        com.lorvilia.mobikul.pos.db.entity.Customer data = mData;
        com.lorvilia.mobikul.pos.handlers.CustomerHandler handler = mHandler;
        boolean edit = mEdit;
        boolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;

        // Mask 0x60 is the visibility bit (0x20) or the full refresh (0x40). For example, with
        // visibility false and 0x20 set, the list gets View.GONE and the empty view gets false.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(visibility) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read visibility ? View.VISIBLE : View.GONE
            visibilityViewVISIBLEViewGONE = visibility ? View.VISIBLE : View.GONE;
        }
        // The listeners and the empty view's page type are set only on a full refresh, so later
        // setter calls never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addCustomer.setOnClickListener(mCallback89);
            this.deleteCustomer.setOnClickListener(mCallback90);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.DATA);
            this.importCsv.setOnClickListener(mCallback92);
            this.importFromphonebook.setOnClickListener(mCallback93);
            this.saveCustomer.setOnClickListener(mCallback91);
        }
        // The list and the empty view both follow the same flag value.
        if ((dirtyFlags & 0x60L) != 0) {
            this.customerRv.setVisibility(visibilityViewVISIBLEViewGONE);
            this.emptyView.setVisibility(visibility);
        }
        // Runs the included layout's pending bindings after this pass has pushed its values into
        // it.
        executeBindingsOn(emptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean LocalNonNull;

        // sourceId maps to a button: 1 is add, 2 delete, 3 save, 4 CSV import and 5 phonebook
        // import. Each case reads its fields into locals once, and a null handler makes the click
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CustomerHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.Customer data = mData;
                // handler != null
                LocalNonNull = (handler != null);
                if (LocalNonNull) {
                    // data may still be null at this point and is passed on unchanged.
                    handler.openAddCustomerFragment(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CustomerHandler handler = mHandler;
                // handler != null
                LocalNonNull = (handler != null);
                if (LocalNonNull) {
                    handler.importCsv();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler2
                com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler handler2 = mHandler2;
                // data
                com.lorvilia.mobikul.pos.db.entity.Customer data = mData;
                // handler2 != null
                LocalNonNull = (handler2 != null);
                if (LocalNonNull) {
                    // Delete and save go to handler2, not handler, so while handler2 is unset
                    // these two buttons do nothing.
                    handler2.deleteCustomer(data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CustomerHandler handler = mHandler;
                // handler != null
                LocalNonNull = (handler != null);
                if (LocalNonNull) {
                    handler.openContactsFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // edit
                boolean edit = mEdit;
                // handler2
                com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler handler2 = mHandler2;
                // data
                com.lorvilia.mobikul.pos.db.entity.Customer data = mData;
                // handler2 != null
                boolean javaLangObjectNull = (handler2 != null);

                if (javaLangObjectNull) {
                    // The edit value passed here is the one from the most recent setEdit call,
                    // read at the moment of the click.
                    handler2.saveCustomer(data, edit);
                }
                break;
            }
        }
    }
}

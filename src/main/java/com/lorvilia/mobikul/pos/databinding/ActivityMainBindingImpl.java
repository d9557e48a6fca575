/*
 * Binds the main screen's drawer layout. It keeps mVisibility in step with the drawer's category
 * list and the included empty layout, and wires the show-all button to a MainActivityHandler.
 * Setters record changed bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock and applies only the matching updates. The button gets its click
 * listener on a full refresh, and the listener reads the current handler only when clicked, so a
 * handler set later takes effect without touching the button. The nested empty-layout binding
 * receives invalidation, pending checks, the lifecycle owner and execution from this one.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the RelativeLayout in slot 1 holds the empty_layout include, whose binding
        // is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Ids listed here fill slots 5 to 10; slots 0 to 3 have no entry here and include the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv_home, 5);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.main_frame, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.viewpager2, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.menu, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.navigation, 9);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.nav_drawer_start, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Dirty bits: 0x1 means an empty layout change, 0x2 visibility, 0x4 the handler, and 0x8 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.categoryRvDrawer.setTag(null);
        this.drawerLayout.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.showAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone covers both update groups in executeBindings, because it matches
                // both the 0xa mask and the 0x8 check.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139 and 78 route to the two setters. A value for 139 must be a non-null Boolean
        // because it is unboxed, and any other id returns false.
        if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (78 == variableId) {
            setMainActivityHandler((com.lorvilia.mobikul.pos.handlers.MainActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setMainActivityHandler(@Nullable com.lorvilia.mobikul.pos.handlers.MainActivityHandler MainActivityHandler) {
        this.mMainActivityHandler = MainActivityHandler;
        synchronized(this) {
            // Bit 0x4 triggers a rebind but matches neither check in executeBindings; the new
            // handler is read at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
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
        // Snapshot and clear under the lock so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        com.lorvilia.mobikul.pos.handlers.MainActivityHandler mainActivityHandler = mMainActivityHandler;
        int visibilityBoolean0 = 0;

        // Example: setVisibility(true) sets 0x2; 0x2 & 0xa is non-zero, so visibilityBoolean0
        // becomes VISIBLE. A handler-only change (0x4) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (visibility) {
                    visibilityBoolean0 = android.view.View.VISIBLE;
                } else {
                    visibilityBoolean0 = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.categoryRvDrawer.setVisibility(visibilityBoolean0);
            // The empty layout gets the raw boolean while the drawer list gets the matching
            // VISIBLE or GONE constant.
            this.emptyView.setVisibility(visibility);
        }
        // Only on a full refresh does the empty layout get the category page type and the button
        // get its listener, rather than on every visibility change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.CATEGORY);
            this.showAll.setOnClickListener(mCallback119);
        }
        // Runs the included binding after its variables were set above, so it sees the new values.
        executeBindingsOn(emptyView);
    }

    /**
     * Reached through mCallback119 on a show-all click. sourceId is not consulted, and
     * mCallback119 is the only listener created here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.mobikul.pos.handlers.MainActivityHandler mainActivityHandler = mMainActivityHandler;
        // mainActivityHandler != null
        boolean mainActivityHandlerJavaLangObjectNull = false;



        // Because the field is copied to a local and checked, a click with no handler set, or with
        // null set, does nothing.
        mainActivityHandlerJavaLangObjectNull = (mainActivityHandler) != (null);
        if (mainActivityHandlerJavaLangObjectNull) {


            mainActivityHandler.onShowAll();
        }
    }
}

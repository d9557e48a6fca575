/*
 * Binds the options screen: it maps the inflated view tree into fields, wires three image buttons
 * to an option handler and drives an included empty-state layout. Setters store the handler, the
 * Options data, an edit flag and a visibility flag, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * they affect. Clicks come back through _internalCallbackOnClick, which reads the handler and data
 * at click time. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ActivityOptionsBindingImpl extends ActivityOptionsBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: container slot 4 holds empty_layout, and its binding
     * lands in slot 5 of the nine-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed slots 6 to 8, so mapBindings can
     * find the toolbar, the frame and the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.option_fl, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.option_rv, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 4 of the bindings array, the container that hosts the included empty layout.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a nine-slot array, using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot into its field.
     */
    public ActivityOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ActivityOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Slot 0 is the included emptyView and
        // slot 1 is the Options data, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags on views that have already been mapped.
        this.addOption.setTag(null);
        this.deleteOption.setTag(null);
        // Registers the included binding as a child, so its changes reach this binding through
        // local field 0.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.saveOption.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new OnClickListener(this, 2);
        // Each listener's second argument is the source id that _internalCallbackOnClick switches
        // on: 1 is add, 2 is delete and 3 is save.
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first bind sets the listeners, the
        // empty page and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 is the full-rebind bit, and the
                // checks in executeBindings treat it as covering the listener and visibility work.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included layout too, so both bindings redo all their work on the next
        // pass.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OptionHandler) variable);
        }
        else if (44 == variableId) {
            // The value is unboxed into setEdit's boolean, so a null Boolean throws
            // NullPointerException; setVisibility below behaves the same way.
            setEdit((java.lang.Boolean) variable);
        }
        else if (139 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OptionHandler Handler) {
            this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x4, but executeBindings tests no handler bit; the click callbacks pick up
            // mHandler when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
            this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
            this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Options Data) {
        // Observes the new Options in local field slot 1 and drops the previous one, so later
        // changes to it reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Options Data, int fieldId) {
        // Follows the same rule as onChangeEmptyView, but sets the data bit 0x2.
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
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock. A setter called while the
            // views are being updated then sets fresh bits for the next pass instead of losing
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
        boolean edit = mEdit;
        boolean visibility = mVisibility;
        com.lorvilia.mobikul.pos.db.entity.Options data = mData;

        // The listeners and the empty page type never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addOption.setOnClickListener(mClickListener1);
            this.deleteOption.setOnClickListener(mClickListener2);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.OPTIONS);
            this.saveOption.setOnClickListener(mClickListener3);
        }
        // 0x30 is the visibility bit 0x10 plus the full-rebind bit 0x20. Example: after only
        // setVisibility(true), dirtyFlags is 0x10, and 0x10 & 0x30 is nonzero, so
        // emptyView.setVisibility(true) runs while the 0x20 block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the included binding's own pending work on every pass.
        executeBindingsOn(emptyView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes any of these clicks a no-op. The current data, which may be null,
        // is passed through unchanged.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.Options data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.deleteOption(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.Options data = mData;
                // edit
                boolean edit = mEdit;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Passes the edit flag as it stands at the moment of the click.
                    handler.saveOption(data, edit);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.Options data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addOption(data);
                }
                break;
            }
        }
    }
}

/*
 * Concrete binding for activity_floor. The constructor maps nine view slots, creates three click
 * callbacks and marks a full rebind; executeBindings then applies the dirty bits to the views.
 * Only visibility has a dirty bit of its own. The handlers, floor and edit flag are just stored,
 * because the callbacks read them at the moment of the click. Each click is routed by its source
 * id through _internalCallbackOnClick, and the included empty layout is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution all pass on to it.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.BR;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

/**
 * Binds the floors screen: the add button goes to FloorHandler, save and delete to AddNEdiFlooHandler with
 * the floor being edited, and the included empty layout shows while there is no floor.
 */
public class ActivityFloorBindingImpl extends ActivityFloorBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the LinearLayout, holds the empty_layout include, and its binding goes into slot
        // 5. The array has 9 slots, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4,
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views that have ids but no expressions get slots 6 to 8. Slots 1 to 3 are the three
        // buttons, found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.toolbar, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_fl, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Dirty bits: 0x40 marks a visibility change and 0x80 a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the included layout and slot 1 is the floor, which
        // setData registers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.addFloor.setTag(null);
        this.delete.setTag(null);
        this.save.setTag(null);
        // Registers emptyView as a child binding so it rebinds along with this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on, for
        // add, delete and save in that order.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed here, because the visibility step in
                // executeBindings also tests this bit.
                mDirtyFlags = 0x80L;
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
        // A parent with no dirty bits still reports pending work when the included layout has
        // some.
        return emptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not in this layout.
        // The Boolean casts unbox, so passing null for isEdit or visibility throws.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.FloorHandler) variable);
        }
        else if (BR.handler2 == variableId) {
            setHandler2((com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.FloorModel) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.FloorHandler Handler) {
        // No dirty bit is set, because the add callback reads mHandler at click time, so a later
        // change still takes effect.
        this.mHandler = Handler;
        notifyPropertyChanged(BR.handler);
    }

    @Override
    public void setHandler2(@Nullable com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler Handler2) {
        this.mHandler2 = Handler2;
        notifyPropertyChanged(BR.handler2);
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.FloorModel Data) {
        // Starts observing the new floor in local field 1 and stops observing the previous one.
        // onFieldChange ignores any changes to it.
        updateRegistration(1, Data);
        this.mData = Data;
        notifyPropertyChanged(BR.data);
    }

    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        notifyPropertyChanged(BR.isEdit);
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Sets the visibility bit and then schedules a rebind, so the empty layout follows the
            // new value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the included layout (0) and the floor (1) are observed; neither changes a view here
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running meanwhile marks
            // fresh work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        // The listeners and the empty page type are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addFloor.setOnClickListener(mCallback1);
            this.delete.setOnClickListener(mCallback2);
            this.save.setOnClickListener(mCallback3);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.DATA);
        }
        // 0xC0 is 0x40 combined with 0x80. For example, after setVisibility(true) on a clean
        // binding the flags are 0x40: this step runs, while the listener step above does not,
        // because 0x40 & 0x80 is 0.
        if ((dirtyFlags & 0xC0L) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the included layout's pending bindings after its page and visibility have been set.
        executeBindingsOn(emptyView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with a null handler does nothing. Delete and save receive mData and mIsEdit as
        // they are at click time, which means null or false if they were never set.
        switch (sourceId) {
            case 1: {
                com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
                if (handler != null) {
                    handler.addFloor(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler handler2 = mHandler2;
                if (handler2 != null) {
                    handler2.delete(mData);
                }
                break;
            }
            case 3: {
                com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler handler2 = mHandler2;
                if (handler2 != null) {
                    handler2.save(mData, mIsEdit);
                }
                break;
            }
        }
    }
}

/*
 * Implements the category screen binding. A static table maps layout ids to slots of a bindings
 * array, and the constructor takes the views from those slots. Four click listeners route taps
 * back into _internalCallbackOnClick. Each setter stores its value, sets a bit in mDirtyFlags
 * under a lock and requests a rebind; executeBindings later takes and clears the bits and updates
 * only the views tied to them. The included empty layout binding shares this binding's lifecycle
 * owner, invalidation and pending-work check.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.BR;

/**
 * Implements the callback Listener so the four click listeners built in the constructor can route
 * taps back into _internalCallbackOnClick.
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indices 0 to 11 of the bindings array; slot 5, the LinearLayout, hosts the
        // empty_layout include, which is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"empty_layout"},
            new int[] {6},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views located by id instead of by tag, each mapped to the array index the constructor
        // reads it from; for example category_rv goes to 11 and becomes categoryRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.appbar, 7);
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_fl, 9);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.falshMsg, 10);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;

    /**
     * Bits: 0x1 empty view, 0x2 data, 0x4 handler, 0x8 visibility, 0x10 handler2, 0x20 isEdit,
     * 0x40 full rebind. Starting at -1 keeps hasPendingBindings true until invalidateAll in the
     * constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed slots: 0 for emptyView and 1 for data, matching onFieldChange;
        // bindings[1] to [4] are importCsv, addCategory, delete and save.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.wonshinhyo.dragrecyclerview.DragRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.addCategory.setTag(null);
        this.delete.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyView);
        this.importCsv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass attaches the listeners and sets the empty view's
        // page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone makes executeBindings redo all the
                // view work it has.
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
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter sends to notifyPropertyChanged; an unknown id returns false.
        // A known id with the wrong type throws ClassCastException, and null for a boolean id
        // fails on unboxing.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CategoryHandler) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (66 == variableId) {
            setHandler2((com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else if (74 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings tests only bits 0x40 and 0x8, so this setter and the handler2, data and
     * isEdit setters update no view; their values are read at tap time instead.
     */
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setHandler2(@Nullable com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler Handler2) {
        this.mHandler2 = Handler2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category Data) {
        // Starts observing the new Category in slot 1 and stops observing the previous one, so
        // whole-object changes reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change needs a rebind; slot numbers follow the registrations, 0
        // the included layout and 1 the data object.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only a whole-object notice (BR._all) marks dirty; single-property notices return false
        // and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Category Data, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.CategoryHandler handler = mHandler;
        boolean visibility = mVisibility;
        com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler handler2 = mHandler2;
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        boolean isEdit = mIsEdit;
        // visibility changed or full rebind requested
        long dirtyFlagsOr9 = dirtyFlags & 0x48L;
        // Listeners and the empty view's page depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addCategory.setOnClickListener(mCallback9);
            this.delete.setOnClickListener(mCallback10);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.CATEGORY);
            this.importCsv.setOnClickListener(mCallback8);
            this.save.setOnClickListener(mCallback11);
        }
        if (dirtyFlagsOr9 != 0) {

            this.emptyView.setVisibility(visibility);
        }
        // Runs the included binding's pending work now, after this pass has set its variables.
        executeBindingsOn(emptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        // handler2
        com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler handler2 = mHandler2;
        // handler
        com.lorvilia.mobikul.pos.handlers.CategoryHandler handler = mHandler;
        // handler2 != null
        boolean handler2JavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // isEdit
        boolean isEdit = mIsEdit;


        // sourceId is the id each listener got in the constructor; every branch rereads the field
        // at tap time and skips the call when its handler is null.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.importCsv();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;

                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler.addCategory(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler2
                handler2 = mHandler2;
                // data
                data = mData;

                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {




                    // data is passed as is and may be null if setData was never called.
                    handler2.delete(data);
                }
                break;
            }
            case 4: {
                // handler2
                handler2 = mHandler2;
                // data
                data = mData;
                // isEdit
                isEdit = mIsEdit;

                handlerJavaLangObjectNull = (handler2) != (null);
                if (handlerJavaLangObjectNull) {




                    // Passes data and isEdit as they stand at tap time, even when no rebind has
                    // run since they were set.
                    handler2.save(data, isEdit);
                }
                break;
            }
        }
    }
}

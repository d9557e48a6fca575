/*
 * Binds the payment-type screen's views to a PaymentTypeHandler, a PaymentType record, a
 * visibility flag and an edit flag. The constructor maps the inflated views into a slot array,
 * clears their binding tags and builds three click listeners, then invalidateAll schedules the
 * first pass. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. Clicks come back through _internalCallbackOnClick, which reads the
 * current handler, data and edit flag at that moment.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ActivityPaymentTypeBindingImpl extends ActivityPaymentTypeBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count given to mapBindings; setIncludes records that slot 4 (the
        // content LinearLayout) holds an included empty_layout whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views found by id rather than by binding tag go into slots 6 to 9, which the constructor
        // casts to the app bar, toolbar, frame and list; the toolbar id comes from another
        // module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.appbar, 6);
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_fl, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @NonNull
    private final View.OnClickListener addCategoryListener;
    @NonNull
    private final View.OnClickListener saveListener;
    @NonNull
    private final View.OnClickListener deleteListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with only
     * the 0x20 bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array from root, using tags for slots 0 to 4 and the two
        // static tables for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included emptyView and 1 for the
        // PaymentType set through setData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Tags were needed only by mapBindings to find these views, so they are cleared once the
        // views are in hand.
        this.addCategory.setTag(null);
        this.delete.setTag(null);
        // Registers the included binding so that its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.emptyView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        deleteListener = new OnClickListener(this, 2);
        saveListener = new OnClickListener(this, 3);
        addCategoryListener = new OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so that the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes executeBindings redo every
                // view it controls.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. A null for either Boolean id (139 or 74) throws
        // NullPointerException when it is unboxed.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler) variable);
        }
        else if (139 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.PaymentType) variable);
        }
        else if (74 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setVisibility(boolean visibility) {
        this.mVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.PaymentType data) {
        // Observes the new PaymentType as local field 1 and drops the registration on the previous
        // object; a later change in it sets the 0x2 bit through onChangeData.
        updateRegistration(1, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set; unknown local field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.PaymentType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.PaymentType Data, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during the pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;
        boolean visibility = mVisibility;
        com.lorvilia.mobikul.pos.db.entity.PaymentType data = mData;
        boolean isEdit = mIsEdit;

        // Only invalidateAll sets 0x20, so the listeners and the empty-view page are set once per
        // full invalidation. Handler, data and isEdit are read at click time, so their bits cause
        // no view update here.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addCategory.setOnClickListener(addCategoryListener);
            this.delete.setOnClickListener(deleteListener);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.CATEGORY);
            this.save.setOnClickListener(saveListener);
        }
        // 0x28 is 0x20 or 0x8, so the included view's visibility is pushed on a full pass or after
        // setVisibility.
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the included binding's own pending pass now, after its variables have been set
        // above.
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes the click do nothing, while a null data value is passed through as
        // is. Case 1 passes the clicked view to addNew.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.PaymentType data = mData;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.delete(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.PaymentType data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // isEdit
                boolean isEdit = mIsEdit;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.save(data, isEdit);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addNew(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): data
        flag 2 (0x4L): handler
        flag 3 (0x8L): visibility
        flag 4 (0x10L): isEdit
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the product screen layout to its handlers and product data. mapBindings collects the views
 * into numbered slots. Each setter stores a variable and sets a bit in mDirtyFlags, and
 * executeBindings later applies only the parts whose bits are set. The included empty-layout
 * binding is a child whose invalidation, pending state, lifecycle owner and bindings follow this
 * one. Clicks come back through _internalCallbackOnClick with a numeric source id, which reads the
 * current handlers, data and edit flag at click time. Setters and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.BR;

/**
 * Implements the click callback listener interface so each of the six listeners created in the
 * constructor can route back here with its own id.
 */
public class ActivityProductBindingImpl extends ActivityProductBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover every numbered view: the bound views at 0 to 8, the included empty
        // layout at 9 and the id-only views at 10 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 7, the content LinearLayout, hosts the empty_layout include, whose binding is
        // placed in slot 9 and handed to the base constructor as emptyView.
        sIncludes.setIncludes(7, 
            new String[] {"empty_layout"},
            new int[] {9},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // These views have ids but no binding expressions; mapBindings puts each in the slot shown
        // so the base constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.rootView, 10);
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 11);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.product_fl, 12);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvStockValuePurcase, 13);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvStockValueSales, 14);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.progress_bar, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.category_rv_home, 16);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.prodSwipeRefresh, 17);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.fitValue, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLinearLayout;

    /**
     * Bits: 0x1 empty view, 0x2 data, 0x4 category data, 0x8 to 0x40 the four handlers, 0x80 edit,
     * 0x100 visibility, 0x200 full rebind. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    /**
     * The listeners are built once and kept final, so every full rebind attaches the same
     * instances.
     */
    private final android.view.View.OnClickListener callbackSaveOptions;

    private final android.view.View.OnClickListener callbackSaveCategories;

    private final android.view.View.OnClickListener callbackDeleteProduct;

    private final android.view.View.OnClickListener callbackImportCsv;

    private final android.view.View.OnClickListener callbackSaveProduct;

    private final android.view.View.OnClickListener callbackAddProduct;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-entry array using the two tables
        // above; the private constructor then reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: slot 0 the empty view, 1 the product
        // data and 2 the category data, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Bound views carry index tags that mapBindings used to find them; the tags are cleared
        // once each view is held in a field.
        this.addProduct.setTag(null);
        this.deleteProduct.setTag(null);
        // Marks emptyView as contained in this binding, so its rebind requests are routed through
        // this parent.
        setContainedBinding(this.emptyView);
        this.importCsv.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[7];
        this.contentLinearLayout.setTag(null);
        this.productRv.setTag(null);
        this.saveProduct.setTag(null);
        this.saveSelectedCategories.setTag(null);
        this.saveSelectedOptios.setTag(null);
        setRootTag(root);
        // listeners
        callbackAddProduct = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        // Each source id is the case that handles it in _internalCallbackOnClick: 1 import CSV, 2
        // add, 3 delete, 4 save product, 5 save categories, 6 save options.
        callbackSaveCategories = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        callbackDeleteProduct = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        callbackImportCsv = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        callbackSaveOptions = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        callbackSaveProduct = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        // Runs last, after every listener field is assigned, so the first executeBindings has the
        // listeners ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x200 alone is enough
                // because every check in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated too, so its own views are redone on the next pass.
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
        // Pending work in the included layout counts as pending here as well.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are BR variable ids, the same ones the setters below pass to
        // notifyPropertyChanged. An id not listed returns false, telling the caller this layout
        // has no such variable.
        if (79 == variableId) {
            setManageCategoryFragmentHandler((com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler) variable);
        }
        else if (2 == variableId) {
            setAddProductFragmentHandler((com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler) variable);
        }
        else if (80 == variableId) {
            setManageOptionFragmentHandler((com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.ProductHandler) variable);
        }
        else if (44 == variableId) {
            setEdit((boolean) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (10 == variableId) {
            setCategoryData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManageCategoryFragmentHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler ManageCategoryFragmentHandler) {
        // The handler setters set a dirty bit and notify, but executeBindings updates no view from
        // them; their values are used only when a click is handled.
        this.mManageCategoryFragmentHandler = ManageCategoryFragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAddProductFragmentHandler(@Nullable com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler AddProductFragmentHandler) {
        this.mAddProductFragmentHandler = AddProductFragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setManageOptionFragmentHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler ManageOptionFragmentHandler) {
        this.mManageOptionFragmentHandler = ManageOptionFragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registers Data in local field slot 1, so a change it reports comes back through
        // onFieldChange and sets bit 0x2; updateRegistration also drops the listener on any
        // previous product.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setCategoryData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category CategoryData) {
        // Only stores the value, with no dirty bit, notification or observer registration; neither
        // executeBindings nor the click handler reads it.
        this.mCategoryData = CategoryData;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware values in the included layout follow
        // this binding's owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Each handler sets its own bit and
        // returns true only for a whole-object change (BR._all), so a change to a single property
        // is not acted on here.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
            case 2 :
                return onChangeCategoryData((com.lorvilia.mobikul.pos.db.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryData(com.lorvilia.mobikul.pos.db.entity.Category CategoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler manageCategoryFragmentHandler = mManageCategoryFragmentHandler;
        com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler addProductFragmentHandler = mAddProductFragmentHandler;
        com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler manageOptionFragmentHandler = mManageOptionFragmentHandler;
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;
        boolean edit = mEdit;
        boolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;

        // 0x300 is visibility (0x100) or full rebind (0x200). For example, setVisibility(false)
        // leaves 0x100, so this branch runs and picks View.GONE. The 0x400 and 0x800 bits are set
        // only in the local copy.
        if ((dirtyFlags & 0x300L) != 0) {
            if((dirtyFlags & 0x300L) != 0) {
                if(visibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                        visibilityViewVISIBLEViewGONE = visibility ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners and the empty-layout page type never change, so they are set only on a full
        // rebind, such as the first one after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addProduct.setOnClickListener(callbackAddProduct);
            this.deleteProduct.setOnClickListener(callbackDeleteProduct);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.PRODUCT);
            this.importCsv.setOnClickListener(callbackImportCsv);
            this.saveProduct.setOnClickListener(callbackSaveProduct);
            this.saveSelectedCategories.setOnClickListener(callbackSaveCategories);
            this.saveSelectedOptios.setOnClickListener(callbackSaveOptions);
        }
        // Shows or hides the product list and passes the same flag to the empty layout, so both
        // reflect the current visibility value.
        if ((dirtyFlags & 0x300L) != 0) {
            this.emptyView.setVisibility(visibility);
            this.productRv.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings in the same pass, after its page and visibility have
        // been set above.
        executeBindingsOn(emptyView);
    }

    /**
     * Receives the id given to each listener in the constructor. Handlers, data and edit are read
     * from the fields at click time, so the latest setter values apply without a rebind. When the
     * handler a case needs is null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // manageCategoryFragmentHandler
        com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler manageCategoryFragmentHandler = mManageCategoryFragmentHandler;
        // addProductFragmentHandler != null
        boolean addProductFragmentHandlerJavaLangObjectNull = false;
        // manageOptionFragmentHandler
        com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler manageOptionFragmentHandler = mManageOptionFragmentHandler;
        // manageCategoryFragmentHandler != null
        boolean manageCategoryFragmentHandlerJavaLangObjectNull = false;
        // data
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        // handler
        com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;
        // manageOptionFragmentHandler != null
        boolean manageOptionFragmentHandlerJavaLangObjectNull = false;
        // addProductFragmentHandler
        com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler addProductFragmentHandler = mAddProductFragmentHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // edit
        boolean edit = mEdit;

        // Cases 1 and 2 go to the product handler, 3 and 4 to the add-product handler, 5 to the
        // category handler and 6 to the option handler; any other id has no effect.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.importCsv();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addProduct(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                // addProductFragmentHandler != null
                addProductFragmentHandlerJavaLangObjectNull = (addProductFragmentHandler) != (null);
                if (addProductFragmentHandlerJavaLangObjectNull) {
                    addProductFragmentHandler.deleteProduct(data);
                }
                break;
            }
            case 4: {
                addProductFragmentHandlerJavaLangObjectNull = (addProductFragmentHandler) != (null);
                if (addProductFragmentHandlerJavaLangObjectNull) {
                    addProductFragmentHandler.saveProduct(data, edit);
                }
                break;
            }
            case 5: {
                manageCategoryFragmentHandlerJavaLangObjectNull = (manageCategoryFragmentHandler) != (null);
                if (manageCategoryFragmentHandlerJavaLangObjectNull) {
                    manageCategoryFragmentHandler.saveCategoryToProduct(data, edit);
                }
                break;
            }
            case 6: {
                manageOptionFragmentHandlerJavaLangObjectNull = (manageOptionFragmentHandler) != (null);
                if (manageOptionFragmentHandlerJavaLangObjectNull) {
                    manageOptionFragmentHandler.saveOptionToProduct(data, edit);
                }
                break;
            }
        }
    }
}

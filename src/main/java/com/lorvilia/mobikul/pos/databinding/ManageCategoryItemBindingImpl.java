/*
 * Binds one category row to a Category and a ManageCategoriesFragmentHandler, showing the category
 * name, its icon and a selection marker. The setters and property-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views that the set bits affect. A click on the row layout calls the handler's
 * onCategorySelect with the current Category. The handler and the data are read at click time, not
 * when they are set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ManageCategoryItemBindingImpl extends ManageCategoryItemBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id icons is placed at bindings[4], which the constructor passes on as the
        // first base view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icons, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ManageCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of this layout. The root RelativeLayout is at 0, the
        // icon at 1, the label at 2, selectedCategory at 3 and icons at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManageCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, and setData uses it for the
        // Category.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.label.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.selectedCategory.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones, and this call replaces it with 0x8 only. The first pass
        // still sets every view, because every block in executeBindings tests 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x8 alone already reaches
                // every view block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true after any setter or field change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 goes to setHandler and id 38 goes to setData. Any other id returns false and
        // leaves the binding untouched.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The handler is read only when a click happens,
            // so changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category Data) {
        // This ties observable slot 0 to the new Category, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Category Data, int fieldId) {
        // Field id 0 sets the same bit as setData. Field id 11 sets 0x4, and executeBindings tests
        // that bit only in the label-text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        int dataCategorySelectedViewVISIBLEViewGONE = 0;
        boolean dataCategorySelected = false;
        int dataIcon = 0;

        // 0xd is the union of 0x1 (data set), 0x4 (field 11 changed) and 0x8 (invalidate).
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 leaves out 0x4. A change to field 11 alone therefore skips reading the icon and
            // the selected flag, and leaves those views as they are.
            if ((dirtyFlags & 0x9L) != 0) {

                // With null data the selected flag stays false and the icon stays 0, so the marker
                // is hidden and setImageResource receives 0.
                if (data != null) {
                    // read data.selected
                    dataCategorySelected = data.isSelected();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataCategorySelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.selected ? View.VISIBLE : View.GONE
                dataCategorySelectedViewVISIBLEViewGONE = ((dataCategorySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (data != null) {
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataCategoryName);
        }
        // The listener is attached only on an invalidate pass. It reads mHandler and mData on
        // every click, so later setters need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setImageResource(this.iconView, dataIcon);
            this.selectedCategory.setVisibility(dataCategorySelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click is ignored. A null Category is passed to onCategorySelect
        // as it is.
        if (handlerJavaLangObjectNull) {




            handler.onCategorySelect(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

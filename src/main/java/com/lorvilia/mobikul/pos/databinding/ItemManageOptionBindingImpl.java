/*
 * Binds one option row: the option name goes into the label text, the option's selection state
 * sets whether the selectedCategory image is visible, and a click on the row calls the handler's
 * onOptionsSelect with the current option and product. Each setter and each observed field change
 * ORs a bit into mDirtyFlags under this object's lock and then asks for a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose bits were set. The row's
 * click listener is attached only during the full invalidation pass that the constructor starts.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ItemManageOptionBindingImpl extends ItemManageOptionBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete-icon container has an id but no binding expression. It goes in slot 3 of
        // the bindings array, after the root (0), the label (1) and the selectedCategory image
        // (2).
        sViewsWithIds.put(R.id.iconsDelete, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemManageOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array, placing each view by its
        // binding tag or by the sViewsWithIds mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 watches the product and slot 1 watches the
        // option data, matching the updateRegistration calls in setProduct and setData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // These views have been captured into fields, so the tags that mapBindings used to find
        // them are cleared.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so that the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x20 alone passes every guard in executeBindings,
                // because each mask there (0x3a, 0x32, 0x2a, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 65 goes to the handler, 105 to the product and 38 to the
     * option data. Any other id returns false, telling the caller that this layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler) variable);
        }
        else if (105 == variableId) {
            setProduct((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No guard in executeBindings tests bit 0x4; the handler is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Product) {
        // Moves the slot-0 observer from the previous product to this one, so that the new
        // product's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Options Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Options) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.lorvilia.mobikul.pos.db.entity.Product Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Options Data, int fieldId) {
        // For the option, field id 0 means the whole object changed and marks the data bit. Id 84
        // marks the name bit 0x8, id 118 marks the selection bit 0x10, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSelectedViewVISIBLEViewGONE = 0;
        com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.Product product = mProduct;
        java.lang.String dataOptionName = null;
        com.lorvilia.mobikul.pos.db.entity.Options data = mData;
        boolean dataIsSelected = false;

        // 0x3a is invalidate-all, selection, name and data. The inner mask 0x32 drops the name
        // bit, so a change to the name alone skips the isSelected read.
        if ((dirtyFlags & 0x3aL) != 0) {
            if((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
                if(dataIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read data.isSelected ? View.VISIBLE : View.GONE
                dataSelectedViewVISIBLEViewGONE = ((dataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x2a covers invalidate-all, name and data. If no option is bound, dataOptionName stays
        // null and the label receives that null text.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.optionName
                    dataOptionName = data.getOptionName();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataOptionName);
        }
        // The click listener is attached only on full invalidation, because the callback object
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.selectedCategory.setVisibility(dataSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler handler = mHandler;
        // product
        com.lorvilia.mobikul.pos.db.entity.Product product = mProduct;
        // data
        com.lorvilia.mobikul.pos.db.entity.Options data = mData;


        // The fields were read into locals once, so a setter running concurrently cannot swap the
        // handler between the null check and the call. A null handler makes the click do nothing,
        // while a null option or product is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onOptionsSelect(data, product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): data
        flag 2 (0x4L): handler
        flag 3 (0x8L): data.optionName
        flag 4 (0x10L): data.isSelected
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): data.isSelected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}

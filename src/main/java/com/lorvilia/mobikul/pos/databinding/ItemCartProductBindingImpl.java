/*
 * Binds one cart line's views to a Product, a CartModel, a CartHandler and an Extras object, and
 * turns five view clicks into CartHandler calls. The setters and the observable change callbacks
 * set bits in a shared dirty mask and ask for a rebind. executeBindings later takes a snapshot of
 * that mask and clears it, reads only the values whose bits are set, derives the text, colours and
 * visibilities, and pushes them into the views. Four text views also write user edits back into
 * the Product through inverse binding listeners. The click listeners and text watchers are
 * attached on the pass that follows invalidateAll.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

/**
 * Concrete binding for the cart item layout. It is also the target of its own click callbacks,
 * each of which carries a small source id that _internalCallbackOnClick maps to one CartHandler
 * method.
 */
public class ItemCartProductBindingImpl extends ItemCartProductBinding  implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slots in the bindings
        // array. They take indexes 17 to 22, after the 17 bound views at indexes 0 to 16, which
        // makes the 23 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 17);
        sViewsWithIds.put(R.id.plusMinusContainer, 18);
        sViewsWithIds.put(R.id.qty_heading, 19);
        sViewsWithIds.put(R.id.price_ll, 20);
        sViewsWithIds.put(R.id.discountContainer, 21);
        sViewsWithIds.put(R.id.subtotal_ll, 22);
    }
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each callback pairs this binding with a source id: mCallback23 is id 1 (plus), 24 is id 2
     * (minus), 25 is id 3 (priceEdit), 26 is id 4 (discountLl) and 27 is id 5 (icDelete). They are
     * attached in executeBindings and dispatched in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener productDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher on productDiscount after its text changes. It copies the
        // current text into the bound Product's formattedDiscount, and it does nothing while no
        // Product is set.
        @Override
        public void onChange() {
            // Inverse of mData.formattedDiscount
            //         is mData.setFormattedDiscount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productDiscount);
            // localize variables for thread safety
            // mData
            com.lorvilia.mobikul.pos.db.entity.Product mData = ItemCartProductBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;



            mDataJavaLangObjectNull = ((mData) != (null));
            if (mDataJavaLangObjectNull) {




                mData.setFormattedDiscount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener productSubtotalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the productSubtotal view, into the Product's
        // formattedCartProductSubtotal. The edit is dropped when no Product is bound.
        @Override
        public void onChange() {
            // Inverse of mData.formattedCartProductSubtotal
            //         is mData.setFormattedCartProductSubtotal((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productSubtotal);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.lorvilia.mobikul.pos.db.entity.Product mData = ItemCartProductBindingImpl.this.mData;



            mDataJavaLangObjectNull = ((mData) != (null));
            if (mDataJavaLangObjectNull) {




                mData.setFormattedCartProductSubtotal(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener qtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the qty view into cartQty. Because executeBindings also sets qty's text
        // from cartQty, the value can travel in both directions through this view.
        @Override
        public void onChange() {
            // Inverse of mData.cartQty
            //         is mData.setCartQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(qty);
            // localize variables for thread safety
            // mData
            com.lorvilia.mobikul.pos.db.entity.Product mData = ItemCartProductBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;



            mDataJavaLangObjectNull = ((mData) != (null));
            if (mDataJavaLangObjectNull) {




                mData.setCartQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener returQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the returQty view into the Product's returnCartQty, guarded by the same
        // null check as the other three.
        @Override
        public void onChange() {
            // Inverse of mData.returnCartQty
            //         is mData.setReturnCartQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(returQty);
            // localize variables for thread safety
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.lorvilia.mobikul.pos.db.entity.Product mData = ItemCartProductBindingImpl.this.mData;



            mDataJavaLangObjectNull = ((mData) != (null));
            if (mDataJavaLangObjectNull) {




                mData.setReturnCartQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General Variables
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree and fills a 23-slot array. It places the tagged bound
     * views and the ids listed in sViewsWithIds at their indexes, and the private constructor then
     * reads that array.
     */
    public ItemCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base class in array order, along with 2 observed field slots:
        // slot 0 for the Product and slot 1 for the CartModel.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were needed only so that mapBindings could find these views. They are
        // cleared once the views are held in fields.
        this.cartProductItemRl.setTag(null);
        this.discountLl.setTag(null);
        this.icDelete.setTag(null);
        this.label.setTag(null);
        this.minus.setTag(null);
        this.oldPrice.setTag(null);
        this.optionRv.setTag(null);
        this.plus.setTag(null);
        this.price.setTag(null);
        this.priceEdit.setTag(null);
        this.productDiscount.setTag(null);
        this.productImg.setTag(null);
        this.productSubtotal.setTag(null);
        this.qty.setTag(null);
        this.returQty.setTag(null);
        this.tvInvoiceQty.setTag(null);
        this.tvReturnedQty.setTag(null);
        // Tags the root view so that the library can later find this binding from it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 4);
        // Schedules the first full bind. Its 0x800 bit is the only one that attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x800, a bit included in every mask that
                // executeBindings tests, so the next pass recomputes everything. The per-variable
                // bits are 0x1 Product, 0x2 CartModel, 0x4 handler and 0x8 extra. The bits from
                // 0x10 to 0x400 stand for single Product properties.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use. Any set bit means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by its generated id. An unknown id returns false,
        // so the caller can tell that this layout has no such variable. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        // data
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        // cartData
        else if (7 == variableId) {
            setCartData((com.lorvilia.mobikul.pos.model.CartModel) variable);
        }
        // handler
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CartHandler) variable);
        }
        // extra
        else if (49 == variableId) {
            setExtra((com.lorvilia.mobikul.pos.model.Extras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registers the new Product in observed slot 0, so that its property notifications arrive
        // at onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every first-level mask in executeBindings, so a new Product
            // refreshes every Product-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The bind runs later, so several setter calls in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setCartData(@Nullable com.lorvilia.mobikul.pos.model.CartModel CartData) {
        // The CartModel sits in observed slot 1. It is used only as an argument for the price and
        // discount clicks. Its bit 0x2 matches no mask in executeBindings, so setting it updates
        // no view.
        updateRegistration(1, CartData);
        this.mCartData = CartData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CartHandler Handler) {
        // The handler is not observed and is read only when a click fires. Its bit 0x4 is tested
        // by no block, so setting it updates no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        // Extras is not observed either, so later changes inside it are seen only on another
        // rebind. Its bit 0x8 is part of mask 0x829, so a new Extras recomputes only the label.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed-object notification by slot: 0 is the Product, 1 is the CartModel. A
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
            case 1 :
                return onChangeCartData((com.lorvilia.mobikul.pos.model.CartModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each Product property id to its own dirty bit, so only the views that depend on it
     * update. For example, a cartQty change (id 9) sets 0x40. That bit passes the 0xfd1 gate and
     * the 0x841 masks only, so it refreshes qty and tvInvoiceQty. Id 0 stands for all properties
     * and reuses 0x1. An unknown id returns false and causes no rebind.
     */
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // productName
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cartQty
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // returnCartQty
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // specialPrice
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // formattedDiscount
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // formattedCartProductSubtotal
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartData(com.lorvilia.mobikul.pos.model.CartModel CartData, int fieldId) {
        // all properties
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
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mData.cartQty
        java.lang.String mDataCartQty = null;
        // mHandler
        com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
        // mExtra
        com.lorvilia.mobikul.pos.model.Extras mExtra = this.mExtra;
        // mCartData
        com.lorvilia.mobikul.pos.model.CartModel mCartData = this.mCartData;
        // mExtra.unit
        java.lang.String mExtraUnit = null;
        // mData
        com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
        // mData.returnCartQty
        java.lang.String mDataReturnCartQty = null;
        // mData.formattedCartProductSubtotal
        java.lang.String mDataFormattedCartProductSubtotal = null;
        // mData.options
        java.util.List<com.lorvilia.mobikul.pos.db.entity.Options> mDataOptions = null;
        // mData.returnQty
        java.lang.String mDataReturnQty = null;
        // mData.specialPrice
        java.lang.String mDataSpecialPrice = null;
        // mDataOptions.size()
        int mDataOptionsSize = 0;
        // mExtra.unit.empty
        boolean mExtraUnitEmpty = false;
        // @string/txt_return + " " + mData.returnQty
        java.lang.String mStringViewTvReturnedQtyAndroidResourcesGetStringTxtReturnMDataReturnQty = null;
        // mData.formattedPrice
        java.lang.String mDataFormattedPrice = null;
        // @string/sold_qty + " " + mData.cartQty
        java.lang.String mStringViewTvInvoiceQtyAndroidResourcesGetStringSoldQtyMDataCartQty = null;
        // mDataOptionsSize > 0
        boolean mDataOptionsSizeGt0 = false;
        // mData.image
        java.lang.String mDataImage = null;
        // mData.formattedDiscount
        java.lang.String mDataFormattedDiscount = null;
        // @string/price + " " + mData.formattedSpecialPrice
        java.lang.String mStringPriceAndroidResourcesGetStringPriceMDataFormattedSpecialPrice = null;
        // @string/price + mData.formattedPrice
        java.lang.String mStringPriceAndroidResourcesGetStringPriceMDataFormattedPrice = null;
        // mData.enabled
        boolean mDataEnabled = false;
        // mDataEnabled ? @color/textColor : @color/textColorLight
        int mDataEnabledAndroidColorTextColorAndroidColorTextColorLight = 0;
        // mDataOptionsSizeGt0 ? View.VISIBLE : View.GONE
        int mDataOptionsSizeGt0View_VISIBLEViewGONE = 0;
        // mExtraUnitEmpty ? mData.productName : mDataProductNameMExtraUnit
        java.lang.String mExtraUnitEmptyMDataProductNameMStringLabelMDataProductNameUnit = null;
        // mDataSpecialPriceEmpty ? View.GONE : View.VISIBLE
        int specialPriceEmptyViewGONEViewVISIBLE = 0;
        // mData.specialPrice.empty
        boolean mDataSpecialPriceEmpty = false;
        // mData.productName + "-" + mExtra.unit
        java.lang.String mDataProductNameMExtraUnit = null;
        // mData.productName
        java.lang.String mDataProductName = null;
        // mDataSpecialPriceEmpty ? regular price text : special price text
        java.lang.String specialPriceEmptyPriceTextSpecialPriceText = null;

        // The outer gate 0xfd1 covers the Product bit, full invalidation and every Product
        // property bit except productName (0x20). The label block further down handles
        // productName.
        if ((dirtyFlags & 0xfd1L) != 0) {


            // The sold line is built as the resource text, a space and then cartQty. For example,
            // cartQty "3" gives the sold_qty text followed by " 3".
            if ((dirtyFlags & 0x841L) != 0) {

                    if (mData != null) {
                        // read mData.cartQty
                        mDataCartQty = mData.getCartQty();
                    }


                    // read @string/sold_qty
                    mStringViewTvInvoiceQtyAndroidResourcesGetStringSoldQtyMDataCartQty = tvInvoiceQty.getResources().getString(R.string.sold_qty) + " " + mDataCartQty;
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mData != null) {
                        // read mData.formattedCartProductSubtotal
                        mDataFormattedCartProductSubtotal = mData.getFormattedCartProductSubtotal();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (mData != null) {
                        // read mData.formattedDiscount
                        mDataFormattedDiscount = mData.getFormattedDiscount();
                    }
            }
            // formattedPrice, enabled, options and returnQty have no property bit of their own.
            // They refresh only when the whole Product changes or on full invalidation.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (mData != null) {
                        // read mData.formattedPrice
                        mDataFormattedPrice = mData.getFormattedPrice();
                        // read mData.enabled
                        mDataEnabled = mData.isEnabled();
                        // read mData.options
                        mDataOptions = mData.getOptions();
                        // read mData.returnQty
                        mDataReturnQty = mData.getReturnQty();
                    }
                if((dirtyFlags & 0x801L) != 0) {
                    if(mDataEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read mDataEnabled ? @color/textColor : @color/textColorLight
                    mDataEnabledAndroidColorTextColorAndroidColorTextColorLight = getColorFromResource(label, mDataEnabled ? R.color.textColor : R.color.textColorLight);
                    // read @string/txt_return
                    mStringViewTvReturnedQtyAndroidResourcesGetStringTxtReturnMDataReturnQty = tvReturnedQty.getResources().getString(R.string.txt_return) + " " + mDataReturnQty;

                    // A null options list counts as size 0, so optionRv is hidden. A list of two
                    // options gives 2 > 0 and makes it VISIBLE.
                    if (mDataOptions != null) {
                        // read mData.options.size()
                        mDataOptionsSize = mDataOptions.size();
                    }


                    // read mData.options.size() > 0
                    mDataOptionsSizeGt0 = (mDataOptionsSize) > (0);
                if((dirtyFlags & 0x801L) != 0) {
                    if(mDataOptionsSizeGt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read mDataOptions.size() > 0 ? View.VISIBLE : View.GONE
                    mDataOptionsSizeGt0View_VISIBLEViewGONE = mDataOptionsSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (mData != null) {
                        // read mData.image
                        mDataImage = mData.getImage();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (mData != null) {
                        // read mData.returnCartQty
                        mDataReturnCartQty = mData.getReturnCartQty();
                    }
            }
            // A null specialPrice leaves mDataSpecialPriceEmpty false, so it takes the same path
            // as a non-empty special price.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (mData != null) {
                        // read mData.specialPrice
                        mDataSpecialPrice = mData.getSpecialPrice();
                    }


                    if (mDataSpecialPrice != null) {
                        // read mData.specialPrice.empty
                        mDataSpecialPriceEmpty = mDataSpecialPrice.isEmpty();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(mDataSpecialPriceEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x2000 (empty) or 0x1000 (not empty) decides which of the two price strings the
                // block at 565 builds.
                if((dirtyFlags & 0x901L) != 0) {
                    if(mDataSpecialPriceEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }



                    // read mData.specialPrice.empty ? View.GONE : View.VISIBLE
                    specialPriceEmptyViewGONEViewVISIBLE = mDataSpecialPriceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The label depends on the Product (0x1 and productName 0x20), on Extras (0x8) and on full
        // invalidation. A null Extras or a null unit leaves mExtraUnitEmpty false.
        if ((dirtyFlags & 0x829L) != 0) {

                if (mExtra != null) {
                    // read mExtra.unit
                    mExtraUnit = mExtra.getUnit();
                }

                if (mExtraUnit != null) {
                    // read mExtra.unit.empty
                    mExtraUnitEmpty = mExtraUnit.isEmpty();
                }
            // Sets 0x20000 for an empty unit and 0x10000 otherwise. Either bit makes the next
            // block read productName.
            if((dirtyFlags & 0x829L) != 0) {
                if(mExtraUnitEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Second-level gate on the branch bits chosen above. Only the label form and the price
        // form that will be shown get built.
        if ((dirtyFlags & 0x33000L) != 0) {

            if ((dirtyFlags & 0x30000L) != 0) {

                    if (mData != null) {
                        // read mData.productName
                        mDataProductName = mData.getProductName();
                    }
                // For example, productName "Tea" and unit "kg" give "Tea-kg". With an empty unit,
                // only the name is shown.
                if ((dirtyFlags & 0x10000L) != 0) {
                        // read mDataProductName + "-" + mExtraUnit
                        mDataProductNameMExtraUnit = mDataProductName + "-" + mExtraUnit;
                }
            }
            // Regular form: formattedPrice is appended straight after the price resource text with
            // no space, and a null price appends nothing. formattedPrice is read again here
            // because the 0x801 read is skipped when only specialPrice changed.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (mData != null) {
                        // read mData.formattedPrice
                        mDataFormattedPrice = mData.getFormattedPrice();
                    }


                    // read @string/price
                    mStringPriceAndroidResourcesGetStringPriceMDataFormattedPrice = price.getResources().getString(R.string.price).concat(mDataFormattedPrice != null ? mDataFormattedPrice : "");
            }
            // Special form: a space is placed between the price resource text and
            // formattedSpecialPrice.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read @string/price
                    mStringPriceAndroidResourcesGetStringPriceMDataFormattedSpecialPrice = price.getResources().getString(R.string.price).concat(" " + (mData != null ? mData.getFormattedSpecialPrice() : null));
            }
        }
        // Uses the regular form when specialPrice is empty and the special form otherwise. Only
        // the chosen form was built, matching the bit set at 530.
        if ((dirtyFlags & 0x901L) != 0) {

                // read mDataSpecialPriceEmpty ? regular price text : special price text
                specialPriceEmptyPriceTextSpecialPriceText = mDataSpecialPriceEmpty ? mStringPriceAndroidResourcesGetStringPriceMDataFormattedPrice : mStringPriceAndroidResourcesGetStringPriceMDataFormattedSpecialPrice;
        }
        if ((dirtyFlags & 0x829L) != 0) {

                // read mExtraUnitEmpty ? mData.productName : mDataProductNameMExtraUnit
                mExtraUnitEmptyMDataProductNameMStringLabelMDataProductNameUnit = mExtraUnitEmpty ? mDataProductName : mDataProductNameMExtraUnit;
        }

        // Runs only after invalidateAll. The click listeners and the inverse listeners read
        // mHandler, mData and mCartData when they fire, so they never need attaching again when
        // those variables change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.discountLl.setOnClickListener(mCallback26);
            this.icDelete.setOnClickListener(mCallback27);
            this.minus.setOnClickListener(mCallback24);
            this.plus.setOnClickListener(mCallback23);
            this.priceEdit.setOnClickListener(mCallback25);
            // Each watcher passes only the inverse listener, so user edits in these four views
            // flow back into the Product.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productDiscountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productSubtotal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSubtotalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qtyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.returQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x829L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, mExtraUnitEmptyMDataProductNameMStringLabelMDataProductNameUnit);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The label colour follows enabled: textColor when enabled, textColorLight when not.
            // oldPrice always carries formattedPrice, while the price view gets the chosen form at
            // 632.
            this.label.setTextColor(mDataEnabledAndroidColorTextColorAndroidColorTextColorLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, mDataFormattedPrice);
            this.optionRv.setVisibility(mDataOptionsSizeGt0View_VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnedQty, mStringViewTvReturnedQtyAndroidResourcesGetStringTxtReturnMDataReturnQty);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // An empty specialPrice hides oldPrice. A value such as "9.99" shows oldPrice beside
            // the special price text.
            this.oldPrice.setVisibility(specialPriceEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, specialPriceEmptyPriceTextSpecialPriceText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, mDataFormattedDiscount);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // Loads productImg through the app's own binding adapter whenever the Product or its
            // image property changes.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.productImg, mDataImage, null, 0.0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtotal, mDataFormattedCartProductSubtotal);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // qty gets the raw cartQty, while tvInvoiceQty gets the prefixed form. Because qty
            // already has its watcher, this setText can fire qtyandroidTextAttrChanged and write
            // the value back through setCartQty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, mDataCartQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceQty, mStringViewTvInvoiceQtyAndroidResourcesGetStringSoldQtyMDataCartQty);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returQty, mDataReturnCartQty);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback. A null handler makes the click do
        // nothing. The Product is passed even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mHandler
                com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
                // mData
                com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;



                mHandlerJavaLangObjectNull = ((mHandler) != (null));
                if (mHandlerJavaLangObjectNull) {




                    // The plus view asks the handler to increase this Product's quantity.
                    mHandler.increaseQuantity(mData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mHandler
                com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
                // mData
                com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;



                mHandlerJavaLangObjectNull = ((mHandler) != (null));
                if (mHandlerJavaLangObjectNull) {




                    // The minus view asks the handler to decrease it.
                    mHandler.decreaseQuantity(mData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mCartData
                com.lorvilia.mobikul.pos.model.CartModel mCartData = this.mCartData;
                // mHandler
                com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
                // mData
                com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;



                mHandlerJavaLangObjectNull = ((mHandler) != (null));
                if (mHandlerJavaLangObjectNull) {





                    // The priceEdit view passes both the Product and the CartModel, so the handler
                    // can act on the line within its cart.
                    mHandler.applyNewPrice(mData, mCartData);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mCartData
                com.lorvilia.mobikul.pos.model.CartModel mCartData = this.mCartData;
                // mHandler
                com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
                // mData
                com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;



                mHandlerJavaLangObjectNull = ((mHandler) != (null));
                if (mHandlerJavaLangObjectNull) {





                    // The discount container passes the same pair for a discount.
                    mHandler.applyDiscount(mData, mCartData);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mHandler
                com.lorvilia.mobikul.pos.handlers.CartHandler mHandler = this.mHandler;
                // mData
                com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;



                mHandlerJavaLangObjectNull = ((mHandler) != (null));
                if (mHandlerJavaLangObjectNull) {




                    // The delete icon asks the handler to remove this Product from the cart.
                    mHandler.deleteCartItem(mData);
                }
                break;
            }
        }
    }
}

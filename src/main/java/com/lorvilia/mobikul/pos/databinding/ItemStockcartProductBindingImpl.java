/*
 * Binds one SalesLines cart row to its views: the product label, the current and old price, the
 * option list's visibility, the product image, and two-way discount and line total fields. Clicks
 * on the row and on the delete icon go to a StockCartHandler. Setters and observed-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * updates only the views whose masks they hit. Two objects are observed, the SalesLines in local
 * slot 0 and its products in slot 1, and edits to discount and subtotal flow back into SalesLines
 * through inverse listeners.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

/**
 * Implements the OnClickListener Listener so that both click callbacks arrive in
 * _internalCallbackOnClick, told apart by the source id each was created with.
 */
public class ItemStockcartProductBindingImpl extends ItemStockcartProductBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable by id that carry no binding expression, each mapped to its index in the
        // 17-entry bindings array; indexes 0 to 8 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 9);
        sViewsWithIds.put(R.id.order_qty, 10);
        sViewsWithIds.put(R.id.qty, 11);
        sViewsWithIds.put(R.id.x, 12);
        sViewsWithIds.put(R.id.price_ll, 13);
        sViewsWithIds.put(R.id.price_edit, 14);
        sViewsWithIds.put(R.id.discount_ll, 15);
        sViewsWithIds.put(R.id.subtotal_ll, 16);
    }
    /**
     * Both are built once in the constructor and attached only on the full-refresh pass: id 2
     * belongs to the delete icon, id 1 to the whole row.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback123;

    public ItemStockcartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array with one entry per mapped view, and the private
        // constructor casts each entry to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemStockcartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the SalesLines and slot 1 for its
        // products. Each bindings index must line up with the view type cast at that position, or
        // the cast fails at construction.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.cartProductItemRl.setTag(null);
        this.icDelete.setTag(null);
        this.label.setTag(null);
        this.oldPrice.setTag(null);
        this.optionRv.setTag(null);
        this.price.setTag(null);
        this.productDiscount.setTag(null);
        this.productImg.setTag(null);
        this.productSubtotal.setTag(null);
        // setRootTag stores this binding on the root view once the per-view tags have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback124 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Flags a full refresh so the first executeBindings pass fills every view and attaches the
        // listeners; this overwrites the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone means "everything": every view mask in executeBindings (0x41, 0x43,
                // 0x4b, 0x53, 0x63) and the 0x40 listener block contain it.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 38 to setData, 65 to setHandler, 49 to
        // setExtra. Any other id returns false and changes nothing, and an object of the wrong
        // type fails at the cast.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.SalesLines) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.activity.stock.StockCartHandler) variable);
        }
        else if (49 == variableId) {
            setExtra((com.lorvilia.mobikul.pos.model.Extras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.SalesLines Data) {
        // Moves observation of slot 0 to the new SalesLines so its property changes reach
        // onFieldChange; with null, nothing is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives the discount, subtotal and label updates and, through the 0x7b block,
            // a fresh read of data.products.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.activity.stock.StockCartHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears in none of the executeBindings masks, so a new handler redraws nothing;
            // the click code reads mHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            // 0x8 is only in mask 0x4b, because extra.unit is used only in the label text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.SalesLines) object, fieldId);
            case 1 :
                return onChangeDataProducts((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.SalesLines Data, int fieldId) {
        // Only field id 0, a change reported for the whole object, marks the row dirty. Any other
        // SalesLines field id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProducts(com.lorvilia.mobikul.pos.db.entity.Product DataProducts, int fieldId) {
        // Id 0 sets 0x2, which every products-based mask (0x43, 0x4b, 0x53, 0x63) contains. Id 68
        // sets 0x10, found only in the image mask 0x53, and id 121 sets 0x20, found only in the
        // price mask 0x63, so those two rebind just one view group each.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLineTotal = null;
        java.lang.String dataDiscount = null;
        com.lorvilia.mobikul.pos.db.entity.Product dataProducts = null;
        java.lang.String productsExtras = null;
        boolean productsExtrasEmpty1 = false;
        java.lang.String productsImage = null;
        java.lang.String productsFormattedPrice = null;
        java.util.List<com.lorvilia.mobikul.pos.db.entity.Options> productsOptions = null;
        int productsOptionsSize = 0;
        boolean productsOptionsSize0 = false;
        int optionRvGONEOptionRvVISIBLE = 0;
        java.lang.String productsSpecialPrice = null;
        boolean productsSpecialPriceEmpty = false;
        int priceViewVISIBLEPriceViewGONE = 0;
        java.lang.String dataProductName = null;
        java.lang.String productNameDashString = null;
        java.lang.String productsFormattedSpecialPrice = null;
        java.lang.String priceViewGetResourcesGetStringRPriceProductsSpecialPrice = null;
        java.lang.String extrasUnit = null;
        java.lang.String productNameDashStringBuilderExtrasUnit = null;
        java.lang.String priceViewGetResourcesGetStringRPriceProductsFormattedPrice = null;
        com.lorvilia.mobikul.pos.db.entity.SalesLines data = mData;
        com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler = mHandler;
        com.lorvilia.mobikul.pos.model.Extras extra = mExtra;

        // 0x7b covers data, products, extra and the two products field bits, but not 0x4, the
        // handler.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                    if (data != null) {
                        // read data.line_total
                        dataLineTotal = data.getLine_total();
                        // read data.discount
                        dataDiscount = data.getDiscount();
                    }
            }

                if (data != null) {
                    // read data.products
                    dataProducts = data.getProducts();
                }
                // Registering slot 1 on every pass keeps observation on whichever products object
                // the current SalesLines holds. If data or products is null, slot 1 observes
                // nothing.
                updateRegistration(1, dataProducts);

            if ((dirtyFlags & 0x4bL) != 0) {

                    if (dataProducts != null) {
                        // read data.products.extras
                        productsExtras = dataProducts.getExtras();
                    }
                    // A null extras string leaves productsExtrasEmpty1 false, so it takes the same
                    // branch as a non-empty one. Bits 0x80 and 0x100 live only in the local
                    // dirtyFlags and choose which label text is built below.
                    if (productsExtras != null) {
                        // read data.products.extras.isEmpty()
                        productsExtrasEmpty1 = productsExtras.isEmpty();
                    }
                if (productsExtrasEmpty1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x53L) != 0) {

                    if (dataProducts != null) {
                        // read data.products.image
                        productsImage = dataProducts.getImage();
                    }
            }

            if ((dirtyFlags & 0x43L) != 0) {

                    if (dataProducts != null) {
                        // read data.products.formattedPrice
                        productsFormattedPrice = dataProducts.getFormattedPrice();
                        // read data.products.getOptions()
                        productsOptions = dataProducts.getOptions();
                    }
                    // If products or its options list is null, the size stays 0 and the option
                    // list is GONE; for example, two options give size 2 and VISIBLE.
                    if (productsOptions != null) {
                        // read data.products.getOptions().size()
                        productsOptionsSize = productsOptions.size();
                    }

                    // read data.products.getOptions().size() > 0
                    productsOptionsSize0 = (productsOptionsSize) > (0);
                if (productsOptionsSize0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                    // read data.products.getOptions().size() > 0 ? View.VISIBLE : View.GONE
                    optionRvGONEOptionRvVISIBLE = ((productsOptionsSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x63L) != 0) {

                    if (dataProducts != null) {
                        // read data.products.specialPrice
                        productsSpecialPrice = dataProducts.getSpecialPrice();
                    }
                    // Only an empty non-null string counts as empty; a null special price takes
                    // the non-empty branch.
                    if (productsSpecialPrice != null) {
                        // read data.products.specialPrice.isEmpty()
                        productsSpecialPriceEmpty = productsSpecialPrice.isEmpty();
                    }
                // An empty special price sets 0x4000, so the plain price text is built and
                // oldPrice is hidden. Otherwise 0x2000 builds the special-price text and oldPrice
                // shows the regular price.
                if (productsSpecialPriceEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                    // read data.products.specialPrice.isEmpty() ? View.GONE : View.VISIBLE
                    priceViewVISIBLEPriceViewGONE = ((productsSpecialPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Both label branches start from product_name, so it is read when either 0x80 or 0x100 is
        // set.
        if ((dirtyFlags & 0x180L) != 0) {

                if (data != null) {
                    // read data.product_name
                    dataProductName = data.getProduct_name();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                // read data.product_name + "-"
                productNameDashString = (dataProductName) + ("-");
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (dataProducts != null) {
                    // read data.products.formattedSpecialPrice
                    productsFormattedSpecialPrice = dataProducts.getFormattedSpecialPrice();
                }

                // read (getResources().getString(R.string.price)).concat(" " + data.products.formattedSpecialPrice)
                priceViewGetResourcesGetStringRPriceProductsSpecialPrice = (price.getResources().getString(R.string.price)).concat((" ") + (productsFormattedSpecialPrice));
        }
        // With non-empty extras the label is name, dash, unit: product_name "Rice" and unit "kg"
        // give "Rice-kg".
        if ((dirtyFlags & 0x80L) != 0) {

                if (extra != null) {
                    // read extra.unit
                    extrasUnit = extra.getUnit();
                }
                // read (productNameDashString) + (extra.unit)
                productNameDashStringBuilderExtrasUnit = (productNameDashString) + (extrasUnit);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (dataProducts != null) {
                    // read data.products.formattedPrice
                    productsFormattedPrice = dataProducts.getFormattedPrice();
                }

                // read (getResources().getString(R.string.price)).concat(data.products.formattedPrice)
                priceViewGetResourcesGetStringRPriceProductsFormattedPrice = (price.getResources().getString(R.string.price)).concat((productsFormattedPrice));
        }


        if (((dirtyFlags & 0x4bL) != 0)) {

                // Only the non-empty extras branch replaces dataProductName; with empty extras the
                // label shows product_name alone.
                if (!productsExtrasEmpty1) {
                    // read (productNameDashString) + (extra.unit)
                    dataProductName = productNameDashStringBuilderExtrasUnit;
                }
        }
        if (((dirtyFlags & 0x63L) != 0)) {

                // The price view always gets the special-price variable, so when the special price
                // is empty that variable is first overwritten with the regular-price text.
                if (productsSpecialPriceEmpty) {
                    // read (getResources().getString(R.string.price)).concat(data.products.formattedPrice)
                    priceViewGetResourcesGetStringRPriceProductsSpecialPrice = priceViewGetResourcesGetStringRPriceProductsFormattedPrice;
                }
        }
        // Listeners and text watchers never change, so they are attached only on the full-refresh
        // pass; each watcher calls the matching inverse listener below after an edit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cartProductItemRl.setOnClickListener(mCallback123);
            this.icDelete.setOnClickListener(mCallback124);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productDiscountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productSubtotal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productSubtotalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataProductName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // oldPrice always holds the regular formatted price; whether it shows is decided in
            // the 0x63 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, productsFormattedPrice);
            this.optionRv.setVisibility(optionRvGONEOptionRvVISIBLE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.oldPrice.setVisibility(priceViewVISIBLEPriceViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceViewGetResourcesGetStringRPriceProductsSpecialPrice);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, dataDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtotal, dataLineTotal);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Reloads on 0x53: a data change, a whole products change, or the products field id
            // 68. The null and 0.0 arguments are passed unchanged to
            // DataBindingAdapters.loadImage.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.productImg, productsImage, null, 0.0);
        }
    }
    /**
     * Source ids match the ids given to the two OnClickListener instances in the constructor. A
     * null handler makes the click do nothing, and the current data is passed as it is, even if
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler = mHandler;
                com.lorvilia.mobikul.pos.db.entity.SalesLines data = mData;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.deleteCartItem(data);
                }
                break;
            }
            case 1: {
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler = mHandler;
                com.lorvilia.mobikul.pos.db.entity.SalesLines data = mData;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.setCartQty(data);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener productDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of productDiscount and copies its text into data.discount; with no
        // SalesLines bound, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of data.discount
            java.lang.String productDiscountandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productDiscount);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.SalesLines data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDiscount(((java.lang.String) (productDiscountandroidTextGetTextString)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener productSubtotalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the discount listener, but copies productSubtotal's text into data.line_total.
        @Override
        public void onChange() {
            // Inverse of data.line_total
            java.lang.String productSubtotalandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productSubtotal);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.SalesLines data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLine_total(((java.lang.String) (productSubtotalandroidTextGetTextString)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}

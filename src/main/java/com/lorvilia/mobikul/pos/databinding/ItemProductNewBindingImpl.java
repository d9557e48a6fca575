/*
 * Binds one product row: it pushes a Product's name, image, price and stock state, plus a unit
 * string from Extras, into the row's views, and routes taps on the row and on the delete icon to a
 * ProductHandler. Setters and observed Product property changes only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose masks match. The stock line is derived in steps, using extra local bits
 * chosen by the in-stock, above-limit and non-zero-quantity checks. The click callbacks read the
 * current handler and data at the moment of the tap.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

/**
 * Implements the callback listener interface so that both click wrappers created in the
 * constructor report back through _internalCallbackOnClick with their source id.
 */
public class ItemProductNewBindingImpl extends ItemProductNewBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 hold the root and the six views that executeBindings writes to; the ids
        // below fill slots 7 to 18, so the superclass also receives these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.tvlastStockEntryInfo, 9);
        sViewsWithIds.put(R.id.stock_layout, 10);
        sViewsWithIds.put(R.id.stock_input_layout, 11);
        sViewsWithIds.put(R.id.labeIinstokc, 12);
        sViewsWithIds.put(R.id.stockContaner, 13);
        sViewsWithIds.put(R.id.et_stock, 14);
        sViewsWithIds.put(R.id.icSaveStock, 15);
        sViewsWithIds.put(R.id.priceContaner, 16);
        sViewsWithIds.put(R.id.et_printce, 17);
        sViewsWithIds.put(R.id.icSavePrice, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemProductNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, the root at slot 0 plus every view the superclass receives, fills
        // them from the inflated root, then hands the array to the private constructor for
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProductNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setData uses to watch the
        // Product; the casts must follow the superclass parameter order, so moving a slot index
        // here would hand the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the seven views this binding writes to, before the root tag is set.
        this.icDelete.setTag(null);
        this.imgProduct.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.stock.setTag(null);
        this.uni.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners are attached and every view is filled
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every view mask in executeBindings, so it alone forces a
                // complete rebind; it is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters; an unknown id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.ProductHandler) variable);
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
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registers the new Product in observable slot 0 so its later property changes reach
        // onFieldChange, replacing whatever that slot held before.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every data-driven mask, so a new Product refreshes the name, image, price,
            // stock line and label color, but not the unit or the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ProductHandler Handler) {
        // Only stored and flagged: 0x2 appears in no view mask, since the click callbacks read
        // mHandler when the tap happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        // 0x4 matches only the 0x84 mask, so a new Extras object updates the uni text and nothing
        // else.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setData, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // Field id 0 raises the same bit as replacing the Product, refreshing every data-driven
        // view; each other id raises one narrower bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unhandled field id raises no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so changes flagged while this pass
        // runs stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;
        com.lorvilia.mobikul.pos.model.Extras extra = mExtra;
        java.lang.String dataProductName = null;
        boolean dataStock = false;
        int dataLowStockQty = 0;
        double dataLowStockQtyDouble = 0.0;
        boolean dataEnabled = false;
        int dataEnabledLabelColor = 0;
        java.lang.String dataImage = null;
        java.lang.String dataPriceJavaLangString = null;
        java.lang.String dataPriceJavaLangStringPriceS = null;
        java.lang.String extraUnit = null;
        java.lang.String dataQuantity = null;
        boolean dataQuantityAboveLowStock = false;
        boolean dataQuantityNotZero = false;
        int dataStockColor = 0;
        java.lang.String dataInStockWithQty = null;
        java.lang.String dataStockText = null;

        // 0xf9 covers the data bits and the full-rebind bit but not the handler or extra bits, so
        // Product fields are read only when something about them changed.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {

                    // With a null Product every value keeps its default: null text, false flags
                    // and a zero limit.
                    if (data != null) {
                        // read data.productName
                        dataProductName = data.getProductName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.stock
                        dataStock = data.isStock();
                        // read data.lowStockQty
                        dataLowStockQty = data.getLowStockQty();
                    }
                // Records the stock branch in high local bits: in stock selects 0x2000 and 0x8000,
                // which later allow reading and parsing the quantity; otherwise 0x1000 and 0x4000
                // are set, and the quantity is neither read nor parsed.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataStock) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            // With a null Product or price, Java string concatenation appends the literal null
            // after the price label and colon.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.price
                        dataPriceJavaLangString = data.getPrice();
                    }


                    // read (@string/price) + (":") + (data.price)
                    dataPriceJavaLangStringPriceS = price.getResources().getString(R.string.price) + ":" + dataPriceJavaLangString;
            }
            // A disabled or null Product gets the lighter label color, textColorLight.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.enabled ? @color/textColor : @color/textColorLight
                    dataEnabledLabelColor = dataEnabled ? getColorFromResource(label, R.color.textColor) : getColorFromResource(label, R.color.textColorLight);
            }
        }
        // Kept outside the 0xf9 block because the unit comes from Extras, not the Product; a null
        // Extras leaves the uni text null.
        if ((dirtyFlags & 0x84L) != 0) {

                if (extra != null) {
                    // read extra.unit
                    extraUnit = extra.getUnit();
                }
        }
        // Runs only for in-stock rows: the int limit becomes a double for the comparison below, so
        // a limit of 5 becomes 5.0.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read safeUnbox(Double.valueOf(String.valueOf(data.lowStockQty)))
                dataLowStockQtyDouble = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(java.lang.String.valueOf(dataLowStockQty)));
        }

        // 0xa000 is either in-stock bit, so the quantity string is read only for in-stock rows.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                }
            // Double.valueOf needs quantity to be a numeric string here; for example, quantity
            // "12" with limit 5 gives 12.0 > 5.0, which is true.
            if ((dirtyFlags & 0x2000L) != 0) {

                // read safeUnbox(Double.valueOf(data.quantity)) > data.lowStockQty
                dataQuantityAboveLowStock = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(dataQuantity)) > dataLowStockQtyDouble;
            }
            // This is a string comparison, so "0" counts as zero but "0.0" or "00" do not; a null
            // quantity counts as not zero.
            if ((dirtyFlags & 0x8000L) != 0) {

                // read !data.quantity.equalsIgnoreCase("0")
                dataQuantityNotZero = !(dataQuantity != null ? dataQuantity.equalsIgnoreCase("0") : false);
            }
        }
        // Example: in stock with quantity "3" and limit 5 gives 3.0 > 5.0, false, so the text
        // keeps the in-stock wording but is drawn in outOfStockColor; an out-of-stock row always
        // gets outOfStockColor.
        if ((dirtyFlags & 0xa1L) != 0) {

                // both conditions only count while the product is in stock
                dataQuantityAboveLowStock = dataStock ? dataQuantityAboveLowStock : false;
                dataQuantityNotZero = dataStock ? dataQuantityNotZero : false;
            // The above-limit result picks 0x200 or 0x100, and the non-zero result picks 0x20000
            // or 0x10000; 0x20000 later gates building the in-stock text.
            if((dirtyFlags & 0xa1L) != 0) {
                if(dataQuantityAboveLowStock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(dataQuantityNotZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read above low stock ? @color/inStockColor : @color/outOfStockColor
                dataStockColor = dataQuantityAboveLowStock ? getColorFromResource(this.stock, R.color.inStockColor) : getColorFromResource(this.stock, R.color.outOfStockColor);
        }
        // Builds the in-stock text as the in_stock_with_qty resource followed directly by the
        // quantity, with no separator in between.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                }


                // read (@string/in_stock_with_qty) + (data.quantity)
                dataInStockWithQty = this.stock.getResources().getString(R.string.in_stock_with_qty) + dataQuantity;
        }
        // Example: quantity "12" with limit 5 gives the in-stock text, then 12, then (limit:5);
        // quantity "0" or an out-of-stock row gives the out_of_stock resource followed by
        // (limit:5).
        if ((dirtyFlags & 0xa1L) != 0) {

                // read (in stock text or @string/out_of_stock) + "(limit:" + (data.lowStockQty) + ")"
                dataStockText = (dataQuantityNotZero ? dataInStockWithQty : this.stock.getResources().getString(R.string.out_of_stock)) + "(limit:" + dataLowStockQty + ")";
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets 0x80; after
        // that the wrappers fetch the handler and data themselves.
        if ((dirtyFlags & 0x80L) != 0) {

            this.icDelete.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Passes null and 0.0 as the adapter's last two arguments; the image reloads only on a
            // new Product, a full rebind or field id 68.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.imgProduct, dataImage, null, 0.0);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataProductName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.label.setTextColor(dataEnabledLabelColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPriceJavaLangStringPriceS);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, dataStockText);
            this.stock.setTextColor(dataStockColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uni, extraUnit);
        }
    }
    /**
     * Dispatches by wrapper id: 1 is the row root and calls onClickProduct, 2 is icDelete and
     * calls deleteProduct; both pass the current mData, which may be null, and do nothing while no
     * handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.Product data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickProduct(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.Product data = mData;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.deleteProduct(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): extra
        flag 3 (0x8L): data.image
        flag 4 (0x10L): data.productName
        flag 5 (0x20L): data stock state
        flag 6 (0x40L): data.price
        flag 7 (0x80L): null
    flag mapping end*/
}

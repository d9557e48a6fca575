/*
 * Binds one stock product row. A Product, an Extras unit and a StockProductHandler feed an image,
 * a name label, a price line, a stock line and a unit label, and a tap on the row calls the
 * handler with the product. Setters and Product property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose masks intersect them. Bits 0x1, 0x2 and 0x4 mark the three variables, 0x8 to 0x40
 * mark single Product fields, and 0x80 forces a full refresh; higher bits are set only inside
 * executeBindings to steer which derived values it computes.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvilia.mobikul.pos.R;

/**
 * Implements the callback Listener so the shared click callback can route row taps back to
 * _internalCallbackOnClick.
 */
public class ItemStockOrderProductBindingImpl extends ItemStockOrderProductBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots in the bindings array: the product
        // image card at index 6 and the stock layout at 7, after the six bound views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 6);
        sViewsWithIds.put(R.id.stock_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.lorvilia.mobikul.pos.generated.callback.OnClickListener mCallback151;

    public ItemStockOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStockOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed slot, which setData uses for the Product at local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.imgProduct.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.stock.setTag(null);
        this.uni.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x80 bit, so the first pass refreshes every view and attaches the click
        // listener, since every view mask below includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x80 alone is enough because each view mask
                // in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the handler-only 0x2, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 38, 65 and 49 select data, handler and extra; any other id returns false and leaves
        // all state unchanged.
        boolean variableSet = true;
        // data
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        // handler
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.activity.stock.StockProductHandler) variable);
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

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registers the new Product in local field 0 so its property changes reach onFieldChange,
        // replacing any earlier registration for that slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every Product mask, so a new Product refreshes all product-derived
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.activity.stock.StockProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no view mask: the handler changes nothing on screen and is read
            // only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            // Bit 0x4 is in only the unit label's mask, so a new Extras refreshes just that label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Product, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // Field id 0 means the whole object changed, so it marks the same 0x1 bit as setData.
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
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductName = null;
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        java.lang.String priceStringPrice = null;
        java.lang.String dataQuantity = null;
        com.lorvilia.mobikul.pos.activity.stock.StockProductHandler handler = mHandler;
        int dataLowStockQty = 0;
        java.lang.String extraUnit = null;
        java.lang.String dataPurchaseCost = null;
        com.lorvilia.mobikul.pos.model.Extras extra = mExtra;
        int labelTextColor = 0;
        int stockTextColor = 0;
        boolean dataIsEnabled = false;
        boolean dataIsStock = false;
        java.lang.String dataImage = null;
        boolean quantityAboveLimit = false;
        double lowStockLimit = 0;
        boolean quantityNotZero = false;
        java.lang.String inStockText = null;
        java.lang.String stockText = null;

        // 0xf9 is every Product bit plus 0x80; when only the handler or extra bits are set, all
        // Product reads are skipped.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.isStock
                    dataIsStock = data.isStock();
                    // read data.lowStockQty
                    dataLowStockQty = data.getLowStockQty();
                }

                // In stock sets 0x2000 and 0x8000, which gate the quantity read and both quantity
                // tests below; otherwise those bits stay clear and the tests are skipped.
                if(dataIsStock) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    // read data.purchaseCost
                    dataPurchaseCost = data.getPurchaseCost();
                }
                // The price text is the price string, a colon, then the cost, rebuilt whenever the
                // Product or its price field changes.
                priceStringPrice = (price.getResources().getString(R.string.price)) + (":") + (dataPurchaseCost);
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }

                if(dataIsEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // Enabled products use textColor, disabled ones textColorLight.
                labelTextColor = ((dataIsEnabled) ? (getColorFromResource(label, R.color.textColor)) : (getColorFromResource(label, R.color.textColorLight)));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (extra != null) {
                // read extra.unit
                extraUnit = extra.getUnit();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The int limit becomes a double for comparison with the parsed quantity, e.g. 5
            // becomes 5.0.
            lowStockLimit = safeUnbox(java.lang.Double.valueOf(java.lang.String.valueOf(dataLowStockQty)));
        }
        // only reached while the product is in stock
        if ((dirtyFlags & 0xa000L) != 0) {
            if (data != null) {
                // read data.quantity
                dataQuantity = data.getQuantity();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // Quantity is parsed as a double and must be strictly above the limit: "12" with
                // limit 5 passes, "5" does not.
                quantityAboveLimit = (safeUnbox(java.lang.Double.valueOf(dataQuantity))) > (lowStockLimit);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Only a string equal to "0", ignoring case, counts as zero; "0.0" still counts as
                // non-zero.
                quantityNotZero = !((dataQuantity != null) ? (dataQuantity.equalsIgnoreCase("0")) : (false));
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Products not in stock force both tests to false, so they show the out-of-stock color
            // and text whatever their quantity.
            if (!dataIsStock) {
                quantityAboveLimit = false;
                quantityNotZero = false;
            }

            if(quantityAboveLimit) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(quantityNotZero) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // Color depends only on the limit test: a quantity above the limit gives inStockColor,
            // otherwise outOfStockColor.
            stockTextColor = ((quantityAboveLimit) ? (getColorFromResource(stock, R.color.inStockColor)) : (getColorFromResource(stock, R.color.outOfStockColor)));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Built only when quantityNotZero set bit 0x20000 above.
            inStockText = stock.getResources().getString(R.string.in_stock_with_qty) + dataQuantity;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Example: in stock, quantity "12" and limit 5 give the in-stock-with-quantity text,
            // then 12, then "(limit:5)" in inStockColor; a product not in stock gives the
            // out-of-stock text plus "(limit:5)" in outOfStockColor.
            stockText = ((quantityNotZero) ? (inStockText) : (stock.getResources().getString(R.string.out_of_stock))) + "(limit:" + dataLowStockQty + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.imgProduct, dataImage, null, 0.0);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataProductName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceStringPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockText);
            this.stock.setTextColor(stockTextColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uni, extraUnit);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.pos.activity.stock.StockProductHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing; the product is passed as stored, even if it is
        // null.
        if (handlerJavaLangObjectNull) {
            handler.onClickProduct(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

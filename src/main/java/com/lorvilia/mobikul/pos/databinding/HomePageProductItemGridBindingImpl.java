/*
 * Binds a Product and a HomeFragmentHandler to a grid item: the product name with an
 * enabled-dependent label color, an image load, a formatted price, and a stock line whose text and
 * color depend on both the stock flag and the quantity. Setters and Product property callbacks OR
 * bits into mDirtyFlags under the instance lock, and requestRebind schedules a pass.
 * executeBindings takes and clears those bits, recomputes only the values whose masks match, and
 * then writes only the affected views. A click on the root layout goes through mCallback1 to
 * _internalCallbackOnClick, which hands the current product to the handler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.helper.DataBindingAdapters;

public class HomePageProductItemGridBindingImpl extends HomePageProductItemGridBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // product_image and low_tag carry no binding expressions, so mapBindings locates them by
        // id and puts them in slots 5 and 6 after the five tagged views in slots 0–4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.low_tag, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView productImageView;

    // listeners
    private OnClickListener mCallback1;

    public HomePageProductItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array; the private
        // constructor then casts each slot to its expected widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomePageProductItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which setData
        // registers the Product in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views no longer
        // carry binding markers.
        this.label.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImageView = (android.widget.ImageView) bindings[1];
        this.productImageView.setTag(null);
        this.rate.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 is part of every view mask
                // (0x49, 0x41, 0x45, 0x61, 0x51, 0x40), so this single bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a new instance reports pending work until its
            // first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 31 and 55 are the same ids that setData and setHandler pass to notifyPropertyChanged;
     * any other id is ignored and reported as false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        else if (55 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Observes the new Product in slot 0, so its property changes reach onFieldChange and mark
        // only the affected bits.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler Handler) {
        // Bit 0x2 is in no view mask, so a handler change redraws nothing; the click callback
        // reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // Field id 0 means the whole object changed and reuses the data bit; 58, 88, 94 and 81
        // mark the image, name, stock and price bits used by masks 0x45, 0x49, 0x51 and 0x61.
        // Returning true asks the binding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataProductName = null;
        String dataPrice = null;
        boolean dataStock = false;
        String dataImage = null;
        int colorLabel = 0;
        boolean dataIsEnabled = false;
        String stringFormat1 = null;
        String dataQuantity1 = null;
        boolean dataQuantity = false;
        Product data = mData;
        String inStockText = null;
        HomeFragmentHandler handler = mHandler;
        String stockText = null;
        int colorStock = 0;

        // 0x7d covers every bit except 0x2, so a pass caused only by a handler change skips all
        // recomputation.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.productName
                        dataProductName = data.getProductName();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.isStock()
                        dataStock = data.isStock();
                    }
                // 0x4000 records that the product is in stock and gates the quantity read below,
                // so the quantity is read only for in-stock products.
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataStock) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }


                        // read String.format(Resources.getString(@string/price_formater), data.price)
                        stringFormat1 = String.format(rate.getResources().getString(R.string.price_formater), dataPrice);
            }

            // A null Product leaves dataImage null, and the image adapter is still called with it.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }

        if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read data.isEnabled()
                        dataIsEnabled = data.isEnabled();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataIsEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.isEnabled() ? @color/textColor : @color/textColorLight
                    colorLabel = getColorFromResource(label, (dataIsEnabled) ? (R.color.textColor) : (R.color.textColorLight));
        }
        }

        if ((dirtyFlags & 0x4000L) != 0) {

                if (data != null) {
                    // read data.quantity
                    dataQuantity1 = data.getQuantity();
                }


                    // read data.quantity.equalsIgnoreCase("0")
                    dataQuantity = (dataQuantity1) != null ? dataQuantity1.equalsIgnoreCase("0") : false;


                    // read !data.quantity.equalsIgnoreCase("0")
                    dataQuantity = !dataQuantity;
        }

        if ((dirtyFlags & 0x51L) != 0) {

                // read data.isStock() ? !data.quantity.equalsIgnoreCase("0") : false
                dataQuantity = (dataStock) ? (dataQuantity) : (false);
            if((dirtyFlags & 0x51L) != 0) {
                if(dataQuantity) {
                        dirtyFlags |= 0x400L;
                        // 0x1000 gates the formatting below, so the quantity string is built only
                        // for the in-stock case.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read (in stock with quantity) ? @color/inStockColor : @color/outOfStockColor
                colorStock = getColorFromResource(stock, (dataQuantity) ? (R.color.inStockColor) : (R.color.outOfStockColor));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (data != null) {
                    // read data.quantity
                    inStockText = data.getQuantity();
                }


                    // read String.format(Resources.getString(@string/in_stock_with_qty), data.quantity)
                    inStockText = String.format(stock.getResources().getString(R.string.in_stock_with_qty), inStockText);
        }

        if ((dirtyFlags & 0x51L) != 0) {

                // in stock with quantity ? formatted quantity : @string/out_of_stock
                stockText = (dataQuantity) ? (inStockText) : (stock.getResources().getString(R.string.out_of_stock));
        }

        // All views are written after all values are computed, and each view is written only when
        // its own mask matches the bits taken for this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.label, dataProductName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.label.setTextColor(colorLabel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener is attached only on a full invalidation, since 0x40 is the only
            // bit in this mask.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            DataBindingAdapters.loadImage(this.productImageView, dataImage, (Drawable) null, 0.0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.rate, stringFormat1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.stock, stockText);
            this.stock.setTextColor(colorStock);
        }
    }
    /**
     * sourceId is not checked because there is only one callback. data and handler are read at
     * click time, so the latest values are used, and a null data is still passed whenever a
     * handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClickProduct(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.image
        flag 3 (0x8L): data.productName
        flag 4 (0x10L): data.stock
        flag 5 (0x20L): data.price
        flag 6 (0x40L): null
    flag mapping end*/
}

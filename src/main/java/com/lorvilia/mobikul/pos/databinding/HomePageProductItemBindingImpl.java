/*
 * Binds one product tile on the home screen. A Product, a HomeFragmentHandler and an Extras object
 * arrive through setVariable or the typed setters. Each setter ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later copies and clears those bits, then refreshes only the views
 * whose masks they hit. The Product is also observed as slot 0, so its property changes come
 * through onFieldChange and mark narrower bits. Bits 0x1 to 0x80 live in mDirtyFlags, while bits
 * from 0x100 up exist only in the local copy during one pass, where they pick branches. Clicks on
 * the root go through _internalCallbackOnClick to the handler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class HomePageProductItemBindingImpl extends HomePageProductItemBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the image card, the stock container and
        // the low-stock tag land at slots 7, 8 and 9, which are the three views this class never
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 7);
        sViewsWithIds.put(R.id.stockContainer, 8);
        sViewsWithIds.put(R.id.low_tag, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomePageProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, and the private constructor casts each one to the view type the
        // superclass expects, with slot 0 as the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomePageProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the Product uses it, registered as
        // slot 0 in setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Every view this class writes to has its tag cleared after mapping; the id-mapped views
        // at slots 7 to 9 are left untouched.
        this.description.setTag(null);
        this.imgProduct.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rate.setTag(null);
        this.stock.setTag(null);
        this.uni.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, because 0x80 is in every mask
                // executeBindings tests and so refreshes all views by itself; during construction
                // this replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three handled, so the caller learns the variable
        // is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler) variable);
        }
        else if (49 == variableId) {
            setExtra((com.lorvilia.mobikul.pos.model.Extras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registering slot 0 makes later property changes on this Product reach onFieldChange; a
        // new Product replaces the previous registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler Handler) {
        // Bit 0x2 is in no mask in executeBindings, so a new handler redraws nothing; the click
        // callback reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // Each recognized property id marks one bit that gates a single group of views: 68 marks
        // the image (0x8), 106 the name (0x10), 113 the stock text and colour (0x20), and 99 the
        // price (0x40). Id 0 marks 0x1, which every Product-dependent mask contains.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;
        com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler mHandler = this.mHandler;
        com.lorvilia.mobikul.pos.model.Extras mExtra = this.mExtra;
        java.lang.String mDataProductName = null;
        boolean mDataIsStock = false;
        boolean mDataIsEnabled = false;
        java.lang.String mDataDescription = null;
        int mDataIsEnabledLabelAndroidColorTextColor = 0;
        java.lang.String mDataPrice = null;
        java.lang.String StringAndroidStringPrice_formaterMDataPrice = null;
        java.lang.String mDataImage = null;
        java.lang.String mExtraUnit = null;
        java.lang.String mDataQuantity = null;
        double mDataDoubleParseDoubleQuantity = 0;
        boolean mDataQuantityNotZero = false;
        boolean mDataQuantityAboveLowStockQty = false;
        boolean mDataIsStockQuantityAboveLowStockQty = false;
        boolean mDataIsStockQuantityNotZero = false;
        int mDataIsStockStockAndroidColorInStockColor = 0;
        java.lang.String stockAndroidStringInStockWithQtyMDataQuantity = null;
        java.lang.String stockAndroidStringOut_of_stock = null;

        // 0xf9 covers 0x1, 0x8, 0x10, 0x20, 0x40 and 0x80, which are every bit that can change a
        // Product-derived value; a change to only the handler or only the extras skips this block.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {
                if (mData != null) {
                    // read mData.productName
                    mDataProductName = mData.getProductName();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mData != null) {
                    // read mData.isStock()
                    mDataIsStock = mData.isStock();
                }
                // These bits are local only: 0x2000 and 0x8000 request the quantity parse and the
                // not-zero check below. 0x1000 and 0x4000 are never tested, so an item whose
                // isStock is false never reads its quantity.
                if(mDataIsStock) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (mData != null) {
                    // read mData.description
                    mDataDescription = mData.getDescription();
                    // read mData.isEnabled()
                    mDataIsEnabled = mData.isEnabled();
                }
                if(mDataIsEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read mData.isEnabled() ? @color/textColor : @color/textColorLight
                mDataIsEnabledLabelAndroidColorTextColor = getColorFromResource(label, mDataIsEnabled ? R.color.textColor : R.color.textColorLight);
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if (mData != null) {
                    // read mData.price
                    mDataPrice = mData.getPrice();
                }

                        // read @string/price_formater + mData.price
                        StringAndroidStringPrice_formaterMDataPrice = rate.getResources().getString(R.string.price_formater) + mDataPrice;
            }
            if((dirtyFlags & 0x89L) != 0) {
                if (mData != null) {
                    // read mData.image
                    mDataImage = mData.getImage();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                if (mExtra != null) {
                    // read mExtra.unit
                    mExtraUnit = mExtra.getUnit();
                }
        }
            // 0xa000 is 0x8000 or 0x2000, and both are set only when isStock is true.
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (mData != null) {
                        // read mData.quantity
                        mDataQuantity = mData.getQuantity();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                            // read Double.valueOf(mData.quantity)
                            mDataDoubleParseDoubleQuantity = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(mDataQuantity));
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                            // read !(mData.quantity != null ? mData.quantity.equalsIgnoreCase("0") : false)
                            mDataQuantityNotZero = !(mDataQuantity != null ? mDataQuantity.equalsIgnoreCase("0") : false);
                    }
            }

            // Example: quantity "5" with getLowStockQty() 3 gives 5.0 > 3.0, which is true, while
            // quantity "3" gives false because equality is not above. The low-stock value goes
            // through String and back to double, and a null Product compares against 0.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read Double.valueOf(mData.quantity) > Double.valueOf(String.valueOf(mData.getLowStockQty()))
                mDataQuantityAboveLowStockQty = (mDataDoubleParseDoubleQuantity) > (androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(java.lang.String.valueOf(mData != null ? mData.getLowStockQty() : 0))));
            }
            // With isStock false, both results are forced to false. The colour follows only the
            // threshold: quantity "2" with limit 3 is drawn in outOfStockColor even though its
            // text still reads in_stock_with_qty followed by "2".
            if((dirtyFlags & 0xa1L) != 0) {
                // read mData.isStock() ? quantity > lowStockQty : false
                mDataIsStockQuantityAboveLowStockQty = mDataIsStock ? mDataQuantityAboveLowStockQty : false;
                // read mData.isStock() ? quantity is not "0" : false
                mDataIsStockQuantityNotZero = mDataIsStock ? mDataQuantityNotZero : false;
                if(mDataIsStockQuantityAboveLowStockQty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(mDataIsStockQuantityNotZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                        // read (mData.isStock() ? quantity > lowStockQty : false) ? @color/inStockColor : @color/outOfStockColor
                        mDataIsStockStockAndroidColorInStockColor = getColorFromResource(this.stock, mDataIsStockQuantityAboveLowStockQty ? R.color.inStockColor : R.color.outOfStockColor);
            }
            // 0x20000 was set just above only for a stocked item whose quantity is not "0", so
            // this text is built only when it will be shown.
            if((dirtyFlags & 0x20000L) != 0) {

                        // read @string/in_stock_with_qty + (mData != null ? mData.quantity : quantity)
                        stockAndroidStringInStockWithQtyMDataQuantity = this.stock.getResources().getString(R.string.in_stock_with_qty) + (mData != null ? mData.getQuantity() : mDataQuantity);
            }
            // Example: quantity "0" shows the out_of_stock string, and quantity "12" shows
            // in_stock_with_qty followed by "12".
            if((dirtyFlags & 0xa1L) != 0) {

                        // read in-stock text, or @string/out_of_stock
                        stockAndroidStringOut_of_stock = mDataIsStockQuantityNotZero ? stockAndroidStringInStockWithQtyMDataQuantity : this.stock.getResources().getString(R.string.out_of_stock);
            }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, mDataDescription);
            this.label.setTextColor(mDataIsEnabledLabelAndroidColorTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.imgProduct, mDataImage, null, 0.0);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, mDataProductName);
        }
        // Only invalidateAll sets 0x80, so the listener is attached on full rebinds and stays in
        // place through partial updates.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate, StringAndroidStringPrice_formaterMDataPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockAndroidStringOut_of_stock);
            this.stock.setTextColor(mDataIsStockStockAndroidColorInStockColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uni, mExtraUnit);
        }
    }
    /**
     * sourceId is not checked because the only callback, mCallback5, is created with id 1. The
     * handler and Product are read when the click happens, so the latest values are used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler mHandler = this.mHandler;
        // mData
        com.lorvilia.mobikul.pos.db.entity.Product mData = this.mData;



        // With no handler the click does nothing; a null Product is passed to onClickProduct as it
        // is.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {


            mHandler.onClickProduct(mData);
        }
    }
}

/*
 * Binds one product to a grid item's views: the root, image, label, description, price and stock
 * texts. Setters store the Product, Extras and handler, set a bit in mDirtyFlags and request a
 * rebind, and changes reported by the registered Product set bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock and derives values only for the dirty
 * masks. It adds derived bits of its own to choose branches, then writes only the affected views.
 * Clicks on the root go through mCallback94 to the handler, which is read at click time.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.helper.DataBindingAdapters;
import com.lorvilia.mobikul.pos.model.Extras;

public class HomeItemGridBindingImpl extends HomeItemGridBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions; mapBindings puts them at indices 6 and 7 of
        // the 8-slot bindings array, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.product_image_container, 6);
        sViewsWithIds.put(R.id.low_tag, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public HomeItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings; the 1 passed to super is the count of
     * observable local fields, used here only for the Product at slot 0.
     */
    private HomeItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views carry no
        // binding markers after setup.
        this.description.setTag(null);
        this.label.setTag(null);
        this.productImg.setTag(null);
        this.rate.setTag(null);
        this.root.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // Listener with source id 1; its clicks come back to _internalCallbackOnClick with
        // sourceId 1.
        mCallback94 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit rebinds
                // all views; it also overwrites any bits still pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged; any other id returns false,
        // so callers know this binding has no such variable.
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

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Registers the Product as local field 0 so that its property change notices arrive in
        // onFieldChange; this replaces the registration held for any earlier Product.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data-dependent mask, so a new Product refreshes the description,
            // label, rate, image and stock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new handler changes no view; the
            // click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0x95, so a new Extras recomputes just the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the Product, is observed; returning false for anything else
                // tells the library that no rebind is needed.
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing it; each
        // other known id sets a narrower bit, e.g. 68 gives 0x8, which reaches only the image mask
        // 0x89, and 99 gives 0x40, which reaches only the rate mask 0xc1. Unknown ids return
        // false.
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
            // Taken and cleared under the lock, so a setter that runs during binding leaves its
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product data = mData;
        HomeFragmentHandler handler = mHandler;
        Extras extra = mExtra;
        boolean dataStock;
        int labelTextColor;
        String rateText;
        String dataImage;
        String dataDescription;

        // 0xe9 joins 0x1, 0x8, 0x20, 0x40 and 0x80, which are all the bits that lead to reading
        // the Product.
        if ((dirtyFlags & 0xe9L) != 0) {
            // Stock state is recomputed for a new Product, field 113 or full invalidation (0xa1);
            // a null Product counts as not in stock.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    dataStock = data.isStock();
                }
                else {
                    dataStock = false;
                }
                // Of these bits, only 0x8000 and 0x20000 are tested later: they let the quantity
                // parse and the zero check run, so both are skipped when the Product is not in
                // stock.
                if (dataStock) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            else {
                dataStock = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                boolean dataEnabled;
                if (data != null) {
                    dataDescription = data.getDescription();
                    dataEnabled = data.isEnabled();
                }
                else {
                    dataDescription = null;
                    dataEnabled = false;
                }
                dirtyFlags |= dataEnabled ? 0x800L : 0x400L;
                // read data.enabled ? @color/textColor : @color/textColorLight
                labelTextColor = getColorFromResource(label, dataEnabled ? R.color.textColor : R.color.textColorLight);
            }
            else {
                labelTextColor = 0;
                dataDescription = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // The price string is appended directly to the price_formater resource text, with
                // no separator added.
                String dataPrice = data != null ? data.getPrice() : null;
                // read @string/price_formater + data.price
                rateText = rate.getResources().getString(R.string.price_formater) + dataPrice;
            }
            else {
                rateText = null;
            }
            // The image reloads only for a new Product, field 68 or full invalidation.
            if ((dirtyFlags & 0x89L) != 0 && data != null) {
                dataImage = data.getImage();
            }
            else {
                dataImage = null;
            }
        }
        else {
            dataStock = false;
            labelTextColor = 0;
            rateText = null;
            dataImage = null;
            dataDescription = null;
        }

        String extraUnit;
        boolean extraUnitEmpty;
        // 0x95 covers a new Product or Extras, field 106 and full invalidation; the bit set here,
        // 0x2000 for an empty unit or 0x1000 otherwise, decides below which label form is built.
        if ((dirtyFlags & 0x95L) != 0) {
            if (extra != null) {
                extraUnit = extra.getUnit();
            }
            else {
                extraUnit = null;
            }
            if (extraUnit != null) {
                extraUnitEmpty = extraUnit.isEmpty();
            }
            else {
                extraUnitEmpty = false;
            }
            if (extraUnitEmpty) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        else {
            extraUnit = null;
            extraUnitEmpty = false;
        }

        String dataProductName;
        String labelText;
        boolean aboveLowStock;
        String dataQuantity;
        boolean hasQuantity;
        // 0x2b000 holds the bits set above: a unit choice (0x3000) or an in-stock Product
        // (0x28000).
        if ((dirtyFlags & 0x2b000L) != 0) {
            if ((dirtyFlags & 0x3000L) != 0) {
                if (data != null) {
                    dataProductName = data.getProductName();
                }
                else {
                    dataProductName = null;
                }
                // Example: name "Tea" and unit "kg" give "Tea-kg"; with an empty unit the plain
                // name is assigned further down instead.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read (data.productName + "-") + extra.unit
                    labelText = (dataProductName + "-") + extraUnit;
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
                dataProductName = null;
            }
            double quantityValue;
            if ((dirtyFlags & 0x28000L) != 0) {
                if (data != null) {
                    dataQuantity = data.getQuantity();
                }
                else {
                    dataQuantity = null;
                }
                // The quantity is parsed as a double only for an in-stock Product; otherwise 0.0
                // is used.
                quantityValue = (dirtyFlags & 0x8000L) != 0 ? ViewDataBinding.safeUnbox(Double.valueOf(dataQuantity)) : 0.0;
                // read !data.quantity.equalsIgnoreCase("0")
                hasQuantity = (dirtyFlags & 0x20000L) != 0 ? !(dataQuantity != null ? dataQuantity.equalsIgnoreCase("0") : false) : false;
            }
            else {
                dataQuantity = null;
                hasQuantity = false;
                quantityValue = 0.0;
            }
            // read Double.valueOf(data.quantity) > Double.valueOf(String.valueOf(data.lowStockQty))
            aboveLowStock = (dirtyFlags & 0x8000L) != 0
                    && quantityValue > ViewDataBinding.safeUnbox(Double.valueOf(String.valueOf(data != null ? data.getLowStockQty() : 0)));
        }
        else {
            labelText = null;
            dataQuantity = null;
            hasQuantity = false;
            dataProductName = null;
            aboveLowStock = false;
        }
        // In the empty-unit case the label becomes the plain name; for any other unit the
        // hyphenated text built above is kept.
        if ((dirtyFlags & 0x95L) != 0) {
            // read extra.unit.isEmpty() ? data.productName : (data.productName + "-") + extra.unit
            if (extraUnitEmpty) {
                labelText = dataProductName;
            }
        }
        else {
            labelText = null;
        }

        int stockTextColor;
        if ((dirtyFlags & 0xa1L) != 0) {
            // A Product not in stock forces both flags false, so it gets the out-of-stock text and
            // color whatever its quantity.
            if (!dataStock) {
                aboveLowStock = false;
                hasQuantity = false;
            }
            dirtyFlags |= aboveLowStock ? 0x200L : 0x100L;
            if (hasQuantity) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // Color and text are decided separately: quantity "3" with lowStockQty 5 gives
            // in_stock_with_qty plus "3" but in outOfStockColor, since only a quantity above
            // lowStockQty earns inStockColor.
            stockTextColor = getColorFromResource(this.stock, aboveLowStock ? R.color.inStockColor : R.color.outOfStockColor);
        }
        else {
            stockTextColor = 0;
            hasQuantity = false;
        }

        String stockText;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Bit 0x80000 was set only when hasQuantity was true, so this branch builds the
            // in-stock text with the quantity appended.
            String quantityText = data != null ? data.getQuantity() : dataQuantity;
            // read @string/in_stock_with_qty + data.quantity
            stockText = this.stock.getResources().getString(R.string.in_stock_with_qty) + quantityText;
        }
        else {
            stockText = null;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Otherwise, under the same stock mask, the out-of-stock string replaces it; outside
            // that mask the stock view is not touched.
            if (!hasQuantity) {
                stockText = this.stock.getResources().getString(R.string.out_of_stock);
            }
        }
        else {
            stockText = null;
        }

        // Each view is written only when one of its inputs is dirty; unchanged views keep their
        // earlier text, color or image.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.description, dataDescription);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            DataBindingAdapters.loadImage(this.productImg, dataImage, null, 0.0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.rate, rateText);
        }
        // The callback object never changes, so the listener is set only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.root.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.stock, stockText);
            this.stock.setTextColor(stockTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;



        // Only the handler is null-checked; data is passed as it is and may be null when no
        // Product was set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickProduct((data));
        }
    }
    /**
     * The initial all-ones value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

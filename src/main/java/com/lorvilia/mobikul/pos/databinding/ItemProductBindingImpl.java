/*
 * Binds a Product and a ProductHandler to the item_product layout: the label name and enabled
 * color, an image load, and a stock line whose text and color follow the stock flag alone. It uses
 * the same scheme as the grid binding: setters and Product callbacks OR bits into mDirtyFlags,
 * executeBindings takes and clears them, recomputes the masked values, then writes only the
 * matching views. The quantity is read and formatted only when the product is in stock, and a root
 * click passes the current product to the handler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.ProductHandler;
import com.lorvilia.mobikul.pos.helper.DataBindingAdapters;

public class ItemProductBindingImpl extends ItemProductBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // product_image has no binding expression and fills slot 4; it is cast to CardView for the
        // base class, while the ImageView in slot 1 receives the image load.
        sViewsWithIds.put(R.id.product_image, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView productImageView;

    // listeners
    private OnClickListener mCallback3;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged bound views in slots 0–3 plus the id-mapped card in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1

                , (android.widget.TextView) bindings[2]
                , (CardView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.label.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImageView = (ImageView) bindings[1];
        this.productImageView.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit here; every view mask (0x29, 0x21, 0x31, 0x20, 0x25)
            // includes it, so assigning it redraws all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((Product) variable);
        } else if (55 == variableId) {
            setHandler((ProductHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Product Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setHandler(@Nullable ProductHandler Handler) {
        // Bit 0x2 appears in no view mask; the new handler is used only when a click reads
        // mHandler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Product) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(Product Data, int fieldId) {
        // Field ids 58, 88 and 94 mark the image, name and stock bits; no price id is handled
        // here, so other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets concurrent changes schedule another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataProductName = null;
        boolean dataStock = false;
        String dataImage = null;
        int colorLabel = 0;
        boolean dataIsEnabled = false;
        String stockText = null;
        Product data = mData;
        String inStockText = null;
        ProductHandler handler = mHandler;
        int colorStock = 0;

        // 0x3d is every bit except the handler bit 0x2, so a handler-only change skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.stock
                    dataStock = data.isStock();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (dataStock) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (dataStock) {
                        // 0x800 marks the in-stock case and is the only gate for reading and
                        // formatting the quantity.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                    // read data.stock ? @color/inStockColor : @color/outOfStockColor
                    colorStock = getColorFromResource(stock, (dataStock) ? (R.color.inStockColor) : (R.color.outOfStockColor));
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
            }

            if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (dataIsEnabled) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read data.isEnabled() ? @color/textColor : @color/textColorLight
                colorLabel = getColorFromResource(label, (dataIsEnabled) ? (R.color.textColor) : (R.color.textColorLight));
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {

            if (data != null) {
                // read data.quantity
                inStockText = data.getQuantity();
            }


            // read String.format(Resources.getString(@string/in_stock_with_qty), data.quantity)
            inStockText = String.format(stock.getResources().getString(R.string.in_stock_with_qty), inStockText);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // read data.stock ? formatted quantity : @string/out_of_stock
            stockText = (dataStock) ? (inStockText) : (stock.getResources().getString(R.string.out_of_stock));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.label, dataProductName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.label.setTextColor(colorLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.stock.setTextColor(colorStock);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation, since 0x20 is the only bit in this mask.
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            DataBindingAdapters.loadImage(this.productImageView, dataImage, (Drawable) null, 0.0);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.stock, stockText);
        }
    }

    /**
     * The handler and product are read at click time, so later setter calls take effect without a
     * rebind; the product may be null when it reaches the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.pos.handlers.ProductHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickProduct(data);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.image
        flag 3 (0x8L): data.productName
        flag 4 (0x10L): data.stock
        flag 5 (0x20L): null
    flag mapping end*/
}

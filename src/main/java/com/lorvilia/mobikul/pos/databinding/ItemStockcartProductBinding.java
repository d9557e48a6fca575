/*
 * Declares the binding for a cart row of stock sales lines. It holds final references to the row's
 * views, from the delete icon and option list to the price, discount, quantity and subtotal
 * fields. It also holds three bindable variables: a SalesLines item, its Extras and a
 * StockCartHandler. Getters return the stored fields, while the setters stay abstract for a
 * concrete binding that also refreshes the views. The static inflate and bind methods create or
 * attach an instance for the item_stockcart_product layout, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class ItemStockcartProductBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout cartProductItemRl;
    @NonNull
    public final android.widget.LinearLayout discountLl;
    @NonNull
    public final android.widget.TextView icDelete;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionRv;
    @NonNull
    public final android.widget.TextView orderQty;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView priceEdit;
    @NonNull
    public final android.widget.LinearLayout priceLl;
    @NonNull
    public final android.widget.TextView productDiscount;
    @NonNull
    public final android.widget.LinearLayout productImage;
    @NonNull
    public final android.widget.ImageView productImg;
    @NonNull
    public final android.widget.TextView productSubtotal;
    @NonNull
    public final android.widget.TextView qty;
    @NonNull
    public final android.widget.LinearLayout subtotalLl;
    @NonNull
    public final android.widget.TextView x;
    // variables
    @Bindable
    protected com.lorvilia.mobikul.pos.db.entity.SalesLines mData;
    /**
     * Stored by the concrete setExtra; getExtra returns it as last set, and it is null before any
     * set.
     */
    @Bindable
    protected com.lorvilia.mobikul.pos.model.Extras mExtra;
    /**
     * Stored by the concrete setHandler; getHandler returns it unchanged.
     */
    @Bindable
    protected com.lorvilia.mobikul.pos.activity.stock.StockCartHandler mHandler;

    /**
     * The view arguments arrive already cast, in the same order as the fields, and are stored
     * once; _localFieldCount tells the base class how many observable slots to track.
     */
    protected ItemStockcartProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cartProductItemRl
        , android.widget.LinearLayout discountLl
        , android.widget.TextView icDelete
        , android.widget.TextView label
        , android.widget.TextView oldPrice
        , androidx.recyclerview.widget.RecyclerView optionRv
        , android.widget.TextView orderQty
        , android.widget.TextView price
        , android.widget.TextView priceEdit
        , android.widget.LinearLayout priceLl
        , android.widget.TextView productDiscount
        , android.widget.LinearLayout productImage
        , android.widget.ImageView productImg
        , android.widget.TextView productSubtotal
        , android.widget.TextView qty
        , android.widget.LinearLayout subtotalLl
        , android.widget.TextView x
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartProductItemRl = cartProductItemRl;
        this.discountLl = discountLl;
        this.icDelete = icDelete;
        this.label = label;
        this.oldPrice = oldPrice;
        this.optionRv = optionRv;
        this.orderQty = orderQty;
        this.price = price;
        this.priceEdit = priceEdit;
        this.priceLl = priceLl;
        this.productDiscount = productDiscount;
        this.productImage = productImage;
        this.productImg = productImg;
        this.productSubtotal = productSubtotal;
        this.qty = qty;
        this.subtotalLl = subtotalLl;
        this.x = x;
    }
    /**
     * Implemented by the concrete binding; getData only returns mData, so it reflects a value only
     * after the subclass stores it.
     */
    public abstract void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.SalesLines Data);
    @Nullable
    public com.lorvilia.mobikul.pos.db.entity.SalesLines getData() {
        return mData;
    }
    public abstract void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra);
    @Nullable
    public com.lorvilia.mobikul.pos.model.Extras getExtra() {
        return mExtra;
    }
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.pos.activity.stock.StockCartHandler Handler);
    @Nullable
    public com.lorvilia.mobikul.pos.activity.stock.StockCartHandler getHandler() {
        return mHandler;
    }
    /**
     * Inflates item_stockcart_product against root, attaching it only when attachToRoot is true,
     * and uses the default binding component.
     */
    @NonNull
    public static ItemStockcartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; casts the result of inflateInternal for this layout to this binding type.
     */
    @NonNull
    @Deprecated
    public static ItemStockcartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockcartProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockcart_product, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ItemStockcartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockcartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStockcartProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockcart_product, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_stockcart_product, using the default
     * component.
     */
    public static ItemStockcartProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the one-argument bind above supplies the default component and delegates
     * here.
     */
    @Deprecated
    public static ItemStockcartProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStockcartProductBinding)bind(component, view, R.layout.item_stockcart_product);
    }
}

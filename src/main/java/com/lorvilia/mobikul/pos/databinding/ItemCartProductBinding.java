/*
 * Declares the data-binding holder for a cart line item. The constructor stores each view of the
 * layout as a public final field. Four bindable variables (cart data, product, extras and handler)
 * hold the values the layout reads. The setters are abstract, so a subclass decides how each one
 * records a change and triggers rebinding, while the getters here only return the stored field.
 * The static inflate and bind overloads all funnel into ViewDataBinding, which builds the instance
 * for item_cart_product.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.CartHandler;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.Extras;

public abstract class ItemCartProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cartProductItemRl;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final TextView icDelete;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final TextView plus;

  @NonNull
  public final LinearLayout plusMinusContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceEdit;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final LinearLayout productImage;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productSubtotal;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView qtyHeading;

  @NonNull
  public final TextView returQty;

  @NonNull
  public final LinearLayout subtotalLl;

  @NonNull
  public final TextView tvInvoiceQty;

  @NonNull
  public final TextView tvReturnedQty;

  /**
   * These protected fields are written by the subclass setters, so a getter called before its
   * setter returns null.
   */
  @Bindable
  protected CartModel mCartData;

  @Bindable
  protected Product mData;

  @Bindable
  protected Extras mExtra;

  @Bindable
  protected CartHandler mHandler;

  protected ItemCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cartProductItemRl, LinearLayout discountContainer, LinearLayout discountLl,
      TextView icDelete, TextView label, TextView minus, TextView oldPrice, RecyclerView optionRv,
      TextView plus, LinearLayout plusMinusContainer, TextView price, TextView priceEdit,
      LinearLayout priceLl, TextView productDiscount, LinearLayout productImage,
      ImageView productImg, TextView productSubtotal, TextView qty, TextView qtyHeading,
      TextView returQty, LinearLayout subtotalLl, TextView tvInvoiceQty, TextView tvReturnedQty) {
    // _localFieldCount tells the base class how many observed variables the subclass tracks and is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProductItemRl = cartProductItemRl;
    this.discountContainer = discountContainer;
    this.discountLl = discountLl;
    this.icDelete = icDelete;
    this.label = label;
    this.minus = minus;
    this.oldPrice = oldPrice;
    this.optionRv = optionRv;
    this.plus = plus;
    this.plusMinusContainer = plusMinusContainer;
    this.price = price;
    this.priceEdit = priceEdit;
    this.priceLl = priceLl;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productImg = productImg;
    this.productSubtotal = productSubtotal;
    this.qty = qty;
    this.qtyHeading = qtyHeading;
    this.returQty = returQty;
    this.subtotalLl = subtotalLl;
    this.tvInvoiceQty = tvInvoiceQty;
    this.tvReturnedQty = tvReturnedQty;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable CartHandler handler);

  @Nullable
  public CartHandler getHandler() {
    return mHandler;
  }

  public abstract void setExtra(@Nullable Extras extra);

  @Nullable
  public Extras getExtra() {
    return mExtra;
  }

  public abstract void setCartData(@Nullable CartModel cartData);

  @Nullable
  public CartModel getCartData() {
    return mCartData;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so the overloads without a component
    // share whatever is configured there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart_product under root, attaching it only if attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<ItemCartProductBinding>inflateInternal(inflater, R.layout.item_cart_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path never attaches the new view, since root is null and attachToRoot is false.
    return ViewDataBinding.<ItemCartProductBinding>inflateInternal(inflater, R.layout.item_cart_product, null, false, component);
  }

  public static ItemCartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id lets the base class resolve the binding for
    // item_cart_product, and the result is cast to this type.
    return (ItemCartProductBinding)bind(component, view, R.layout.item_cart_product);
  }
}

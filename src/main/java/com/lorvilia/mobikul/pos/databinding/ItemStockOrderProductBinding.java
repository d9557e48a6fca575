/*
 * Declares the binding for the item_stock_order_product layout. It holds three variables, a
 * Product, a StockProductHandler and an Extras object, each with an abstract setter and a plain
 * getter, plus seven views handed in by a subclass. The static inflate and bind factories mirror
 * each other: overloads without a component argument pass DataBindingUtil's default component to
 * the overloads that take one.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.stock.StockProductHandler;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.model.Extras;

public abstract class ItemStockOrderProductBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Product mData;
  /**
   * Rows from this layout take a StockProductHandler, not the ProductHandler used by the product
   * row binding.
   */
  @Bindable
  protected StockProductHandler mHandler;
  @Bindable
  protected Extras mExtra;

  // views
  @NonNull
  public final ImageView imgProduct;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView price;
  @NonNull
  public final CardView productImage;
  @NonNull
  public final TextView stock;
  @NonNull
  public final LinearLayout stockLayout;
  @NonNull
  public final TextView uni;

  /**
   * A subclass must pass the views in this parameter order; the fields are final and are set only
   * here.
   */
  protected ItemStockOrderProductBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgProduct, @NonNull TextView label,
      @NonNull TextView price, @NonNull CardView productImage, @NonNull TextView stock,
      @NonNull LinearLayout stockLayout, @NonNull TextView uni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.label = label;
    this.price = price;
    this.productImage = productImage;
    this.stock = stock;
    this.stockLayout = stockLayout;
    this.uni = uni;
  }

  // variables
  public abstract void setData(@Nullable Product Data);

  /**
   * Returns the last Product stored by a subclass setter, or null until then.
   */
  @Nullable
  public Product getData()  {
    return mData;
  }

  /**
   * Subclasses implement each setter; the matching getters only return the protected fields.
   */
  public abstract void setHandler(@Nullable StockProductHandler Handler);

  @Nullable
  public StockProductHandler getHandler()  {
    return mHandler;
  }

  public abstract void setExtra(@Nullable Extras Extra);

  @Nullable
  public Extras getExtra()  {
    return mExtra;
  }

  // inflate
  @NonNull
  public static ItemStockOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemStockOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_stock_order_product by resource id; attachToRoot decides whether root becomes
    // the parent.
    return (ItemStockOrderProductBinding) ViewDataBinding.<ItemStockOrderProductBinding>inflateInternal(inflater, R.layout.item_stock_order_product, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemStockOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemStockOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must place the view.
    return (ItemStockOrderProductBinding) ViewDataBinding.<ItemStockOrderProductBinding>inflateInternal(inflater, R.layout.item_stock_order_product, null, false, bindingComponent);
  }
  @NonNull
  public static ItemStockOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemStockOrderProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ItemStockOrderProductBinding)bind(bindingComponent, view, R.layout.item_stock_order_product);
  }
}

/*
 * Holds the views of the item_product_new layout, one final field per view, together with bindable
 * extra, data and handler slots that a subclass fills through the abstract setters. The static
 * inflate and bind methods resolve that layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is given, so callers get an instance without naming a concrete
 * subclass.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.ProductHandler;
import com.lorvilia.mobikul.pos.model.Extras;

public abstract class ItemProductNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final EditText etPrintce;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icSave;

  @NonNull
  public final ImageView icSavePrice;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView labeIinstokc;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContaner;

  @NonNull
  public final CardView productImage;

  @NonNull
  public final TextView stock;

  @NonNull
  public final LinearLayout stockContaner;

  @NonNull
  public final LinearLayout stockInputLayout;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView tvlastStockEntryInfo;

  @NonNull
  public final TextView uni;

  @Bindable
  protected Extras mExtra;

  @Bindable
  protected Product mData;

  @Bindable
  protected ProductHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding. The views arrive
   * already located in the inflated layout and are stored as they are.
   */
  protected ItemProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, EditText etPrintce, EditText etStock, ImageView icDelete,
      ImageView icSave, ImageView icSavePrice, ImageView imgProduct, TextView labeIinstokc,
      TextView label, TextView price, LinearLayout priceContaner, CardView productImage,
      TextView stock, LinearLayout stockContaner, LinearLayout stockInputLayout,
      LinearLayout stockLayout, TextView tvlastStockEntryInfo, TextView uni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.etPrintce = etPrintce;
    this.etStock = etStock;
    this.icDelete = icDelete;
    this.icSave = icSave;
    this.icSavePrice = icSavePrice;
    this.imgProduct = imgProduct;
    this.labeIinstokc = labeIinstokc;
    this.label = label;
    this.price = price;
    this.priceContaner = priceContaner;
    this.productImage = productImage;
    this.stock = stock;
    this.stockContaner = stockContaner;
    this.stockInputLayout = stockInputLayout;
    this.stockLayout = stockLayout;
    this.tvlastStockEntryInfo = tvlastStockEntryInfo;
    this.uni = uni;
  }

  /**
   * Abstract, so a subclass decides how a new value is stored and which views it refreshes.
   */
  public abstract void setExtra(@Nullable Extras extra);

  @Nullable
  public Product getData() {
    return mData;
  }

  public abstract void setData(@Nullable Product data);

  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public Extras getExtra() {
    return mExtra;
  }

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductNewBinding>inflateInternal(inflater, R.layout.item_product_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left unattached and its root layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductNewBinding>inflateInternal(inflater, R.layout.item_product_new, null, false, component);
  }

  /**
   * For a view already inflated from item_product_new; delegates with the default component.
   */
  public static ItemProductNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static bind for R.layout.item_product_new is cast to this type.
    return (ItemProductNewBinding)bind(component, view, R.layout.item_product_new);
  }
}

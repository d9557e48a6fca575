/*
 * Declares the typed view and variable surface for the stock cart layout. Each public final field
 * holds one view from activity_stock_cart, or for emptyView the nested binding of an included
 * layout, handed in once through the protected constructor. The protected @Bindable fields hold
 * the screen's state: sales record, customer, salesman, click handler and three flags. Setters are
 * abstract, so a subclass decides how each new value reaches the views, while the getters here
 * only return the stored fields. Callers get an instance from the static inflate or bind methods,
 * which all resolve to the same layout resource, and then set variables on it.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.stock.StockCartHandler;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

public abstract class ActivityStockCartBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final TextView addAttachment;

  @NonNull
  public final TextView addExtra;

  @NonNull
  public final Switch autSave;

  @NonNull
  public final LinearLayout cartDetailsLl;

  @NonNull
  public final RecyclerView cartProductRv;

  @NonNull
  public final TextView chanageName;

  @NonNull
  public final TextView changeSalesManName;

  @NonNull
  public final TextView customer;

  @NonNull
  public final CardView customerView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout editCustomerNameLayout;

  @NonNull
  public final LinearLayout editSalesManLayout;

  /**
   * This is a binding object for an included layout rather than a View, so its own variables,
   * visibility and invalidation are driven through it and not through a widget.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final LinearLayout exraLayout;

  @NonNull
  public final CardView fastBilling;

  @NonNull
  public final ImageView hold;

  @NonNull
  public final TextView icViewAttchament;

  @NonNull
  public final EditText newCustomName;

  @NonNull
  public final EditText newSalesManName;

  @NonNull
  public final ImageView print;

  @NonNull
  public final Button proceed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final RelativeLayout saleManLayout;

  @NonNull
  public final TextView salesMan;

  @NonNull
  public final CardView salesManContainer;

  @NonNull
  public final LinearLayout shipmentExtraLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrantTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * The abstract setters below are the public way to change this state; whether a change also
   * refreshes the views depends entirely on the subclass's setter.
   */
  @Bindable
  protected SalesRecord mData;

  @Bindable
  protected Customer mCustomerData;

  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected boolean mPrintvisiblity;

  @Bindable
  protected boolean mHasReturn;

  @Bindable
  protected String mSalesman;

  @Bindable
  protected StockCartHandler mHandler;

  /**
   * Receives every view already located by the subclass and only stores the references, so
   * argument order must line up exactly with the parameter list. _localFieldCount goes to
   * ViewDataBinding to size its per-slot observer storage, so it must match the number of
   * observable slots the subclass registers.
   */
  protected ActivityStockCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AdView adView2, TextView addAttachment, TextView addExtra, Switch autSave,
      LinearLayout cartDetailsLl, RecyclerView cartProductRv, TextView chanageName,
      TextView changeSalesManName, TextView customer, CardView customerView, ImageView delete,
      TextView discount, LinearLayout editCustomerNameLayout, LinearLayout editSalesManLayout,
      EmptyLayoutBinding emptyView, LinearLayout exraLayout, CardView fastBilling, ImageView hold,
      TextView icViewAttchament, EditText newCustomName, EditText newSalesManName,
      ImageView print, Button proceed, ProgressBar progressBar, NestedScrollView rootScroll,
      RelativeLayout saleManLayout, TextView salesMan, CardView salesManContainer,
      LinearLayout shipmentExtraLayout, Toolbar toolbar, TextView tvDiscount,
      TextView tvGrantTotal, TextView tvName, TextView tvSubTotal, TextView tvTaxAmount,
      TextView tvTotalItems, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adView2 = adView2;
    this.addAttachment = addAttachment;
    this.addExtra = addExtra;
    this.autSave = autSave;
    this.cartDetailsLl = cartDetailsLl;
    this.cartProductRv = cartProductRv;
    this.chanageName = chanageName;
    this.changeSalesManName = changeSalesManName;
    this.customer = customer;
    this.customerView = customerView;
    this.delete = delete;
    this.discount = discount;
    this.editCustomerNameLayout = editCustomerNameLayout;
    this.editSalesManLayout = editSalesManLayout;
    this.emptyView = emptyView;
    this.exraLayout = exraLayout;
    this.fastBilling = fastBilling;
    this.hold = hold;
    this.icViewAttchament = icViewAttchament;
    this.newCustomName = newCustomName;
    this.newSalesManName = newSalesManName;
    this.print = print;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.rootScroll = rootScroll;
    this.saleManLayout = saleManLayout;
    this.salesMan = salesMan;
    this.salesManContainer = salesManContainer;
    this.shipmentExtraLayout = shipmentExtraLayout;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvGrantTotal = tvGrantTotal;
    this.tvName = tvName;
    this.tvSubTotal = tvSubTotal;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalQty = tvTotalQty;
  }

  /**
   * Abstract so the subclass chooses whether storing a new record also schedules a rebind; the
   * getter returns whatever was last stored, or null.
   */
  public abstract void setData(@Nullable SalesRecord Data);

  @Nullable
  public SalesRecord getData() {
    return mData;
  }

  public abstract void setCustomerData(@Nullable Customer CustomerData);

  @Nullable
  public Customer getCustomerData() {
    return mCustomerData;
  }

  /**
   * This is a binding variable taking a boolean, distinct from a View's visibility; callers set it
   * on the binding object, not on its root view.
   */
  public abstract void setVisibility(boolean Visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setPrintvisiblity(boolean Printvisiblity);

  public boolean getPrintvisiblity() {
    return mPrintvisiblity;
  }

  public abstract void setHasReturn(boolean HasReturn);

  public boolean getHasReturn() {
    return mHasReturn;
  }

  public abstract void setSalesman(@Nullable String Salesman);

  @Nullable
  public String getSalesman() {
    return mSalesman;
  }

  public abstract void setHandler(@Nullable StockCartHandler Handler);

  @Nullable
  public StockCartHandler getHandler() {
    return mHandler;
  }

  /**
   * Convenience overload that supplies the process-wide default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityStockCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the root-less variant below; inflateInternal inflates
   * activity_stock_cart, adds it to root only when attachToRoot is true, and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityStockCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockCartBinding>inflateInternal(inflater, R.layout.activity_stock_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached; the caller adds getRoot() to a container
   * or activity afterwards.
   */
  @NonNull
  public static ActivityStockCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockCartBinding>inflateInternal(inflater, R.layout.activity_stock_cart, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_stock_cart; it delegates with the default
   * component.
   */
  public static ActivityStockCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the layout id, then narrows the
    // ViewDataBinding result to this type.
    return (ActivityStockCartBinding)bind(component, view, R.layout.activity_stock_cart);
  }
}

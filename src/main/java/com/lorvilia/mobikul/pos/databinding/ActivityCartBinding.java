/*
 * Declares the typed view holder for the cart layout, `activity_cart`. It exposes the layout's
 * views as final fields, plus six bindable variables: cart data, visibility, print visibility,
 * return state, salesman name and handler. The variable setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters here just read the
 * protected fields. Static `inflate` methods build a new view tree and its binding. The `bind`
 * methods wrap a view tree that already exists. Every overload without a component argument
 * delegates to its component-taking twin, using `DataBindingUtil`'s default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.CartHandler;
import com.lorvilia.mobikul.pos.model.CartModel;

/**
 * Abstract because the variable setters have no body here. The instance handed back by `inflate`
 * or `bind` is the subclass that supplies them.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor. It therefore keeps
   * pointing at the same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView accountingDate;

  @NonNull
  public final TextView addExtra;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final Switch autSave;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final LinearLayout cartDetailsLl;

  @NonNull
  public final RecyclerView cartProductRv;

  @NonNull
  public final TextView chanageName;

  @NonNull
  public final TextView changeSalesManName;

  @NonNull
  public final EditText customDiscount;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextInputLayout customerCustomDiscountTnl;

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
   * A nested binding for an included layout rather than a plain `View`. Its own variables are
   * reached through this object.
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
  public final RadioButton isFlatDiscount;

  @NonNull
  public final RadioButton isFlatEXtras;

  @NonNull
  public final RadioButton isPercentExtras;

  @NonNull
  public final RadioButton isPercentageDiscoount;

  @NonNull
  public final SwitchMaterial isQuickCheckout;

  @NonNull
  public final EditText newCustomName;

  @NonNull
  public final EditText newSalesManName;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final ImageView print;

  @NonNull
  public final Button proceed;

  @NonNull
  public final Button returnItems;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final RelativeLayout saleManLayout;

  @NonNull
  public final TextView salesMan;

  @NonNull
  public final CardView salesManContainer;

  @NonNull
  public final TextView selectedTable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscountItemName;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDiscountitemsValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRoundTotal;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Read by `getData`. Nothing in this class assigns it, so it stays null until a subclass's
   * `setData` stores a value.
   */
  @Bindable
  protected CartModel mData;

  /**
   * Backs `getVisibility`. It is false by default until the subclass setter writes it.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * Backs `getPrintvisiblity`. Like the other bindable flags, it defaults to false.
   */
  @Bindable
  protected boolean mPrintvisiblity;

  @Bindable
  protected boolean mHasReturn;

  @Bindable
  protected String mSalesman;

  /**
   * Backs `getHandler`. It stays null until a handler is set.
   */
  @Bindable
  protected CartHandler mHandler;

  /**
   * Views arrive as one positional list. A caller must pass them in exactly this order, or a view
   * lands in the wrong field; passing a wrong type fails to compile.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountingDate, TextView addExtra, TextView addNote, Switch autSave, Button btnAddMore,
      LinearLayout cartDetailsLl, RecyclerView cartProductRv, TextView chanageName,
      TextView changeSalesManName, EditText customDiscount, TextView customer,
      TextInputLayout customerCustomDiscountTnl, CardView customerView, ImageView delete,
      TextView discount, LinearLayout editCustomerNameLayout, LinearLayout editSalesManLayout,
      EmptyLayoutBinding emptyView, LinearLayout exraLayout, CardView fastBilling, ImageView hold,
      RadioButton isFlatDiscount, RadioButton isFlatEXtras, RadioButton isPercentExtras,
      RadioButton isPercentageDiscoount, SwitchMaterial isQuickCheckout, EditText newCustomName,
      EditText newSalesManName, Button placeOrder, ImageView print, Button proceed,
      Button returnItems, NestedScrollView rootScroll, RelativeLayout saleManLayout, TextView salesMan,
      CardView salesManContainer, TextView selectedTable, Toolbar toolbar, TextView tvDiscountItemName,
      TextView tvDiscountValue, TextView tvDiscountitemsValue, TextView tvName, TextView tvNote,
      TextView tvRoundTotal, TextView tvSubtotal, TextView tvTax, TextView tvTotal,
      TextView tvTotalItems, TextView tvTotalQty) {
    // `ViewDataBinding` receives the component, root and count of observed local fields before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingDate = accountingDate;
    this.addExtra = addExtra;
    this.addNote = addNote;
    this.autSave = autSave;
    this.btnAddMore = btnAddMore;
    this.cartDetailsLl = cartDetailsLl;
    this.cartProductRv = cartProductRv;
    this.chanageName = chanageName;
    this.changeSalesManName = changeSalesManName;
    this.customDiscount = customDiscount;
    this.customer = customer;
    this.customerCustomDiscountTnl = customerCustomDiscountTnl;
    this.customerView = customerView;
    this.delete = delete;
    this.discount = discount;
    this.editCustomerNameLayout = editCustomerNameLayout;
    this.editSalesManLayout = editSalesManLayout;
    this.emptyView = emptyView;
    this.exraLayout = exraLayout;
    this.fastBilling = fastBilling;
    this.hold = hold;
    this.isFlatDiscount = isFlatDiscount;
    this.isFlatEXtras = isFlatEXtras;
    this.isPercentExtras = isPercentExtras;
    this.isPercentageDiscoount = isPercentageDiscoount;
    this.isQuickCheckout = isQuickCheckout;
    this.newCustomName = newCustomName;
    this.newSalesManName = newSalesManName;
    this.placeOrder = placeOrder;
    this.print = print;
    this.proceed = proceed;
    this.returnItems = returnItems;
    this.rootScroll = rootScroll;
    this.saleManLayout = saleManLayout;
    this.salesMan = salesMan;
    this.salesManContainer = salesManContainer;
    this.selectedTable = selectedTable;
    this.toolbar = toolbar;
    this.tvDiscountItemName = tvDiscountItemName;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDiscountitemsValue = tvDiscountitemsValue;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvRoundTotal = tvRoundTotal;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalQty = tvTotalQty;
  }

  /**
   * The cart model may be null, so the subclass must handle clearing the data as well as setting
   * it.
   */
  public abstract void setData(@Nullable CartModel data);

  @Nullable
  public CartModel getData() {
    return mData;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setPrintvisiblity(boolean printvisiblity);

  public boolean getPrintvisiblity() {
    return mPrintvisiblity;
  }

  public abstract void setHasReturn(boolean HasReturn);

  public boolean getHasReturn() {
    return mHasReturn;
  }

  public abstract void setSalesman(@Nullable String salesman);

  @Nullable
  public String getSalesman() {
    return mSalesman;
  }

  public abstract void setHandler(@Nullable CartHandler handler);

  @Nullable
  public CartHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates `activity_cart` under `root`, attaching only when `attachToRoot` is true, and uses
   * the default binding component.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout resource and returns the binding bound to the new
    // tree. The explicit type argument fixes the return type to this class.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: the two-argument overload below passes a null parent and false for
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, so the caller
    // must add the view to one itself.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Wraps an existing view tree that was inflated from `activity_cart`. No new views are created.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited `bind` checks the view against the `activity_cart` resource. Its
    // `ViewDataBinding` result is cast down to this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}

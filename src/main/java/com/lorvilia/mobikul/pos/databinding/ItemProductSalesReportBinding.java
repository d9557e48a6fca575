/*
 * Declares the binding for the item_product_sales_report layout: one SalesProductReportModel
 * variable and seven TextViews, with setData left to a subclass, plus static inflate and bind
 * factories. The factory overloads without a component argument delegate to the overloads that
 * take one, passing DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.model.SalesProductReportModel;

public abstract class ItemProductSalesReportBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SalesProductReportModel mData;

  // views
  @NonNull
  public final TextView date;
  @NonNull
  public final TextView itemSoldQty;
  @NonNull
  public final TextView productName;
  @NonNull
  public final TextView soldItemProfit;
  @NonNull
  public final TextView soldItemTotalPrice;
  @NonNull
  public final TextView titleAmtCollected;
  @NonNull
  public final TextView titleSoldItemTotalPrice;

  /**
   * Subclasses pass in views already cast from the inflated layout; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemProductSalesReportBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView date, @NonNull TextView itemSoldQty,
      @NonNull TextView productName, @NonNull TextView soldItemProfit,
      @NonNull TextView soldItemTotalPrice, @NonNull TextView titleAmtCollected,
      @NonNull TextView titleSoldItemTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemSoldQty = itemSoldQty;
    this.productName = productName;
    this.soldItemProfit = soldItemProfit;
    this.soldItemTotalPrice = soldItemTotalPrice;
    this.titleAmtCollected = titleAmtCollected;
    this.titleSoldItemTotalPrice = titleSoldItemTotalPrice;
  }

  // variables
  public abstract void setData(@Nullable SalesProductReportModel Data);

  /**
   * Returns whatever setData last stored, or null before any call.
   */
  @Nullable
  public SalesProductReportModel getData()  {
    return mData;
  }

  // inflate
  @NonNull
  public static ItemProductSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false leaves the row detached, with root
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the result of inflateInternal, which inflates the layout by its resource id and wraps
    // it in this binding type.
    return (ItemProductSalesReportBinding) ViewDataBinding.<ItemProductSalesReportBinding>inflateInternal(inflater, R.layout.item_product_sales_report, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemProductSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return (ItemProductSalesReportBinding) ViewDataBinding.<ItemProductSalesReportBinding>inflateInternal(inflater, R.layout.item_product_sales_report, null, false, bindingComponent);
  }
  @NonNull
  public static ItemProductSalesReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductSalesReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemProductSalesReportBinding)bind(bindingComponent, view, R.layout.item_product_sales_report);
  }
}

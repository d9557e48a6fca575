/*
 * Declares the typed holder for the product screen layout under the data binding framework. It
 * exposes each view with an id as a public final field and keeps bindable variables (a visibility
 * flag, an edit flag, four handlers, a Product and a Category) in protected fields. Every inflate
 * and bind overload routes to ViewDataBinding with the activity_product layout id, using
 * DataBindingUtil's default component when none is passed. Setters for the variables are abstract,
 * while getters just return the stored fields, which hold Java defaults (false or null) until
 * assigned.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.ProductHandler;

/**
 * Abstract with a protected constructor, so callers obtain instances through the inflate and bind
 * factories rather than by direct construction.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final RecyclerView categoryRvHome;

  @NonNull
  public final ImageView deleteProduct;

  /**
   * Binding object of an included layout, held as its own binding rather than as a plain View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final FloatingActionButton icPrint;

  @NonNull
  public final ImageView importCsv;

  @NonNull
  public final SwipeRefreshLayout prodSwipeRefresh;

  @NonNull
  public final FrameLayout productFl;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A view field that happens to be named rootView; it is passed in separately from _root, which
   * the superclass receives as the binding root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView saveProduct;

  @NonNull
  public final ImageView saveSelectedCategories;

  @NonNull
  public final ImageView saveSelectedOptios;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStockValuePurcase;

  @NonNull
  public final TextView tvStockValueSales;

  /**
   * Bindable variable state: each field starts at false or null and is read back through its
   * matching getter; the setters that assign these fields are declared abstract below.
   */
  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected ProductHandler mHandler;

  @Bindable
  protected AddProductFragmentHandler mAddProductFragmentHandler;

  @Bindable
  protected ManageCategoriesFragmentHandler mManageCategoryFragmentHandler;

  @Bindable
  protected ManageOptionFragmentHandler mManageOptionFragmentHandler;

  @Bindable
  protected Product mData;

  @Bindable
  protected boolean mEdit;

  @Bindable
  protected Category mCategoryData;

  /**
   * Hands the component, the root and _localFieldCount to ViewDataBinding first, then stores each
   * view reference exactly as given, with no null checks.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addProduct, RecyclerView categoryRvHome, ImageView deleteProduct,
      EmptyLayoutBinding emptyView, FloatingActionButton icPrint, ImageView importCsv,
      SwipeRefreshLayout prodSwipeRefresh, FrameLayout productFl, RecyclerView productRv,
      ProgressBar progressBar, LinearLayoutCompat rootView, ImageView saveProduct,
      ImageView saveSelectedCategories, ImageView saveSelectedOptios, Toolbar toolbar,
      TextView tvStockValuePurcase, TextView tvStockValueSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProduct = addProduct;
    this.categoryRvHome = categoryRvHome;
    this.deleteProduct = deleteProduct;
    this.emptyView = emptyView;
    this.icPrint = icPrint;
    this.importCsv = importCsv;
    this.prodSwipeRefresh = prodSwipeRefresh;
    this.productFl = productFl;
    this.productRv = productRv;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.saveProduct = saveProduct;
    this.saveSelectedCategories = saveSelectedCategories;
    this.saveSelectedOptios = saveSelectedOptios;
    this.toolbar = toolbar;
    this.tvStockValuePurcase = tvStockValuePurcase;
    this.tvStockValueSales = tvStockValueSales;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setHandler(ProductHandler handler);

  public ProductHandler getHandler() {
    return mHandler;
  }

  public abstract void setAddProductFragmentHandler(
      AddProductFragmentHandler AddProductFragmentHandler);

  public AddProductFragmentHandler getAddProductFragmentHandler() {
    return mAddProductFragmentHandler;
  }

  public abstract void setManageCategoryFragmentHandler(
      ManageCategoriesFragmentHandler ManageCategoriesFragmentHandler);

  public ManageCategoriesFragmentHandler getManageCategoryFragmentHandler() {
    return mManageCategoryFragmentHandler;
  }

  public abstract void setManageOptionFragmentHandler(
      ManageOptionFragmentHandler ManageOptionFragmentHandler);

  public ManageOptionFragmentHandler getManageOptionFragmentHandler() {
    return mManageOptionFragmentHandler;
  }

  /**
   * Accepts null, which getData may then return.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  public abstract void setEdit(boolean edit);

  public boolean getEdit() {
    return mEdit;
  }

  /**
   * Accepts null, which getCategoryData may then return.
   */
  public abstract void setCategoryData(@Nullable Category categoryData);

  @Nullable
  public Category getCategoryData() {
    return mCategoryData;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product and builds the binding in one step; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: passes null and false, so the view is created detached.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_product layout id is passed so the framework can match the view to this layout,
    // and the result is cast to ActivityProductBinding.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}

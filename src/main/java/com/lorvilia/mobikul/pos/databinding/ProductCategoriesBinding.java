/*
 * Declares the binding for the product_categories layout: it exposes the label TextView and a
 * bindable ProductCategoryModel, and leaves setData to the concrete subclass. The inflate variants
 * inflate the layout and return its binding, while bind wraps a view that is already inflated.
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
import com.lorvilia.mobikul.pos.model.ProductCategoryModel;

public abstract class ProductCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Kept here so getData can read it; only the subclass assigns it, through setData.
   */
  @Bindable
  protected ProductCategoryModel mData;

  protected ProductCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setData(@Nullable ProductCategoryModel Data);

  @Nullable
  public ProductCategoryModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the product_categories layout yielding a ProductCategoriesBinding.
    return (ProductCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere.
    return (ProductCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_categories, null, false, component);
  }

  public static ProductCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from product_categories, without inflating again.
    return (ProductCategoriesBinding)bind(component, view, R.layout.product_categories);
  }
}

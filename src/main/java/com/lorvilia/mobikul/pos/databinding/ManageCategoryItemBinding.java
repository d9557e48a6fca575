/*
 * Declares the data binding for a category row. It holds three views plus two bindable variables:
 * a Category as data and a ManageCategoriesFragmentHandler as handler. The class is abstract:
 * setData and setHandler are left to a subclass, while the getters read the protected fields. The
 * inflate and bind overloads differ only in whether a binding component is supplied. Those without
 * one pass DataBindingUtil's default component, and all of them end in ViewDataBinding's
 * inflateInternal or bind for the manage_category_item layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler;

public abstract class ManageCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView selectedCategory;

  @Bindable
  protected Category mData;

  @Bindable
  protected ManageCategoriesFragmentHandler mHandler;

  /**
   * Protected, so only a subclass constructs this binding. It passes in the views it already
   * found, and hands the component and local field count on to ViewDataBinding.
   */
  protected ManageCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icons, TextView label, ImageView selectedCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icons = icons;
    this.label = label;
    this.selectedCategory = selectedCategory;
  }

  public abstract void setData(@Nullable Category data);

  @Nullable
  public Category getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable ManageCategoriesFragmentHandler handler);

  @Nullable
  public ManageCategoriesFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and binds it in one step. When attachToRoot is true the row is added to
    // root, which must then be non-null.
    return ViewDataBinding.<ManageCategoryItemBinding>inflateInternal(inflater, R.layout.manage_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false yields a detached row that has no parent layout params.
    return ViewDataBinding.<ManageCategoryItemBinding>inflateInternal(inflater, R.layout.manage_category_item, null, false, component);
  }

  public static ManageCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for this layout. The result is
    // then cast to this type.
    return (ManageCategoryItemBinding)bind(component, view, R.layout.manage_category_item);
  }
}

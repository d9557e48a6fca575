/*
 * Declares the binding for product_tag_items: it exposes a label TextView and a removeTag
 * ImageView and holds three bindable inputs, the ProductTagData, a nullable Integer position and
 * an AddProductFragmentHandler. Setters are left to the subclass, and the static inflate and bind
 * methods either inflate the layout or wrap an inflated one, then cast to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;
import com.lorvilia.mobikul.pos.model.ProductTagData;

public abstract class ProductTagItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * The concrete binding finds this view by id and binds nothing to it.
   */
  @NonNull
  public final ImageView removeTag;

  /**
   * A boxed Integer, so it can be null, unlike the int position in the options binding.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ProductTagData mData;

  /**
   * Readable through getHandler; the concrete class stores it but does not read it in
   * executeBindings.
   */
  @Bindable
  protected AddProductFragmentHandler mHandler;

  protected ProductTagItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView removeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.removeTag = removeTag;
  }

  public abstract void setData(@Nullable ProductTagData Data);

  @Nullable
  public ProductTagData getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHandler(@Nullable AddProductFragmentHandler Handler);

  @Nullable
  public AddProductFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProductTagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on product_tag_items yielding a ProductTagItemsBinding.
    return (ProductTagItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_tag_items, root, attachToRoot, component);
  }

  @NonNull
  public static ProductTagItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere.
    return (ProductTagItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_tag_items, null, false, component);
  }

  public static ProductTagItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTagItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from product_tag_items, without inflating again.
    return (ProductTagItemsBinding)bind(component, view, R.layout.product_tag_items);
  }
}

/*
 * Declares the data-binding contract for one product grid item: eight view references fixed at
 * construction, plus three bindable variables (a Product, an Extras and a HomeFragmentHandler).
 * The setters are abstract, so a concrete subclass decides how setting a variable updates the
 * views; the getters here read the protected fields. Instances come from the static inflate and
 * bind methods. These delegate to ViewDataBinding with the home__item_grid layout id and either
 * the default or a given binding component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.model.Extras;

public abstract class HomeItemGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lowTag;

  @NonNull
  public final ConstraintLayout productImageContainer;

  @NonNull
  public final AppCompatImageView productImg;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView stock;

  /**
   * Nothing in this class assigns these three fields, so each getter returns null unless a
   * subclass has stored a value.
   */
  @Bindable
  protected Product mData;

  @Bindable
  protected Extras mExtra;

  @Bindable
  protected HomeFragmentHandler mHandler;

  /**
   * Protected, so only a subclass can construct it, receiving views already resolved from the
   * layout.
   */
  protected HomeItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView description, @NonNull TextView label, @NonNull TextView lowTag,
      @NonNull ConstraintLayout productImageContainer, @NonNull AppCompatImageView productImg,
      @NonNull TextView rate, @NonNull RelativeLayout root, @NonNull TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.label = label;
    this.lowTag = lowTag;
    this.productImageContainer = productImageContainer;
    this.productImg = productImg;
    this.rate = rate;
    this.root = root;
    this.stock = stock;
  }

  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  public abstract void setExtra(@Nullable Extras extra);

  @Nullable
  public Extras getExtra() {
    return mExtra;
  }

  public abstract void setHandler(@Nullable HomeFragmentHandler handler);

  @Nullable
  public HomeFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static HomeItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home__item_grid and returns its binding. attachToRoot is handed on,
    // so the inflater itself attaches the view to root when it is true.
    return ViewDataBinding.<HomeItemGridBinding>inflateInternal(inflater, R.layout.home__item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view is returned detached.
    return ViewDataBinding.<HomeItemGridBinding>inflateInternal(inflater, R.layout.home__item_grid, null, false, component);
  }

  public static HomeItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for view; the cast narrows the
    // general ViewDataBinding result to this type.
    return (HomeItemGridBinding)bind(component, view, R.layout.home__item_grid);
  }
}

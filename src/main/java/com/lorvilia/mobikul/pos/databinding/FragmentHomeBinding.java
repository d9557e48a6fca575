/*
 * Abstract binding for the home fragment. It holds final references to the product list, its
 * swipe-refresh wrapper, the two cart views, the cart count and customer texts, the pull-down text
 * and the included empty layout. It also has four bindable variables: two visibility flags, a
 * HomeFragmentHandler and the cart's CartModel. Subclasses implement the setters, the getters
 * return what was last stored, and instances come from the static inflate or bind methods for
 * R.layout.fragment_home.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.model.CartModel;

/**
 * Binding base for fragment_home; its Impl sets the views and variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cartView;

  @NonNull
  public final RelativeLayout cartViewPremium;

  @NonNull
  public final ImageView cartic;

  @NonNull
  public final TextView customerView;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final AppCompatTextView pullDown;

  @NonNull
  public final TextView qtCount;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A separate flag from mVisibility; both are plain booleans and are false until set.
   */
  @Bindable
  protected boolean mInfovisibity;

  /**
   * Null until setHandler is called.
   */
  @Bindable
  protected HomeFragmentHandler mHandler;

  @Bindable
  protected boolean mVisibility;

  /**
   * The cart data for this fragment; null until setCartData is called.
   */
  @Bindable
  protected CartModel mCartData;

  /**
   * The parameters are positional. cartView and cartViewPremium share a type, as do customerView
   * and qtCount, so a swap would still compile but bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cartView, RelativeLayout cartViewPremium, ImageView cartic, TextView customerView, EmptyLayoutBinding emptyView, RecyclerView productRv, AppCompatTextView pullDown, TextView qtCount, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartView = cartView;
    this.cartViewPremium = cartViewPremium;
    this.cartic = cartic;
    this.customerView = customerView;
    this.emptyView = emptyView;
    this.productRv = productRv;
    this.pullDown = pullDown;
    this.qtCount = qtCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setInfovisibity(boolean infovisibity);

  public boolean getInfovisibity() {
    return mInfovisibity;
  }

  public abstract void setHandler(@Nullable HomeFragmentHandler handler);

  @Nullable public HomeFragmentHandler getHandler() {
    return mHandler;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Abstract so that the layout's implementation decides how the cart reaches the views.
   */
  public abstract void setCartData(@Nullable CartModel cartData);

  @Nullable public CartModel getCartData() {
    return mCartData;
  }

  /**
   * Inflates fragment_home using the default component. When attachToRoot is true, the layout is
   * added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

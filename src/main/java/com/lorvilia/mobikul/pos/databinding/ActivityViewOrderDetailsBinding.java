/*
 * Connects the order-details layout to an order, a view and an order handler through Android data
 * binding. The inflate and bind factories produce an instance for the activity_view_order_details
 * layout, and the final fields expose its toolbar, scroll container, product list and invoice,
 * return and delete controls. The three bindable variables are read through plain getters, while
 * their setters are abstract, so a concrete subclass decides how a new value reaches the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler;

public abstract class ActivityViewOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView generateInvoice;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView returnItems;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView sendInvoice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the order last passed to setData; getData returns it unchanged and is null until a value
   * is set.
   */
  @Bindable
  protected OrderEntity mData;

  @Bindable
  protected View mView;

  @Bindable
  protected OrderFragmentHandler mHandler;

  /**
   * The view references arrive already resolved and are stored in final fields, so they stay fixed
   * for the life of this binding object.
   */
  protected ActivityViewOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, ImageView delete, TextView generateInvoice, RecyclerView productRv,
      TextView returnItems, NestedScrollView scroll, TextView sendInvoice, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.delete = delete;
    this.generateInvoice = generateInvoice;
    this.productRv = productRv;
    this.returnItems = returnItems;
    this.scroll = scroll;
    this.sendInvoice = sendInvoice;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable OrderEntity data);

  @Nullable
  public OrderEntity getData() {
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setHandler(@Nullable OrderFragmentHandler handler);

  @Nullable
  public OrderFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; with attachToRoot false the root only supplies layout
    // parameters and the returned view stays detached.
    return ViewDataBinding.<ActivityViewOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_view_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no parent layout parameters and
    // must be attached by the caller.
    return ViewDataBinding.<ActivityViewOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_view_order_details, null, false, component);
  }

  public static ActivityViewOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_order_details, the layout id
    // passed here.
    return (ActivityViewOrderDetailsBinding)bind(component, view, R.layout.activity_view_order_details);
  }
}

/*
 * Holds typed references to the views of the order-details layout and declares three bindable
 * variables for it: an OrderEntity, a View and an OrderFragmentHandler. An instance comes from one
 * of the static inflate methods, which build the tree from
 * R.layout.activity_view_order_details_new, or from bind, which wraps a tree that already exists.
 * The view fields are fixed once in the constructor. The three variables start null and change
 * only through the abstract setters, which a concrete subclass implements, while the getters just
 * read the protected fields back.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler;

public abstract class ActivityViewOrderDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout exraLayout;

  @NonNull
  public final TextView generateInvoice;

  @NonNull
  public final CardView paymentInfo;

  @NonNull
  public final LinearLayout paymentsContainer;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final LinearLayout returnHeader;

  @NonNull
  public final TextView returnItems;

  @NonNull
  public final RecyclerView returnsList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView sendInvoice;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOrderIdRef;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final AppCompatImageView viewNote;

  @Bindable
  protected OrderEntity mData;

  @Bindable
  protected View mView;

  @Bindable
  protected OrderFragmentHandler mHandler;

  /**
   * Receives every view already located in the inflated tree and stores each in the matching final
   * field; the binding component and local field count go straight to ViewDataBinding.
   */
  protected ActivityViewOrderDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LinearLayoutCompat bottomContainer, ImageView delete,
      LinearLayout exraLayout, TextView generateInvoice, CardView paymentInfo,
      LinearLayout paymentsContainer, RecyclerView productRv, LinearLayout returnHeader,
      TextView returnItems, RecyclerView returnsList, NestedScrollView scroll,
      TextView sendInvoice, ImageView sync, Toolbar toolbar, TextView tvEdit, TextView tvOrderIdRef,
      TextView tvTable, AppCompatImageView viewNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bottomContainer = bottomContainer;
    this.delete = delete;
    this.exraLayout = exraLayout;
    this.generateInvoice = generateInvoice;
    this.paymentInfo = paymentInfo;
    this.paymentsContainer = paymentsContainer;
    this.productRv = productRv;
    this.returnHeader = returnHeader;
    this.returnItems = returnItems;
    this.returnsList = returnsList;
    this.scroll = scroll;
    this.sendInvoice = sendInvoice;
    this.sync = sync;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvOrderIdRef = tvOrderIdRef;
    this.tvTable = tvTable;
    this.viewNote = viewNote;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches mData; the annotation allows
   * null.
   */
  public abstract void setData(@Nullable OrderEntity data);

  @Nullable
  public OrderEntity getData() {
    // Returns mData as it stands, which is null when no setData implementation has stored an order
    // yet.
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Same pattern as getData: reads mView back, null until setView stores one.
    return mView;
  }

  public abstract void setHandler(@Nullable OrderFragmentHandler handler);

  @Nullable
  public OrderFragmentHandler getHandler() {
    // Reads mHandler back, null until setHandler stores one.
    return mHandler;
  }

  @NonNull
  public static ActivityViewOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed order-details layout into root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityViewOrderDetailsNewBinding>inflateInternal(inflater, R.layout.activity_view_order_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes out detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned tree is never attached here; the caller must add it to
    // a parent or set it as content.
    return ViewDataBinding.<ActivityViewOrderDetailsNewBinding>inflateInternal(inflater, R.layout.activity_view_order_details_new, null, false, component);
  }

  public static ActivityViewOrderDetailsNewBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewOrderDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (ActivityViewOrderDetailsNewBinding)bind(component, view, R.layout.activity_view_order_details_new);
  }
}

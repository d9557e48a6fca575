/*
 * Declares the binding for the fragment_import_customer layout. It exposes the save button,
 * progress bar and alphabet-index fast-scroll contact list, plus a bindable Customer variable. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those either inflate R.layout.fragment_import_customer or bind a view that already exists,
 * and the concrete subclass supplies setData.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

public abstract class FragmentImportCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AlphabetIndexFastScrollRecyclerView rvContacts;

  /**
   * Holds the value last passed to setData, and getData returns it.
   */
  @Bindable
  protected Customer mData;

  /**
   * Subclasses pass the views in this parameter order, along with the count of observed local
   * fields.
   */
  protected FragmentImportCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ProgressBar progressBar, AlphabetIndexFastScrollRecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.progressBar = progressBar;
    this.rvContacts = rvContacts;
  }

  /**
   * The implementation decides whether setting the customer marks anything for rebinding.
   */
  public abstract void setData(@Nullable Customer Data);

  @Nullable
  public Customer getData() {
    return mData;
  }

  @NonNull
  public static FragmentImportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, optionally attaching to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentImportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentImportCustomerBinding>inflateInternal(inflater, R.layout.fragment_import_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentImportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is created unattached, so the caller adds
    // it to a parent.
    return ViewDataBinding.<FragmentImportCustomerBinding>inflateInternal(inflater, R.layout.fragment_import_customer, null, false, component);
  }

  @NonNull
  public static FragmentImportCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  public static FragmentImportCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the view came from
    // fragment_import_customer.
    return (FragmentImportCustomerBinding)bind(component, view, R.layout.fragment_import_customer);
  }
}

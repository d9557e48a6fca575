/*
 * Declares the binding type for the cash drawer history screen. It exposes the layout's
 * RecyclerView and FrameLayout as final fields and holds three bindable values: an expense string,
 * a closing balance string and a CashDrawerModel. The setters for those values are abstract, so a
 * subclass decides how a change reaches the views, while the getters only return what the last
 * setter stored. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_cash_drawer_history, and the non-deprecated ones fill in DataBindingUtil's
 * default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel;

public abstract class FragmentCashDrawerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashDrawerHistoryRv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Protected so the concrete subclass can write these fields in its setters before it schedules a
   * rebind.
   */
  @Bindable
  protected String mExpense;

  @Bindable
  protected String mClosingBalance;

  @Bindable
  protected CashDrawerModel mData;

  protected FragmentCashDrawerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashDrawerHistoryRv, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashDrawerHistoryRv = cashDrawerHistoryRv;
    this.frameLayout = frameLayout;
  }

  public String getExpense() {
    return mExpense;
  }

  public String getClosingBalance() {
    return mClosingBalance;
  }

  public CashDrawerModel getData() {
    return mData;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setExpense(String Expense);

  public abstract void setClosingBalance(String ClosingBalance);

  public abstract void setData(CashDrawerModel Data);

  @NonNull
  public static FragmentCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCashDrawerHistoryBinding>inflateInternal(inflater, R.layout.fragment_cash_drawer_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCashDrawerHistoryBinding>inflateInternal(inflater, R.layout.fragment_cash_drawer_history, null, false, component);
  }

  /**
   * The view must come from fragment_cash_drawer_history, because the two-argument overload casts
   * the result to this type.
   */
  public static FragmentCashDrawerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDrawerHistoryBinding bind(@NonNull View view, Object component) {
    return (FragmentCashDrawerHistoryBinding)bind(component, view, R.layout.fragment_cash_drawer_history);
  }
}

/*
 * Declares the views and bindable variables of the items_expense_today row, which binds a
 * FloorModel and a FloorHandler. Compared with the expense category row it adds an expenseDate
 * text view. Five views are fixed at construction and exposed as public fields. mData and mHandler
 * can be read here but change only through the abstract setters, which let the subclass mark them
 * for rebinding. The inflate and bind overloads all resolve to R.layout.items_expense_today, and
 * those without a component use DataBindingUtil's default.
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
import com.lorvilia.mobikul.pos.db.entity.FloorModel;
import com.lorvilia.mobikul.pos.handlers.FloorHandler;

public abstract class ItemsExpenseTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView expenseDate;

  @NonNull
  public final TextView expenseType;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final LinearLayout icons;

  @Bindable
  protected FloorModel mData;

  @Bindable
  protected FloorHandler mHandler;

  /**
   * The views are passed in alphabetical order: edit, expenseDate, expenseType, icDelete, icons. A
   * subclass must cast its bindings array entries to match.
   */
  protected ItemsExpenseTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, TextView expenseDate, TextView expenseType, ImageView icDelete,
      LinearLayout icons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.expenseDate = expenseDate;
    this.expenseType = expenseType;
    this.icDelete = icDelete;
    this.icons = icons;
  }

  public abstract void setData(@Nullable FloorModel data);

  @Nullable
  public FloorModel getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable FloorHandler handler);

  @Nullable
  public FloorHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemsExpenseTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsExpenseTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates items_expense_today and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemsExpenseTodayBinding>inflateInternal(inflater, R.layout.items_expense_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsExpenseTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsExpenseTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a parent.
    return ViewDataBinding.<ItemsExpenseTodayBinding>inflateInternal(inflater, R.layout.items_expense_today, null, false, component);
  }

  public static ItemsExpenseTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsExpenseTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from items_expense_today, and the cast relies on that.
    return (ItemsExpenseTodayBinding)bind(component, view, R.layout.items_expense_today);
  }
}

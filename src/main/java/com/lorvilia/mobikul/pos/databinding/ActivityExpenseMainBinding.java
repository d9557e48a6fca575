/*
 * Holds typed references to the expense screen's views in activity_expense_main. These are a
 * toolbar, add and filter icons, a radio group that switches between expenses and expense
 * categories, a date range filter, a frame for content and a progress bar, all under a
 * LinearLayout root. inflate creates the layout and hands it to bind. bind checks each required
 * view by ID in turn and throws NullPointerException naming the first one that is missing; only
 * when all are present does it build the holder.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public final class ActivityExpenseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addExpense;

  @NonNull
  public final Button addNew;

  @NonNull
  public final DateRangeFilter dateRange;

  @NonNull
  public final RadioButton expenseCategoryRadio;

  @NonNull
  public final ImageView expenseFilter;

  @NonNull
  public final RadioGroup expenseRadioGp;

  @NonNull
  public final Toolbar expenseToolbar;

  @NonNull
  public final RadioButton expensesRadio;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView toggleView;

  /**
   * The constructor is private; bind is the only path that creates an instance, and it runs only
   * after all eleven views have been found.
   */
  private ActivityExpenseMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView addExpense,
      @NonNull Button addNew, @NonNull DateRangeFilter dateRange,
      @NonNull RadioButton expenseCategoryRadio, @NonNull ImageView expenseFilter,
      @NonNull RadioGroup expenseRadioGp, @NonNull Toolbar expenseToolbar,
      @NonNull RadioButton expensesRadio, @NonNull FrameLayout mainFrame,
      @NonNull ProgressBar progressBar, @NonNull ImageView toggleView) {
    this.rootView = rootView;
    this.addExpense = addExpense;
    this.addNew = addNew;
    this.dateRange = dateRange;
    this.expenseCategoryRadio = expenseCategoryRadio;
    this.expenseFilter = expenseFilter;
    this.expenseRadioGp = expenseRadioGp;
    this.expenseToolbar = expenseToolbar;
    this.expensesRadio = expensesRadio;
    this.mainFrame = mainFrame;
    this.progressBar = progressBar;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root's layout_ attributes are not applied
   * against a container.
   */
  @NonNull
  public static ActivityExpenseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout itself; the optional
    // attach then happens through addView.
    View root = inflater.inflate(R.layout.activity_expense_main, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and passed to it, so when a break happens it is exactly
    // the ID that was not found.
    int id;
    // Leaving this labelled block early is the only way to reach the throw below.
    missingId: {
      id = R.id.add_expense;
      ImageView addExpense = ViewBindings.findChildViewById(rootView, id);
      if (addExpense == null) {
        break missingId;
      }

      id = R.id.add_new;
      Button addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.date_range;
      // The date range field is a custom DateRangeFilter, so the view with this ID must be of that
      // type.
      DateRangeFilter dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.expense_category_radio;
      RadioButton expenseCategoryRadio = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategoryRadio == null) {
        break missingId;
      }

      id = R.id.expense_filter;
      ImageView expenseFilter = ViewBindings.findChildViewById(rootView, id);
      if (expenseFilter == null) {
        break missingId;
      }

      id = R.id.expense_radio_gp;
      RadioGroup expenseRadioGp = ViewBindings.findChildViewById(rootView, id);
      if (expenseRadioGp == null) {
        break missingId;
      }

      id = R.id.expense_toolbar;
      Toolbar expenseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expenseToolbar == null) {
        break missingId;
      }

      id = R.id.expensesRadio;
      RadioButton expensesRadio = ViewBindings.findChildViewById(rootView, id);
      if (expensesRadio == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      ImageView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type throws
      // ClassCastException here.
      return new ActivityExpenseMainBinding((LinearLayout) rootView, addExpense, addNew, dateRange,
          expenseCategoryRadio, expenseFilter, expenseRadioGp, expenseToolbar, expensesRadio,
          mainFrame, progressBar, toggleView);
    }
    // Looks up the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

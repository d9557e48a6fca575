/*
 * View binding for current_week_expenses: a RelativeLayout root holding an expense text, a title,
 * an ExpandableListView and an included empty-state layout. The included layout is wrapped in its
 * own EmptyLayoutBinding. bind resolves the views in order and checks each one for null. The
 * include is found by ID and then bound through EmptyLayoutBinding.bind before the title is looked
 * up.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CurrentWeekExpensesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentWeekExpense;

  @NonNull
  public final ExpandableListView currentWeekExpensesList;

  /**
   * Holds the binding of the included layout rather than a bare View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding noData;

  @NonNull
  public final TextView title;

  private CurrentWeekExpensesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentWeekExpense, @NonNull ExpandableListView currentWeekExpensesList,
      @NonNull EmptyLayoutBinding noData, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentWeekExpense = currentWeekExpense;
    this.currentWeekExpensesList = currentWeekExpensesList;
    this.noData = noData;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentWeekExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentWeekExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets this layout's root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.current_week_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentWeekExpensesBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.current_week_expense;
      TextView currentWeekExpense = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekExpense == null) {
        break missingId;
      }

      id = R.id.current_week_expenses_list;
      ExpandableListView currentWeekExpensesList = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekExpensesList == null) {
        break missingId;
      }

      id = R.id.noData;
      // Fetched as a plain View because its concrete type is the root of the included layout.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Bound immediately, so an exception from EmptyLayoutBinding.bind surfaces from here, before
      // the title is checked.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CurrentWeekExpensesBinding((RelativeLayout) rootView, currentWeekExpense,
          currentWeekExpensesList, binding_noData, title);
    }
    // Reached only through a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

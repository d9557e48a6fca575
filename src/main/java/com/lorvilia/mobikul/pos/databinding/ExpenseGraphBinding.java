/*
 * Binds the expense graph screen: a ScrollView root holding a text view for the current month's
 * total expense, a BarGraph and an included empty-state layout. bind resolves the three ids in
 * order, wraps the included one with EmptyLayoutBinding.bind, and throws on the first absent view,
 * naming its id. The inflate overloads create the view and defer to bind.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.echo.holographlibrary.BarGraph;
import com.lorvilia.mobikul.pos.R;

public final class ExpenseGraphBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView currentMonthsTotalExpense;

  @NonNull
  public final BarGraph graph;

  /**
   * Nested binding for the included no_data layout, set up through data binding rather than a
   * plain lookup.
   */
  @NonNull
  public final EmptyLayoutBinding noData;

  private ExpenseGraphBinding(@NonNull ScrollView rootView,
      @NonNull TextView currentMonthsTotalExpense, @NonNull BarGraph graph,
      @NonNull EmptyLayoutBinding noData) {
    this.rootView = rootView;
    this.currentMonthsTotalExpense = currentMonthsTotalExpense;
    this.graph = graph;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.expense_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseGraphBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Checks follow field order; a missing graph stops the search before no_data is checked.
    missingId: {
      id = R.id.current_months_total_expense;
      TextView currentMonthsTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthsTotalExpense == null) {
        break missingId;
      }

      id = R.id.graph;
      BarGraph graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Resolves the included layout's own binding from its root view; this cast requires that
      // view to come from empty_layout.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      // The cast requires the layout's root to be a ScrollView.
      return new ExpenseGraphBinding((ScrollView) rootView, currentMonthsTotalExpense, graph,
          binding_noData);
    }
    // Reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the todays_expenses layout: a title, a list, a total text view and an
 * included empty-state layout. inflate creates the tree from the resource and hands it to bind;
 * bind may also be called on an existing tree. bind requires every id to be present and throws on
 * the first one that is missing. The included layout is exposed as its own EmptyLayoutBinding
 * rather than as a bare view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class TodaysExpensesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so callers reach the empty-state views through noData instead of looking
   * them up themselves.
   */
  @NonNull
  public final EmptyLayoutBinding noData;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListView todaysExpensesList;

  @NonNull
  public final TextView totalExpense;

  private TodaysExpensesBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayoutBinding noData,
      @NonNull TextView title, @NonNull ListView todaysExpensesList,
      @NonNull TextView totalExpense) {
    this.rootView = rootView;
    this.noData = noData;
    this.title = title;
    this.todaysExpensesList = todaysExpensesList;
    this.totalExpense = totalExpense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; attaching, if asked for, is
    // done on the next line.
    View root = inflater.inflate(R.layout.todays_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysExpensesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no_data;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind below.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs before title and the later views are looked up, so any failure inside the included
      // layout surfaces before this method checks them.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todays_expenses_list;
      ListView todaysExpensesList = ViewBindings.findChildViewById(rootView, id);
      if (todaysExpensesList == null) {
        break missingId;
      }

      id = R.id.total_expense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new TodaysExpensesBinding((RelativeLayout) rootView, binding_noData, title,
          todaysExpensesList, totalExpense);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

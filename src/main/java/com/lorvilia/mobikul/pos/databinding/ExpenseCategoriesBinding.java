/*
 * Gives typed access to the expense categories screen: an add button, a category list, a title and
 * an included empty-state layout. bind finds each child by id in order and throws on the first one
 * missing. It wraps the included layout through EmptyLayoutBinding.bind, so the no-data area is
 * driven by data binding while the other views are plain references. The inflate overloads only
 * create the view and pass it to bind.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ExpenseCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCategory;

  @NonNull
  public final ListView expenseCategories;

  /**
   * Binding of the included no_data layout; its setPage and setVisibility control the empty-state
   * area.
   */
  @NonNull
  public final EmptyLayoutBinding noData;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, once every view and the nested binding exist.
   */
  private ExpenseCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCategory, @NonNull ListView expenseCategories,
      @NonNull EmptyLayoutBinding noData, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.expenseCategories = expenseCategories;
    this.noData = noData;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.expense_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseCategoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.add_category;
      Button addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.expenseCategories;
      ListView expenseCategories = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategories == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Taken as a plain View because it is the root of an included layout rather than a single
      // widget.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapping happens before the title check, so a layout without a title still throws even
      // though this nested binding was already created.
      EmptyLayoutBinding binding_noData = EmptyLayoutBinding.bind(noData);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ExpenseCategoriesBinding((RelativeLayout) rootView, addCategory, expenseCategories,
          binding_noData, title);
    }
    // Names the first id that was not found, for example no_data when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

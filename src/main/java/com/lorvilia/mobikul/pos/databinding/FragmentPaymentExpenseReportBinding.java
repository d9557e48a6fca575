/*
 * Gives typed access to the views of the payment and expense report layout, whose root is a
 * NestedScrollView. inflate creates the view tree and hands it to bind. bind finds each required
 * view by id under the root and stores it in a final field. If any one is absent, binding stops at
 * the first missing id and fails with that id's resource name. Once built, an instance only holds
 * these references and keeps no other state.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvilia.mobikul.pos.R;

public final class FragmentPaymentExpenseReportBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout2e;

  @NonNull
  public final ConstraintLayout constraintLayoute;

  @NonNull
  public final PieChart expenseChart;

  @NonNull
  public final TextView expenseDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline2e;

  @NonNull
  public final Guideline guidelinee;

  @NonNull
  public final PieChart paymentChart;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView7e;

  @NonNull
  public final CardView todayPaymentSummary;

  @NonNull
  public final TextView totalExpenseTextview;

  @NonNull
  public final TextView totalPaymentsTextviewe;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FragmentPaymentExpenseReportBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout2e, @NonNull ConstraintLayout constraintLayoute,
      @NonNull PieChart expenseChart, @NonNull TextView expenseDetails, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline2e, @NonNull Guideline guidelinee,
      @NonNull PieChart paymentChart, @NonNull TextView paymentDetails, @NonNull TextView textView7,
      @NonNull TextView textView7e, @NonNull CardView todayPaymentSummary,
      @NonNull TextView totalExpenseTextview, @NonNull TextView totalPaymentsTextviewe) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout2e = constraintLayout2e;
    this.constraintLayoute = constraintLayoute;
    this.expenseChart = expenseChart;
    this.expenseDetails = expenseDetails;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline2e = guideline2e;
    this.guidelinee = guidelinee;
    this.paymentChart = paymentChart;
    this.paymentDetails = paymentDetails;
    this.textView7 = textView7;
    this.textView7e = textView7e;
    this.todayPaymentSummary = todayPaymentSummary;
    this.totalExpenseTextview = totalExpenseTextview;
    this.totalPaymentsTextviewe = totalPaymentsTextviewe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same view that was passed to bind, cast to its layout root type.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExpenseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExpenseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the returned
    // view is the layout root itself rather than the parent; attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_payment_expense_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExpenseReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // each null check relies on.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2e;
      ConstraintLayout constraintLayout2e = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2e == null) {
        break missingId;
      }

      id = R.id.constraintLayoute;
      ConstraintLayout constraintLayoute = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoute == null) {
        break missingId;
      }

      // Numeric id literals are looked up the same way as the named R.id constants.
      id = 2131362324;
      PieChart expenseChart = ViewBindings.findChildViewById(rootView, id);
      if (expenseChart == null) {
        break missingId;
      }

      id = 2131362320;
      TextView expenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (expenseDetails == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline2e;
      Guideline guideline2e = ViewBindings.findChildViewById(rootView, id);
      if (guideline2e == null) {
        break missingId;
      }

      id = R.id.guidelinee;
      Guideline guidelinee = ViewBindings.findChildViewById(rootView, id);
      if (guidelinee == null) {
        break missingId;
      }

      id = 2131362765;
      PieChart paymentChart = ViewBindings.findChildViewById(rootView, id);
      if (paymentChart == null) {
        break missingId;
      }

      id = 2131362758;
      TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView7e;
      TextView textView7e = ViewBindings.findChildViewById(rootView, id);
      if (textView7e == null) {
        break missingId;
      }

      id = R.id.todayPaymentSummary;
      CardView todayPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (todayPaymentSummary == null) {
        break missingId;
      }

      id = 2131363286;
      TextView totalExpenseTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalExpenseTextview == null) {
        break missingId;
      }

      id = 2131363287;
      TextView totalPaymentsTextviewe = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsTextviewe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, and it is
      // reached only after every child lookup has succeeded.
      return new FragmentPaymentExpenseReportBinding((NestedScrollView) rootView, constraintLayout,
          constraintLayout2, constraintLayout2e, constraintLayoute, expenseChart, expenseDetails,
          guideline, guideline2, guideline2e, guidelinee, paymentChart, paymentDetails, textView7,
          textView7e, todayPaymentSummary, totalExpenseTextview, totalPaymentsTextviewe);
    }
    // Reached only by a break; for example, if constraintLayout is found but constraintLayout2 is
    // not, id holds R.id.constraintLayout2 and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

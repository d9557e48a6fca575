/*
 * Binds the activity_main_subscription layout to typed fields: a RelativeLayout root plus fifteen
 * child views, among them progress bars, text views, layouts, a button and an image. inflate
 * builds the tree and passes it to bind. bind checks every expected id in the order the fields are
 * declared and constructs the binding only when all of them are found. Callers then read the
 * public final fields directly and use getRoot to place the tree.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivityMainSubscriptionBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only access to it. It is typed as RelativeLayout because bind
   * casts the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar billignProgress;

  @NonNull
  public final TextView cancealation;

  @NonNull
  public final ProgressBar checkingProgrss;

  @NonNull
  public final LinearLayout checkingSubscribeLayout;

  @NonNull
  public final TextView delaroy;

  @NonNull
  public final Button demo;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayoutCompat llubscriptionIssue;

  @NonNull
  public final LinearLayout subscriptionList;

  @NonNull
  public final LinearLayout suscribeLayout;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textSubscription;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubscriptionIssue;

  private ActivityMainSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar billignProgress, @NonNull TextView cancealation,
      @NonNull ProgressBar checkingProgrss, @NonNull LinearLayout checkingSubscribeLayout,
      @NonNull TextView delaroy, @NonNull Button demo, @NonNull ImageView icBack,
      @NonNull LinearLayoutCompat llubscriptionIssue, @NonNull LinearLayout subscriptionList,
      @NonNull LinearLayout suscribeLayout, @NonNull TextView textOr,
      @NonNull TextView textSubscription, @NonNull TextView tvEnterPin, @NonNull TextView tvStatus,
      @NonNull TextView tvSubscriptionIssue) {
    this.rootView = rootView;
    this.billignProgress = billignProgress;
    this.cancealation = cancealation;
    this.checkingProgrss = checkingProgrss;
    this.checkingSubscribeLayout = checkingSubscribeLayout;
    this.delaroy = delaroy;
    this.demo = demo;
    this.icBack = icBack;
    this.llubscriptionIssue = llubscriptionIssue;
    this.subscriptionList = subscriptionList;
    this.suscribeLayout = suscribeLayout;
    this.textOr = textOr;
    this.textSubscription = textSubscription;
    this.tvEnterPin = tvEnterPin;
    this.tvStatus = tvStatus;
    this.tvSubscriptionIssue = tvSubscriptionIssue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach set to false, so the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // from the parent without attaching it. The explicit addView then attaches it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break and still names the view that
    // was not found.
    int id;
    // Lookups run in field order and stop at the first null. If both demo and tv_status were
    // absent, demo is reported, because it is checked sixth and tv_status fourteenth.
    missingId: {
      id = R.id.billign_progress;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type at this assignment. An id found on a view of another class therefore fails
      // with ClassCastException instead of the NullPointerException below.
      ProgressBar billignProgress = ViewBindings.findChildViewById(rootView, id);
      if (billignProgress == null) {
        break missingId;
      }

      id = R.id.cancealation;
      TextView cancealation = ViewBindings.findChildViewById(rootView, id);
      if (cancealation == null) {
        break missingId;
      }

      id = R.id.checking_progrss;
      ProgressBar checkingProgrss = ViewBindings.findChildViewById(rootView, id);
      if (checkingProgrss == null) {
        break missingId;
      }

      id = R.id.checking_subscribe_layout;
      LinearLayout checkingSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.delaroy;
      TextView delaroy = ViewBindings.findChildViewById(rootView, id);
      if (delaroy == null) {
        break missingId;
      }

      id = R.id.demo;
      Button demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.llubscriptionIssue;
      // Same lookup as the others, but the declared type is the appcompat LinearLayoutCompat, so
      // the layout must use that class for this id.
      LinearLayoutCompat llubscriptionIssue = ViewBindings.findChildViewById(rootView, id);
      if (llubscriptionIssue == null) {
        break missingId;
      }

      id = R.id.subscription_list;
      LinearLayout subscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.suscribe_layout;
      LinearLayout suscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (suscribeLayout == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      TextView textSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textSubscription == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin;
      TextView tvEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subscription_issue;
      TextView tvSubscriptionIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionIssue == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point. The cast requires the root passed to
      // bind to be a RelativeLayout.
      return new ActivityMainSubscriptionBinding((RelativeLayout) rootView, billignProgress,
          cancealation, checkingProgrss, checkingSubscribeLayout, delaroy, demo, icBack,
          llubscriptionIssue, subscriptionList, suscribeLayout, textOr, textSubscription,
          tvEnterPin, tvStatus, tvSubscriptionIssue);
    }
    // Reached only after a break. The saved int id becomes its resource name, and the absent view
    // is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

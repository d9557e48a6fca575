/*
 * Binds the web-view screen layout R.layout.activity_web_view, rooted at a ConstraintLayout, to
 * nine typed child fields: a WebView, a SwitchCompat, a LinearLayoutCompat and six ImageViews.
 * Both inflate overloads end in bind. bind checks the children in a fixed order and constructs the
 * binding only when all nine are present, so every public field is non-null on any instance that
 * exists. The fields are final and are set once by the private constructor.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachments;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final LinearLayoutCompat printLayout;

  @NonNull
  public final ImageView printReceipt;

  @NonNull
  public final ImageView sendWhtsap;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final SwitchCompat swSimplifed;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachments, @NonNull ImageView cancel, @NonNull ImageView fab,
      @NonNull LinearLayoutCompat printLayout, @NonNull ImageView printReceipt,
      @NonNull ImageView sendWhtsap, @NonNull ImageView settings, @NonNull SwitchCompat swSimplifed,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.cancel = cancel;
    this.fab = fab;
    this.printLayout = printLayout;
    this.printReceipt = printReceipt;
    this.sendWhtsap = sendWhtsap;
    this.settings = settings;
    this.swSimplifed = swSimplifed;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout itself; attaching, if asked for, happens
    // on the next line.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are absent: with both cancel
      // and fab gone, the message names cancel.
      id = R.id.attachments;
      ImageView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayoutCompat printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt;
      ImageView printReceipt = ViewBindings.findChildViewById(rootView, id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.send_whtsap;
      ImageView sendWhtsap = ViewBindings.findChildViewById(rootView, id);
      if (sendWhtsap == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sw_simplifed;
      SwitchCompat swSimplifed = ViewBindings.findChildViewById(rootView, id);
      if (swSimplifed == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout, as the rootView field and
      // getRoot require.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, attachments, cancel, fab,
          printLayout, printReceipt, sendWhtsap, settings, swSimplifed, webView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the subscribe_msg_dlog layout, whose root is a CardView.
 * An instance comes either from inflate, which creates the tree and passes it to bind, or from
 * calling bind directly on an existing tree. bind checks nine ids one after another, from adView2
 * through txtDia, and stops at the first id not found. So a constructed binding never has a null
 * field. getRoot hands back the CardView so callers can, for example, set it as dialog content.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lorvilia.mobikul.pos.R;

public final class SubscribeMsgDlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Button dlgOk;

  @NonNull
  public final Button dlgcns;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDia;

  /**
   * Private so that only bind can build an instance, and only after all nine views have been
   * found.
   */
  private SubscribeMsgDlogBinding(@NonNull CardView rootView, @NonNull AdView adView2,
      @NonNull AppCompatImageView close, @NonNull Button dlgOk, @NonNull Button dlgcns,
      @NonNull RelativeLayout header, @NonNull ImageView imgWarning, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.close = close;
    this.dlgOk = dlgOk;
    this.dlgcns = dlgcns;
    this.header = header;
    this.imgWarning = imgWarning;
    this.message = message;
    this.title = title;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMsgDlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMsgDlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent. When attachToParent is
    // true the root is added by hand, so bind still sees the CardView itself.
    View root = inflater.inflate(R.layout.subscribe_msg_dlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMsgDlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // with both close and title absent, only close is named, because the block exits at its check.
    missingId: {
      id = R.id.adView2;
      // The AdView is found and stored like any other child; nothing here loads or configures it.
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dlgOk;
      Button dlgOk = ViewBindings.findChildViewById(rootView, id);
      if (dlgOk == null) {
        break missingId;
      }

      id = R.id.dlgcns;
      Button dlgcns = ViewBindings.findChildViewById(rootView, id);
      if (dlgcns == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new SubscribeMsgDlogBinding((CardView) rootView, adView2, close, dlgOk, dlgcns, header,
          imgWarning, message, title, txtDia);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the notes_dlog layout: a CardView root, a save button, a
 * close image, a notes text field, a RelativeLayout header and a text view. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when attachToParent is true,
 * and then pass the root to bind. bind finds the five children by id in turn and builds the
 * binding only if none is missing; otherwise it throws an error that names the first missing view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class NotesDlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView txtDia;

  private NotesDlogBinding(@NonNull CardView rootView, @NonNull Button btnSave,
      @NonNull AppCompatImageView close, @NonNull EditText etNotes,
      @NonNull RelativeLayout header, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.close = close;
    this.etNotes = etNotes;
    this.header = header;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesDlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesDlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView root itself, which is what bind
    // casts; a null parent means the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.notes_dlog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is used without a null check, so that
      // combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesDlogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the failing view; for
    // example, a layout without etNotes stops here with id equal to R.id.etNotes, and header and
    // txtDia are not searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new NotesDlogBinding((CardView) rootView, btnSave, close, etNotes, header, txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name so the message is readable rather
    // than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

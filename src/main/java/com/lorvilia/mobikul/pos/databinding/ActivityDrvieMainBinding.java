/*
 * Holds typed references to the views of the activity_drvie_main layout: a file list, title and
 * content fields, four buttons and a toolbar under a CoordinatorLayout root. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each required view by ID and
 * builds the holder only when every one is found. At the first view that is absent, lookup stops
 * and a NullPointerException naming that resource is thrown.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivityDrvieMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText docContentEdittext;

  @NonNull
  public final EditText fileTitleEdittext;

  @NonNull
  public final Button openBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final RecyclerView rvFilelist;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView switchGoogle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityDrvieMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button createBtn,
      @NonNull EditText docContentEdittext, @NonNull EditText fileTitleEdittext,
      @NonNull Button openBtn, @NonNull Button queryBtn, @NonNull RecyclerView rvFilelist,
      @NonNull Button saveBtn, @NonNull TextView switchGoogle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.createBtn = createBtn;
    this.docContentEdittext = docContentEdittext;
    this.fileTitleEdittext = fileTitleEdittext;
    this.openBtn = openBtn;
    this.queryBtn = queryBtn;
    this.rvFilelist = rvFilelist;
    this.saveBtn = saveBtn;
    this.switchGoogle = switchGoogle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityDrvieMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrvieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. This way bind
    // receives the layout root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_drvie_main, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrvieMainBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves the labelled block at the first missing view and skips the remaining
    // lookups.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.btn_layout);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, R.id.create_btn);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.doc_content_edittext;
      EditText docContentEdittext = ViewBindings.findChildViewById(rootView, R.id.doc_content_edittext);
      if (docContentEdittext == null) {
        break missingId;
      }

      id = R.id.file_title_edittext;
      EditText fileTitleEdittext = ViewBindings.findChildViewById(rootView, R.id.file_title_edittext);
      if (fileTitleEdittext == null) {
        break missingId;
      }

      id = R.id.open_btn;
      Button openBtn = ViewBindings.findChildViewById(rootView, R.id.open_btn);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, R.id.query_btn);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.rv_filelist;
      RecyclerView rvFilelist = ViewBindings.findChildViewById(rootView, R.id.rv_filelist);
      if (rvFilelist == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.switch_google;
      TextView switchGoogle = ViewBindings.findChildViewById(rootView, R.id.switch_google);
      if (switchGoogle == null) {
        break missingId;
      }

      // The toolbar ID is resolved through the image picker library's R class rather than the
      // app's own.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView,
          com.github.dhaval2404.imagepicker.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityDrvieMainBinding((CoordinatorLayout) rootView, btnLayout, createBtn,
          docContentEdittext, fileTitleEdittext, openBtn, queryBtn, rvFilelist, saveBtn,
          switchGoogle, toolbar);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

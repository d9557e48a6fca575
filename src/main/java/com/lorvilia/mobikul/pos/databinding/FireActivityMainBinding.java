/*
 * Binds fire_activity_main: a RelativeLayout root with two buttons (createnwe and search), a
 * progress bar, a RecyclerView and an EditText. Both inflate overloads end in bind. bind finds
 * each of the five children by id and returns them together only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The binding keeps the
 * view references and nothing else.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class FireActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createnwe;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final Button search;

  @NonNull
  public final EditText searchbox;

  private FireActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button createnwe,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvNoteList, @NonNull Button search,
      @NonNull EditText searchbox) {
    this.rootView = rootView;
    this.createnwe = createnwe;
    this.progress = progress;
    this.rvNoteList = rvNoteList;
    this.search = search;
    this.searchbox = searchbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params while still returning
    // the root, not the parent.
    View root = inflater.inflate(R.layout.fire_activity_main, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail on addView, so the two arguments
      // must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null one ends the block with id still pointing
    // at it.
    missingId: {
      id = R.id.createnwe;
      Button createnwe = ViewBindings.findChildViewById(rootView, id);
      if (createnwe == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvNoteList;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchbox;
      EditText searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every child was found.
      return new FireActivityMainBinding((RelativeLayout) rootView, createnwe, progress, rvNoteList,
          search, searchbox);
    }
    // The message carries the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

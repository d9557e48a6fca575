/*
 * Holds typed references to the activity_main_job layout: a LinearLayout root with two buttons and
 * two text views. inflate builds the view tree and passes it to bind. bind looks up all four views
 * by id in order, then either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivityMainJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelJob;

  @NonNull
  public final Button buttonScheduleJob;

  @NonNull
  public final TextView textJobStatus;

  @NonNull
  public final TextView textProgress;

  private ActivityMainJobBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelJob, @NonNull Button buttonScheduleJob,
      @NonNull TextView textJobStatus, @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.buttonCancelJob = buttonCancelJob;
    this.buttonScheduleJob = buttonScheduleJob;
    this.textJobStatus = textJobStatus;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_job, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJobBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one ends the search.
    int id;
    // Each break leaves id on the failed lookup for the error message below.
    missingId: {
      id = R.id.button_cancel_job;
      Button buttonCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelJob == null) {
        break missingId;
      }

      id = R.id.button_schedule_job;
      Button buttonScheduleJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonScheduleJob == null) {
        break missingId;
      }

      id = R.id.text_job_status;
      TextView textJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (textJobStatus == null) {
        break missingId;
      }

      id = R.id.text_Progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMainJobBinding((LinearLayout) rootView, buttonCancelJob, buttonScheduleJob,
          textJobStatus, textProgress);
    }
    // Example: if text_Progress is missing, the three earlier lookups succeed and the message
    // names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

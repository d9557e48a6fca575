/*
 * Holds direct references to the views of the activity_changeevents layout: a LinearLayout root, a
 * button and a text view. inflate builds the layout and passes it to bind, which looks up each
 * child by id and throws NullPointerException naming the first one missing. No variables or
 * rebinding are involved.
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

public final class ActivityChangeeventsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonAction;

    @NonNull
    public final TextView textViewLog;

    private ActivityChangeeventsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAction,
            @NonNull TextView textViewLog) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.textViewLog = textViewLog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeeventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeeventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterward, so the parent still supplies
        // layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_changeevents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeeventsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the id that was
        // not found.
        missingId: {
            id = R.id.buttonAction;
            Button buttonAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.textViewLog;
            TextView textViewLog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLog == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityChangeeventsBinding((LinearLayout) rootView, buttonAction,
                    textViewLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

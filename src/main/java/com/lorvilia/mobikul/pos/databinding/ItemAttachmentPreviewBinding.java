/*
 * Holds direct references into the attachment preview layout. inflate builds the view tree, and
 * bind finds the close button, the image and the selection overlay by id, failing if any is
 * absent.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout selectionOverlay;

    private ItemAttachmentPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnClose, @NonNull ImageView imageView,
            @NonNull RelativeLayout selectionOverlay) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imageView = imageView;
        this.selectionOverlay = selectionOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes bind always receive this layout's own root; when
        // attachToParent is true, the root is then added to parent by hand.
        View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared error path, while id keeps the
        // identifier of the first view not found.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.selectionOverlay;
            RelativeLayout selectionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (selectionOverlay == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind expects the root of this layout, and any
            // other root type throws ClassCastException.
            return new ItemAttachmentPreviewBinding((RelativeLayout) rootView, btnClose, imageView,
                    selectionOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing view; for example, a layout without
        // btnClose fails here before any holder is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

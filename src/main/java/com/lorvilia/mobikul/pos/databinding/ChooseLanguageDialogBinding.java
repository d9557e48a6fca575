/*
 * Holds typed references to the views of the choose_language_dialog layout: a close icon, a title,
 * a done button, a radio group with eleven language radio buttons and a thanks message, all under
 * a RelativeLayout root. Callers either inflate the layout or pass an already inflated view to
 * bind. bind resolves each view by ID in a fixed order and builds the instance only when every
 * lookup succeeds, so each public field is set once and is non-null. A missing view stops binding
 * with a NullPointerException that names its resource.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ChooseLanguageDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so a layout with
   * another root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Button done;

  /**
   * Each language option is its own RadioButton field, and bind requires all eleven, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton lngArabic;

  @NonNull
  public final RadioButton lngEnglisgh;

  @NonNull
  public final RadioButton lngFil;

  @NonNull
  public final RadioButton lngFrench;

  @NonNull
  public final RadioButton lngHai;

  @NonNull
  public final RadioButton lngId;

  @NonNull
  public final RadioButton lngKo;

  @NonNull
  public final RadioButton lngMaly;

  @NonNull
  public final RadioButton lngRu;

  @NonNull
  public final RadioButton lngSpanish;

  @NonNull
  public final RadioButton lngUr;

  /**
   * Looked up by its own ID, separately from the radio buttons; bind does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup radiogpLang;

  @NonNull
  public final AppCompatTextView thanksMsg;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ChooseLanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull AppCompatTextView dialogTitle,
      @NonNull Button done, @NonNull RadioButton lngArabic, @NonNull RadioButton lngEnglisgh,
      @NonNull RadioButton lngFil, @NonNull RadioButton lngFrench, @NonNull RadioButton lngHai,
      @NonNull RadioButton lngId, @NonNull RadioButton lngKo, @NonNull RadioButton lngMaly,
      @NonNull RadioButton lngRu, @NonNull RadioButton lngSpanish, @NonNull RadioButton lngUr,
      @NonNull RadioGroup radiogpLang, @NonNull AppCompatTextView thanksMsg) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogTitle = dialogTitle;
    this.done = done;
    this.lngArabic = lngArabic;
    this.lngEnglisgh = lngEnglisgh;
    this.lngFil = lngFil;
    this.lngFrench = lngFrench;
    this.lngHai = lngHai;
    this.lngId = lngId;
    this.lngKo = lngKo;
    this.lngMaly = lngMaly;
    this.lngRu = lngRu;
    this.lngSpanish = lngSpanish;
    this.lngUr = lngUr;
    this.radiogpLang = radiogpLang;
    this.thanksMsg = thanksMsg;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated view is returned
   * unattached.
   */
  @NonNull
  public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false, then adding manually, ensures bind receives the layout's
    // own root: inflating with attach true would return the parent instead. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.choose_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed. For example, if done
    // is missing, id equals R.id.done and the two views already found are discarded.
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lng_arabic;
      RadioButton lngArabic = ViewBindings.findChildViewById(rootView, id);
      if (lngArabic == null) {
        break missingId;
      }

      id = R.id.lng_englisgh;
      RadioButton lngEnglisgh = ViewBindings.findChildViewById(rootView, id);
      if (lngEnglisgh == null) {
        break missingId;
      }

      id = R.id.lng_fil;
      RadioButton lngFil = ViewBindings.findChildViewById(rootView, id);
      if (lngFil == null) {
        break missingId;
      }

      id = R.id.lng_french;
      RadioButton lngFrench = ViewBindings.findChildViewById(rootView, id);
      if (lngFrench == null) {
        break missingId;
      }

      id = R.id.lng_hai;
      RadioButton lngHai = ViewBindings.findChildViewById(rootView, id);
      if (lngHai == null) {
        break missingId;
      }

      id = R.id.lng_id;
      RadioButton lngId = ViewBindings.findChildViewById(rootView, id);
      if (lngId == null) {
        break missingId;
      }

      id = R.id.lng_ko;
      RadioButton lngKo = ViewBindings.findChildViewById(rootView, id);
      if (lngKo == null) {
        break missingId;
      }

      id = R.id.lng_maly;
      RadioButton lngMaly = ViewBindings.findChildViewById(rootView, id);
      if (lngMaly == null) {
        break missingId;
      }

      id = R.id.lng_ru;
      RadioButton lngRu = ViewBindings.findChildViewById(rootView, id);
      if (lngRu == null) {
        break missingId;
      }

      id = R.id.lng_spanish;
      RadioButton lngSpanish = ViewBindings.findChildViewById(rootView, id);
      if (lngSpanish == null) {
        break missingId;
      }

      id = R.id.lng_ur;
      RadioButton lngUr = ViewBindings.findChildViewById(rootView, id);
      if (lngUr == null) {
        break missingId;
      }

      id = R.id.radiogpLang;
      RadioGroup radiogpLang = ViewBindings.findChildViewById(rootView, id);
      if (radiogpLang == null) {
        break missingId;
      }

      id = R.id.thanksMsg;
      AppCompatTextView thanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (thanksMsg == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups, so a missing child is reported
      // before a wrong root type.
      return new ChooseLanguageDialogBinding((RelativeLayout) rootView, closeDialog, dialogTitle,
          done, lngArabic, lngEnglisgh, lngFil, lngFrench, lngHai, lngId, lngKo, lngMaly, lngRu,
          lngSpanish, lngUr, radiogpLang, thanksMsg);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

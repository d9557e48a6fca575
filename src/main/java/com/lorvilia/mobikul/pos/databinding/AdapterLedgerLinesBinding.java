/*
 * Gives typed access to the views of the adapter_ledger_lines layout: one CardView, thirteen
 * TextViews and the LinearLayout root. Both inflate overloads end in bind, which looks up every
 * child by ID and either builds the binding with all of them or throws NullPointerException for
 * the first one absent. The root is stored twice, once privately for getRoot and once as the
 * public rootView field, and both point to the same LinearLayout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterLedgerLinesBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it distinct from the public rootView field, which
   * bind fills with the very same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView indicatorColor;

  /**
   * Never looked up by ID: bind passes the cast root here, so anything done through this reference
   * acts on the root layout itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccBal;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCurrentSaleBalnce;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabelAccBal;

  @NonNull
  public final TextView tvLabelBillAmount;

  @NonNull
  public final TextView tvLabelCurrentSaleBalnce;

  @NonNull
  public final TextView tvLabelPrevSaleBalance;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPrevSaleBalance;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRefId;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found; bind
   * passes the cast root as both the first and the third argument.
   */
  private AdapterLedgerLinesBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView indicatorColor, @NonNull LinearLayout rootView, @NonNull TextView tvAccBal,
      @NonNull TextView tvBillAmount, @NonNull TextView tvCurrentSaleBalnce,
      @NonNull TextView tvCustomer, @NonNull TextView tvDate, @NonNull TextView tvLabelAccBal,
      @NonNull TextView tvLabelBillAmount, @NonNull TextView tvLabelCurrentSaleBalnce,
      @NonNull TextView tvLabelPrevSaleBalance, @NonNull TextView tvNotes,
      @NonNull TextView tvPrevSaleBalance, @NonNull TextView tvRecordType,
      @NonNull TextView tvRefId) {
    this.rootView_ = rootView_;
    this.indicatorColor = indicatorColor;
    this.rootView = rootView;
    this.tvAccBal = tvAccBal;
    this.tvBillAmount = tvBillAmount;
    this.tvCurrentSaleBalnce = tvCurrentSaleBalnce;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvLabelAccBal = tvLabelAccBal;
    this.tvLabelBillAmount = tvLabelBillAmount;
    this.tvLabelCurrentSaleBalnce = tvLabelCurrentSaleBalnce;
    this.tvLabelPrevSaleBalance = tvLabelPrevSaleBalance;
    this.tvNotes = tvNotes;
    this.tvPrevSaleBalance = tvPrevSaleBalance;
    this.tvRecordType = tvRecordType;
    this.tvRefId = tvRefId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterLedgerLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLedgerLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching to
    // the addView call below, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_ledger_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLedgerLinesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    // The label and the String missingId below share a name legally, since Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.indicatorColor;
      // findChildViewById searches only beneath rootView and returns null when nothing matches,
      // which triggers the break.
      CardView indicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorColor == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the "rootView" field
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups run in alphabetical order of ID name, so when several views are missing the one
      // reported is the alphabetically first; adding a view means adding a lookup here plus a
      // field and a constructor parameter.
      id = R.id.tvAccBal;
      TextView tvAccBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBal == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentSaleBalnce;
      TextView tvCurrentSaleBalnce = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSaleBalnce == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabelAccBal;
      TextView tvLabelAccBal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccBal == null) {
        break missingId;
      }

      id = R.id.tvLabelBillAmount;
      TextView tvLabelBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBillAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrentSaleBalnce;
      TextView tvLabelCurrentSaleBalnce = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrentSaleBalnce == null) {
        break missingId;
      }

      id = R.id.tvLabelPrevSaleBalance;
      TextView tvLabelPrevSaleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrevSaleBalance == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvPrevSaleBalance;
      TextView tvPrevSaleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevSaleBalance == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tvRefId;
      TextView tvRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvRefId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterLedgerLinesBinding((LinearLayout) rootView, indicatorColor,
          rootView_, tvAccBal, tvBillAmount, tvCurrentSaleBalnce, tvCustomer, tvDate, tvLabelAccBal,
          tvLabelBillAmount, tvLabelCurrentSaleBalnce, tvLabelPrevSaleBalance, tvNotes,
          tvPrevSaleBalance, tvRecordType, tvRefId);
    }
    // getResourceName gives package:type/entry form, so a missing tvNotes yields a message ending
    // in id/tvNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

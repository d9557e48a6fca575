/*
 * Binds the printer screen layout to typed references. inflate builds the view tree from the
 * activity_printer_main layout and hands its root to bind, which looks up each required child by
 * id. The returned holder exposes the print buttons, the width radio group, the ticket preview,
 * the web view and the status texts as public final fields. Lookup is all-or-nothing: the first id
 * that is not found aborts binding with an exception naming that id, so a returned instance never
 * holds a null view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvilin.escpos.widgets.TicketPreview;
import com.lorvilia.mobikul.pos.R;

/**
 * Holds one reference per bound view; the constructor is private, so instances come only from
 * bind.
 */
public final class ActivityPrinterMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final Button btnPrint;

  public final Button btnPrintProgrammatically;

  public final Button btnPrintRaw;

  public final RadioGroup cbPrinterWidth;

  public final FloatingActionButton fab;

  public final LinearLayout flPrintWebPageContent;

  public final RadioButton printerMediam;

  public final RadioButton printerSamll;

  public final TicketPreview ticket;

  public final Toolbar toolbar;

  public final TextView tvMessage;

  public final TextView tvState;

  public final WebView webView1;

  private ActivityPrinterMainBinding(LinearLayout rootView, Button btnPrint,
      Button btnPrintProgrammatically, Button btnPrintRaw, RadioGroup cbPrinterWidth,
      FloatingActionButton fab, LinearLayout flPrintWebPageContent, RadioButton printerMediam,
      RadioButton printerSamll, TicketPreview ticket, Toolbar toolbar, TextView tvMessage,
      TextView tvState, WebView webView1) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnPrintProgrammatically = btnPrintProgrammatically;
    this.btnPrintRaw = btnPrintRaw;
    this.cbPrinterWidth = cbPrinterWidth;
    this.fab = fab;
    this.flPrintWebPageContent = flPrintWebPageContent;
    this.printerMediam = printerMediam;
    this.printerSamll = printerSamll;
    this.ticket = ticket;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvState = tvState;
    this.webView1 = webView1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrinterMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached and the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  public static ActivityPrinterMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_printer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrinterMainBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; id is
    // assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_print_programmatically;
      Button btnPrintProgrammatically = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintProgrammatically == null) {
        break missingId;
      }

      id = R.id.btn_print_raw;
      Button btnPrintRaw = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintRaw == null) {
        break missingId;
      }

      id = R.id.cbPrinterWidth;
      RadioGroup cbPrinterWidth = ViewBindings.findChildViewById(rootView, id);
      if (cbPrinterWidth == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fl_print_web_page_content;
      LinearLayout flPrintWebPageContent = ViewBindings.findChildViewById(rootView, id);
      if (flPrintWebPageContent == null) {
        break missingId;
      }

      id = R.id.printerMediam;
      RadioButton printerMediam = ViewBindings.findChildViewById(rootView, id);
      if (printerMediam == null) {
        break missingId;
      }

      id = R.id.printerSamll;
      RadioButton printerSamll = ViewBindings.findChildViewById(rootView, id);
      if (printerSamll == null) {
        break missingId;
      }

      id = R.id.ticket;
      TicketPreview ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      // The toolbar id is read from the com.github.dhaval2404.imagepicker R class instead of the
      // app's own R; the lookup still searches under rootView like the others.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument here is non-null.
      return new ActivityPrinterMainBinding((LinearLayout) rootView, btnPrint,
          btnPrintProgrammatically, btnPrintRaw, cbPrinterWidth, fab, flPrintWebPageContent,
          printerMediam, printerSamll, ticket, toolbar, tvMessage, tvState, webView1);
    }
    // Turns the numeric id into its full resource name for the message; for example, if tv_state
    // is absent the message ends with the name of tv_state, and webView1 after it is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

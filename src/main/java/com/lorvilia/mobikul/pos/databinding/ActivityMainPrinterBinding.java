/*
 * Gives typed, non-null access to the views of the activity_main_printer layout. Both inflate
 * overloads build the view tree from that layout and hand it to bind. bind looks up each child
 * view by id in a fixed order, and either builds the binding from all of them or throws on the
 * first id it cannot find. The root view is kept separately and returned by getRoot.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivityMainPrinterBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout layoutTemp;

  @NonNull
  public final View separator;

  @NonNull
  public final Spinner spDevice;

  private ActivityMainPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConnect, @NonNull Button btnEnable, @NonNull Button btnPrint,
      @NonNull LinearLayout layoutTemp, @NonNull View separator, @NonNull Spinner spDevice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.btnEnable = btnEnable;
    this.btnPrint = btnPrint;
    this.layoutTemp = layoutTemp;
    this.separator = separator;
    this.spDevice = spDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned tree has no parent and no layout params created
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and addView attaches the tree below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return, while
    // id still holds that view's id for the message below.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.layoutTemp;
      LinearLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sp_device;
      Spinner spDevice = ViewBindings.findChildViewById(rootView, id);
      if (spDevice == null) {
        break missingId;
      }

      return new ActivityMainPrinterBinding((LinearLayout) rootView, btnCancel, btnConnect,
          btnEnable, btnPrint, layoutTemp, separator, spDevice);
    }
    // getResourceName turns the int id into its full resource name, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

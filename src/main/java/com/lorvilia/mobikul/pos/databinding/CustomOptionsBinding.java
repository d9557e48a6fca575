/*
 * Declares the data-binding type for the custom_options layout, with fields for its buttons,
 * checkbox, options container and texts. The static inflate and bind entry points pass
 * DataBindingUtil's default component, or a caller's component, to ViewDataBinding, which creates
 * the concrete binding class for R.layout.custom_options and returns it as this type. The fields
 * are filled once through the constructor and are final.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

/**
 * Abstract because the concrete subclass supplies the rebind logic; callers use this type.
 */
public abstract class CustomOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayoutCompat dialogLl;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CheckBox isNoOptions;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final TextView txtDia;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes 0 here.
   */
  protected CustomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, LinearLayoutCompat dialogLl, TextView errorText,
      CheckBox isNoOptions, LinearLayout options, TextView txtDia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.isNoOptions = isNoOptions;
    this.options = options;
    this.txtDia = txtDia;
  }

  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any component set through DataBindingUtil applies to
    // this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.custom_options and creates the binding, so
    // attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<CustomOptionsBinding>inflateInternal(inflater, R.layout.custom_options, root, attachToRoot, component);
  }

  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomOptionsBinding>inflateInternal(inflater, R.layout.custom_options, null, false, component);
  }

  public static CustomOptionsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from the custom_options layout for
    // the cast that follows to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CustomOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout ID, and the result is cast down
    // to this type.
    return (CustomOptionsBinding)bind(component, view, R.layout.custom_options);
  }
}

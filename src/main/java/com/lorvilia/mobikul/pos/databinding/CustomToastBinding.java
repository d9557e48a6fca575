/*
 * Declares the data-binding type for the custom_toast layout, which has one bindable String
 * variable, message. setMessage is abstract so the concrete class can record the change and
 * schedule a rebind, while the getter only reads the field. The static inflate and bind methods go
 * through ViewDataBinding with the default or a given component for R.layout.custom_toast.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class CustomToastBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  protected CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also schedule a rebind, or the new text never reaches the view.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the last value set, which may be newer than the text shown if a rebind is still
    // pending.
    return mMessage;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for R.layout.custom_toast and returns it as
    // this type.
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, null, false, component);
  }

  public static CustomToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class, and the result is cast back to this type.
    return (CustomToastBinding)bind(component, view, R.layout.custom_toast);
  }
}

/*
 * Declares the typed view fields and the two handler variables for the activity_other layout. It
 * also provides static factories that inflate or bind that layout through ViewDataBinding and cast
 * the result to this type. Subclasses supply the handler setters and decide how a handler change
 * reaches the views.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler;
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler_2;

public abstract class ActivityOtherBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton lnEn;

  @NonNull
  public final RadioButton lnSp;

  @NonNull
  public final TextView oldimport;

  @NonNull
  public final FrameLayout otherFl;

  @NonNull
  public final RadioGroup radioLanguage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OtherActivityHandler mHandler;

  @Bindable
  protected OtherActivityHandler_2 mHandler2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The views arrive
   * already found in the inflated layout.
   */
  protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton lnEn, RadioButton lnSp, TextView oldimport, FrameLayout otherFl,
      RadioGroup radioLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnEn = lnEn;
    this.lnSp = lnSp;
    this.oldimport = oldimport;
    this.otherFl = otherFl;
    this.radioLanguage = radioLanguage;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing binding can flag the change and request a rebind.
   */
  public abstract void setHandler(@Nullable OtherActivityHandler Handler);

  @Nullable
  public OtherActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler2(@Nullable OtherActivityHandler_2 Handler2);

  @Nullable
  public OtherActivityHandler_2 getHandler2() {
    return mHandler2;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree inflated from activity_other instead of inflating a new one.
   */
  public static ActivityOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOtherBinding)bind(bindingComponent, view, R.layout.activity_other);
  }
}

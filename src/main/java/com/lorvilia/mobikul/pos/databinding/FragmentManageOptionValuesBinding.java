package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;

/**
 * Binding for the manage-option-values layout. It exposes a frame and a list of option values, and
 * has no bindable variables.
 */
public abstract class FragmentManageOptionValuesBinding extends ViewDataBinding {
  /**
   * The field name matches the categories layout, but here it is bound from
   * fragment_manage_option_values.
   */
  @NonNull
  public final FrameLayout manageCategoryFl;

  @NonNull
  public final RecyclerView manageOptionValuesRv;

  protected FragmentManageOptionValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout manageCategoryFl, RecyclerView manageOptionValuesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageCategoryFl = manageCategoryFl;
    this.manageOptionValuesRv = manageOptionValuesRv;
  }

  @NonNull
  public static FragmentManageOptionValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentManageOptionValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params.
    return ViewDataBinding.<FragmentManageOptionValuesBinding>inflateInternal(inflater, R.layout.fragment_manage_option_values, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageOptionValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentManageOptionValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the view has no parent and is not attached.
    return ViewDataBinding.<FragmentManageOptionValuesBinding>inflateInternal(inflater, R.layout.fragment_manage_option_values, null, false, component);
  }

  @NonNull
  public static FragmentManageOptionValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  public static FragmentManageOptionValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_manage_option_values, since the layout id selects the
    // binding class.
    return (FragmentManageOptionValuesBinding)bind(component, view, R.layout.fragment_manage_option_values);
  }
}

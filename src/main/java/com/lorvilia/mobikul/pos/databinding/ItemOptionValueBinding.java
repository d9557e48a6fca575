/*
 * Ties the item_option_value layout to an OptionValues record and an OptionHandler, and exposes
 * the layout's EditText and its TextInputLayout as final fields. Every static inflate and bind
 * entry point ends up inflating or binding that one layout, and the overloads without a component
 * argument fill in DataBindingUtil's default component. The setters are abstract, and the subclass
 * stores what they receive in mData and mHandler, which the getters return as they are.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.OptionValues;
import com.lorvilia.mobikul.pos.handlers.OptionHandler;

public abstract class ItemOptionValueBinding extends ViewDataBinding {
  @NonNull
  public final EditText categoryName;

  @NonNull
  public final TextInputLayout categoryNameTnl;

  @Bindable
  protected OptionValues mData;

  @Bindable
  protected OptionHandler mHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes how many observable objects
   * the binding can register. The two views are stored once and cannot be replaced afterwards.
   */
  protected ItemOptionValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText categoryName, TextInputLayout categoryNameTnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryNameTnl = categoryNameTnl;
  }

  public abstract void setData(@Nullable OptionValues data);

  @Nullable
  public OptionValues getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable OptionHandler handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_option_value into root and adds the view to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemOptionValueBinding>inflateInternal(inflater, R.layout.item_option_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemOptionValueBinding>inflateInternal(inflater, R.layout.item_option_value, null, false, component);
  }

  public static ItemOptionValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, dataBindingComponent)
   */
  @Deprecated
  public static ItemOptionValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_option_value layout.
    return (ItemOptionValueBinding)bind(component, view, R.layout.item_option_value);
  }
}

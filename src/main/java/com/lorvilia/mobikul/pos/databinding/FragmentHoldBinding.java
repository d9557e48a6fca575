/*
 * Declares the binding type for the hold screen. It exposes the included empty-layout binding and
 * the hold cart RecyclerView, and holds one bindable boolean whose setter a subclass implements.
 * Every inflate and bind overload resolves to R.layout.fragment_hold, and the non-deprecated ones
 * use DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;

public abstract class FragmentHoldBinding extends ViewDataBinding {
  /**
   * A nested binding for the included empty layout, so that layout's own values are set through
   * this object and not through views here.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView holdCartRv;

  /**
   * Java's default of false applies until setVisibility is first called.
   */
  @Bindable
  protected boolean mVisibility;

  protected FragmentHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyView, RecyclerView holdCartRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.holdCartRv = holdCartRv;
  }

  public boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind when the flag changes.
   */
  public abstract void setVisibility(boolean Visibility);

  @NonNull
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHoldBinding>inflateInternal(inflater, R.layout.fragment_hold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentHoldBinding>inflateInternal(inflater, R.layout.fragment_hold, null, false, component);
  }

  public static FragmentHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoldBinding bind(@NonNull View view, Object component) {
    return (FragmentHoldBinding)bind(component, view, R.layout.fragment_hold);
  }
}

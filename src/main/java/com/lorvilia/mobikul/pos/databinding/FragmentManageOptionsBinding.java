/*
 * Holds typed references to the two views of the fragment_manage_options layout, a frame container
 * and a list, and builds them either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate or bind overload that has no component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated twin, so the twin is where
 * the layout id reaches the library.
 */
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

public abstract class FragmentManageOptionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout manageCategoryFl;

  @NonNull
  public final RecyclerView manageOptionsRv;

  /**
   * Both views arrive already located by the caller that maps the layout, and they are stored in
   * final fields, so they stay tied to this one inflated tree.
   */
  protected FragmentManageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout manageCategoryFl, RecyclerView manageOptionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageCategoryFl = manageCategoryFl;
    this.manageOptionsRv = manageOptionsRv;
  }

  @NonNull
  public static FragmentManageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentManageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives the inflater layout parameters to size against;
    // when it is true, the new tree is also added to root.
    return ViewDataBinding.<FragmentManageOptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentManageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the tree comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentManageOptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_options, null, false, component);
  }

  public static FragmentManageOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentManageOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_manage_options tree, and the library's
    // result is cast down to this type.
    return (FragmentManageOptionsBinding)bind(component, view, R.layout.fragment_manage_options);
  }
}

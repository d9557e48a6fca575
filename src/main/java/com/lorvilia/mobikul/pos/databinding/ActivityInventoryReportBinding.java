/*
 * Abstract binding for the inventory report screen. It exposes two views and has no variables. The
 * static inflate and bind methods return the implementation for R.layout.activity_inventory_report
 * through the data binding library, using the default component unless one is passed.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvilia.mobikul.pos.R;

/**
 * Binding base for activity_inventory_report: a toolbar over the frame that holds the report fragment.
 */
public abstract class ActivityInventoryReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the view references they found. The implementation passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected ActivityInventoryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.toolbar = toolbar;
  }

  /**
   * Inflates using the default component. When attachToRoot is true, the layout is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryReportBinding>inflateInternal(inflater, R.layout.activity_inventory_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated, and the default-component overloads
   * forward to them.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryReportBinding>inflateInternal(inflater, R.layout.activity_inventory_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_inventory_report instead of inflating a
   * new one.
   */
  public static ActivityInventoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInventoryReportBinding)bind(component, view, R.layout.activity_inventory_report);
  }
}

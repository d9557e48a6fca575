/*
 * Abstract data-binding class for the city_filter_items layout. It exposes an indicator image, a
 * label and the root RelativeLayout, plus two bindable variables: a position and a KeyValueData
 * item. Subclasses implement the setters and decide what a change triggers. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete binding for the layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData;

public abstract class CityFilterItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written only through setPosition in a subclass; getPosition returns it as stored, so it is
   * null until set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Current item whose label the concrete binding copies into label; null until setData is called.
   */
  @Bindable
  protected KeyValueData mData;

  /**
   * The three views arrive already resolved from the subclass's view mapping. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected CityFilterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator, TextView label, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so that the concrete binding decides whether a new value marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable KeyValueData Data);

  @Nullable
  public KeyValueData getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot true, root must be the parent that receives the
   * inflated view.
   */
  @NonNull
  public static CityFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CityFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.city_filter_items and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<CityFilterItemsBinding>inflateInternal(inflater, R.layout.city_filter_items, root, attachToRoot, component);
  }

  @NonNull
  public static CityFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CityFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityFilterItemsBinding>inflateInternal(inflater, R.layout.city_filter_items, null, false, component);
  }

  /**
   * The view must come from city_filter_items; otherwise the library lookup does not yield this
   * binding type.
   */
  public static CityFilterItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CityFilterItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout ID and casts the result.
    return (CityFilterItemsBinding)bind(component, view, R.layout.city_filter_items);
  }
}

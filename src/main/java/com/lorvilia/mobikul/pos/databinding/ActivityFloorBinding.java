/*
 * Abstract binding for the floors screen. It keeps final references to the views of activity_floor
 * and five bindable variables, and subclasses must implement each setter so that a change reaches
 * the views or callbacks. Callers get an instance from the static inflate or bind methods, which
 * go through the data binding library to the implementation for R.layout.activity_floor. The
 * handlers and the floor have to be set before the buttons can act, because a click with no
 * handler is dropped.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.FloorModel;
import com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler;
import com.lorvilia.mobikul.pos.handlers.FloorHandler;

/**
 * Binding base for activity_floor: the floors list, the frame FloorHandler adds its fragments to, and the add, save and delete buttons.
 */
public abstract class ActivityFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFloor;

  @NonNull
  public final FrameLayout categoryFl;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the add-floor click. The getter returns whatever setHandler last stored, which is
   * null until then.
   */
  @Bindable
  protected FloorHandler mHandler;

  /**
   * Receives the save and delete clicks together with mData, so it only acts on the floor that is
   * currently bound.
   */
  @Bindable
  protected AddNEdiFlooHandler mHandler2;

  @Bindable
  protected FloorModel mData;

  /**
   * Passed as the second argument of the save call, next to mData; it is false until setIsEdit
   * runs.
   */
  @Bindable
  protected boolean mIsEdit;

  /**
   * Decides whether the included empty layout is shown.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * _localFieldCount is the number of observable slots this binding tracks. The implementation
   * passes 2, one for the included layout and one for the floor.
   */
  protected ActivityFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFloor, FrameLayout categoryFl, RecyclerView categoryRv, ImageView delete, EmptyLayoutBinding emptyView, ImageView save, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFloor = addFloor;
    this.categoryFl = categoryFl;
    this.categoryRv = categoryRv;
    this.delete = delete;
    this.emptyView = emptyView;
    this.save = save;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable FloorHandler handler);

  @Nullable public FloorHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler2(@Nullable AddNEdiFlooHandler handler2);

  @Nullable public AddNEdiFlooHandler getHandler2() {
    return mHandler2;
  }

  public abstract void setData(@Nullable FloorModel data);

  @Nullable public FloorModel getData() {
    return mData;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Inflates using the default binding component. When attachToRoot is true, the layout is added
   * to root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorBinding>inflateInternal(inflater, R.layout.activity_floor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorBinding>inflateInternal(inflater, R.layout.activity_floor, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_floor instead of inflating a new one.
   */
  public static ActivityFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFloorBinding)bind(component, view, R.layout.activity_floor);
  }
}

/*
 * Holds the binding base for the item_manage_option layout. A subclass constructor supplies the
 * iconsDelete container, the label TextView and the selectedCategory ImageView. The subclass also
 * implements the setters for three bindable variables: an Options entry, a Product and a
 * ManageOptionFragmentHandler. The static inflate and bind methods resolve the layout through
 * ViewDataBinding with the default DataBindingUtil component and return the concrete subclass as
 * this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler;

public abstract class ItemManageOptionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout iconsDelete;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView selectedCategory;

  /**
   * The getters below return whatever the subclass setter last stored, which is null until a
   * setter runs.
   */
  @Bindable
  protected Options mData;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected ManageOptionFragmentHandler mHandler;

  protected ItemManageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconsDelete, TextView label, ImageView selectedCategory) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconsDelete = iconsDelete;
    this.label = label;
    this.selectedCategory = selectedCategory;
  }

  public abstract void setData(@Nullable Options Data);

  @Nullable
  public Options getData() {
    return mData;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setHandler(@Nullable ManageOptionFragmentHandler Handler);

  @Nullable
  public ManageOptionFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemManageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root with attachToRoot false takes layout parameters from the parent without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_option, null, false, component);
  }

  public static ItemManageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_manage_option layout.
    return (ItemManageOptionBinding)bind(component, view, R.layout.item_manage_option);
  }
}

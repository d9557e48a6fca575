/*
 * Exposes a typed field for each identified view of the fragment_more settings screen: switches, a
 * font slider, two lists, a pull-to-refresh container and text rows. It also holds one bindable
 * handler variable that receives taps. The class is abstract, so setHandler is left to a subclass
 * that records the change and schedules a rebind, while getHandler only reads the stored value.
 * Instances come from the inflate and bind factories. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads, which name the layout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.Slider;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final Switch autobackupGdrive;

  @NonNull
  public final TextView btSaveFont;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final Switch disableImagesForItems;

  @NonNull
  public final TextView donate;

  @NonNull
  public final Switch enable3DecimalPoints;

  @NonNull
  public final Switch enableHomeCategory;

  @NonNull
  public final Switch enableQtyPopup;

  @NonNull
  public final Switch enableQuetation;

  @NonNull
  public final Switch enablepasswordForSettings;

  @NonNull
  public final Slider fontParent;

  @NonNull
  public final TextView langLabel;

  @NonNull
  public final NestedScrollView moreFragmentNestedScrollView;

  @NonNull
  public final RecyclerView moreQuicklyManageRv;

  @NonNull
  public final RecyclerView moreRv;

  @NonNull
  public final TextView myAccount;

  @NonNull
  public final Switch resturnentPos;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SwitchCompat swEanbleSimplifedPaymentReport;

  @NonNull
  public final SwitchCompat swShowProductDescription;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView version;

  @Bindable
  protected MoreFragmentHandler mHandler;

  /**
   * The parameter order must match the argument order the subclass uses when it pulls each view
   * from its slot in the mapped bindings array. Many parameters share a type, such as the Switch
   * ones, so swapping two of them would still compile but would bind the wrong view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch autobackupGdrive, TextView btSaveFont, TextView btnSubscribe,
      Switch disableImagesForItems, TextView donate, Switch enable3DecimalPoints,
      Switch enableHomeCategory, Switch enableQtyPopup, Switch enableQuetation,
      Switch enablepasswordForSettings, Slider fontParent, TextView langLabel,
      NestedScrollView moreFragmentNestedScrollView, RecyclerView moreQuicklyManageRv,
      RecyclerView moreRv, TextView myAccount, Switch resturnentPos, LinearLayout rootContainer,
      SwitchCompat swEanbleSimplifedPaymentReport, SwitchCompat swShowProductDescription,
      SwipeRefreshLayout swpRefresh, TextView tvContact, TextView version) {
    // _localFieldCount is the number of observable locals the subclass tracks, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autobackupGdrive = autobackupGdrive;
    this.btSaveFont = btSaveFont;
    this.btnSubscribe = btnSubscribe;
    this.disableImagesForItems = disableImagesForItems;
    this.donate = donate;
    this.enable3DecimalPoints = enable3DecimalPoints;
    this.enableHomeCategory = enableHomeCategory;
    this.enableQtyPopup = enableQtyPopup;
    this.enableQuetation = enableQuetation;
    this.enablepasswordForSettings = enablepasswordForSettings;
    this.fontParent = fontParent;
    this.langLabel = langLabel;
    this.moreFragmentNestedScrollView = moreFragmentNestedScrollView;
    this.moreQuicklyManageRv = moreQuicklyManageRv;
    this.moreRv = moreRv;
    this.myAccount = myAccount;
    this.resturnentPos = resturnentPos;
    this.rootContainer = rootContainer;
    this.swEanbleSimplifedPaymentReport = swEanbleSimplifedPaymentReport;
    this.swShowProductDescription = swShowProductDescription;
    this.swpRefresh = swpRefresh;
    this.tvContact = tvContact;
    this.version = version;
  }

  /**
   * This may return null before a handler is set, and reading it never triggers a rebind.
   */
  @Nullable
  public MoreFragmentHandler getHandler() {
    return mHandler;
  }

  /**
   * An implementation should store the value in mHandler, because getHandler and the click
   * dispatch both read that field.
   */
  public abstract void setHandler(@Nullable MoreFragmentHandler handler);

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_more and returns the binding for its root. With attachToRoot
    // true, the tree is also added to root.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_more tree, and the library result is cast
    // down to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

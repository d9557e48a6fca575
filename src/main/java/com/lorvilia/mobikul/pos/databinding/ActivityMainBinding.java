/*
 * Abstract binding for the main screen. It holds final references to the drawer, the navigation
 * views, the two lists, the pager, the frame, the progress bar, the show-all button and the
 * included empty layout, plus a visibility flag and a MainActivityHandler variable. Subclasses
 * implement the two setters, and the getters return null or false until those setters run. The
 * static inflate and bind methods reach the implementation for R.layout.activity_main through the
 * data binding library.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler;

/**
 * Binding base for activity_main; its Impl sets the views and variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final RecyclerView categoryRvDrawer;

  @NonNull
  public final RecyclerView categoryRvHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding of the included empty layout, exposed as a binding of its own rather than as a
   * plain view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ProgressBar menu;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NavigationView navDrawerStart;

  @NonNull
  public final Button showAll;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Returned by getVisibility; false until the setter runs.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * Returned by getMainActivityHandler; null until setMainActivityHandler is called.
   */
  @Bindable
  protected MainActivityHandler mMainActivityHandler;

  /**
   * The argument order must match the subclass call. categoryRvDrawer and categoryRvHome share a
   * type, so swapping them would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation, RecyclerView categoryRvDrawer, RecyclerView categoryRvHome, DrawerLayout drawerLayout, EmptyLayoutBinding emptyView, ProgressBar menu, FrameLayout mainFrame, NavigationView navDrawerStart, Button showAll, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.categoryRvDrawer = categoryRvDrawer;
    this.categoryRvHome = categoryRvHome;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.menu = menu;
    this.mainFrame = mainFrame;
    this.navDrawerStart = navDrawerStart;
    this.showAll = showAll;
    this.viewpager2 = viewpager2;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setMainActivityHandler(@Nullable MainActivityHandler mainActivityHandler);

  @Nullable public MainActivityHandler getMainActivityHandler() {
    return mMainActivityHandler;
  }

  /**
   * Inflates using the default component. When attachToRoot is true, the layout is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated, and the default-component overloads
   * forward to them.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Declares the sign-in screen's binding type. It holds nine view fields, set once by the
 * constructor, and two bindable variables, an Administrator and a SignUpSignInHandler, whose
 * setters a subclass provides. Static inflate and bind methods create a binding for the
 * fragment_sign_in layout or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones take the component explicitly.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler;

/**
 * Binding base for fragment_sign_in; its Impl sets the views and variables.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView conatctSupport;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView whtsapp;

  /**
   * Written through the abstract setData. getData returns it as it is, which may be null.
   */
  @Bindable
  protected Administrator mData;

  @Bindable
  protected SignUpSignInHandler mHandler;

  /**
   * _localFieldCount is the number of observable local fields handed to ViewDataBinding. The views
   * must be passed in the same order as the parameters below, because each one is stored into the
   * field of the same name.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView conatctSupport, EditText email, TextInputLayout emailTil, TextView forgotPassword, EditText password, TextInputLayout passwordTil, TextView restore, TextView whtsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.conatctSupport = conatctSupport;
    this.email = email;
    this.emailTil = emailTil;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.passwordTil = passwordTil;
    this.restore = restore;
    this.whtsapp = whtsapp;
  }

  public abstract void setData(@Nullable Administrator data);

  @Nullable public Administrator getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable SignUpSignInHandler handler);

  @Nullable public SignUpSignInHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a fragment_sign_in view that is already inflated. The cast holds only when that view
    // came from this layout.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}

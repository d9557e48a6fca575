/*
 * Declares the sign-up screen's binding type. It has eleven view fields, among them four EditText
 * and TextInputLayout pairs for email, first name, last name and password. It also has two
 * bindable variables, an Administrator and a SignUpSignInHandler, set through abstract setters.
 * The static inflate overloads and bind create a binding for fragment_sign_up or attach one to an
 * existing view. Those without a component fall back to DataBindingUtil's default component.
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
 * Binding base for fragment_sign_up; its Impl sets the views and variables.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonGuest;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final TextInputLayout lastnameTil;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView restore;

  @Bindable
  protected Administrator mData;

  /**
   * Read back by getHandler. It stays null until a handler is set.
   */
  @Bindable
  protected SignUpSignInHandler mHandler;

  /**
   * The eleven views arrive in alphabetical order of their ids (button, buttonGuest, email,
   * emailTil and so on) and are stored once. The fields are final, so no view can be swapped after
   * construction.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button buttonGuest, EditText email, TextInputLayout emailTil, EditText firstName, TextInputLayout firstNameTil, EditText lastname, TextInputLayout lastnameTil, EditText password, TextInputLayout passwordTil, TextView restore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonGuest = buttonGuest;
    this.email = email;
    this.emailTil = emailTil;
    this.firstName = firstName;
    this.firstNameTil = firstNameTil;
    this.lastname = lastname;
    this.lastnameTil = lastnameTil;
    this.password = password;
    this.passwordTil = passwordTil;
    this.restore = restore;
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
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Wraps an existing view, such as one already inflated from fragment_sign_up, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of the fragment_sign_up layout.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}

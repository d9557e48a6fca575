/*
 * Declares the view handles and bindable variables for the add-customer layout, plus the static
 * ways to obtain an instance. Every inflate overload and bind resolves to
 * R.layout.fragment_add_customer through ViewDataBinding, either inflating a new view tree or
 * binding an existing view. The non-deprecated forms supply DataBindingUtil's default component. A
 * concrete subclass must implement the three setters for the vendor flag, image URI and Customer,
 * while the getters here just return the stored fields.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;

public abstract class FragmentAddCustomerBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once, in the constructor.
   */
  @NonNull
  public final EditText TvCityspinner;

  @NonNull
  public final EditText creditBalance;

  @NonNull
  public final CardView creditbalanceContainer;

  @NonNull
  public final EditText customerContactNo;

  @NonNull
  public final EditText customerEmail;

  @NonNull
  public final TextInputLayout customerFirstNameTnl;

  @NonNull
  public final TextInputLayout customerLastNameTnl;

  @NonNull
  public final EditText customerVat;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText sort;

  @NonNull
  public final TextView tvCreditbalance;

  /**
   * Boxed Boolean, so it can be null as well as true or false; callers must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mIsVendor;

  @Bindable
  protected String mImageUri;

  /**
   * Holds the Customer last stored by the subclass's setData; it is null until one is set.
   */
  @Bindable
  protected Customer mData;

  protected FragmentAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText TvCityspinner, EditText creditBalance, CardView creditbalanceContainer,
      EditText customerContactNo, EditText customerEmail, TextInputLayout customerFirstNameTnl,
      TextInputLayout customerLastNameTnl, EditText customerVat, EditText firstName,
      ImageView icEdit, ShapeableImageView icon, EditText lastName, EditText sort,
      TextView tvCreditbalance) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCityspinner = TvCityspinner;
    this.creditBalance = creditBalance;
    this.creditbalanceContainer = creditbalanceContainer;
    this.customerContactNo = customerContactNo;
    this.customerEmail = customerEmail;
    this.customerFirstNameTnl = customerFirstNameTnl;
    this.customerLastNameTnl = customerLastNameTnl;
    this.customerVat = customerVat;
    this.firstName = firstName;
    this.icEdit = icEdit;
    this.icon = icon;
    this.lastName = lastName;
    this.sort = sort;
    this.tvCreditbalance = tvCreditbalance;
  }

  /**
   * Abstract: storing the value and starting a rebind are left to the subclass.
   */
  public abstract void setIsVendor(@Nullable Boolean isVendor);

  @Nullable
  public Boolean getIsVendor() {
    return mIsVendor;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  public abstract void setData(@Nullable Customer data);

  @Nullable
  public Customer getData() {
    return mData;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentAddCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentAddCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_customer, null, false, component);
  }

  public static FragmentAddCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for that
    // layout is this type.
    return (FragmentAddCustomerBinding)bind(component, view, R.layout.fragment_add_customer);
  }
}

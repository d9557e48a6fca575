/*
 * Declares the abstract data-binding class for the activity_my_account_info_new layout. It holds
 * the layout's views as public final fields, plus bindable variables: an Administrator, seven
 * strings and a MyAccountInfoHandler. A concrete subclass supplies the constructor arguments and
 * implements each abstract setter, and the getters here only return the protected fields those
 * setters fill. The static inflate and bind methods delegate to ViewDataBinding, passing the
 * default binding component when the caller gives none. A caller therefore obtains the binding
 * first and sets variables on it afterwards.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler;

public abstract class ActivityMyAccountInfoNewBinding extends ViewDataBinding {
    /**
     * The fields from here to userName are set once in the constructor and never reassigned, so
     * they point at the same views for the binding's lifetime.
     */
    @NonNull
    public final TextView activationDate;

    @NonNull
    public final LinearLayout activationInfoContainer;

    @NonNull
    public final TextView cancealation;

    @NonNull
    public final EditText companyAddres;

    @NonNull
    public final EditText customerEmail;

    @NonNull
    public final TextInputLayout customerFirstNameTnl;

    @NonNull
    public final TextInputLayout customerLastNameTnl;

    @NonNull
    public final EditText etCompanyEmail;

    @NonNull
    public final EditText etCompanyMobile;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final TextView expairyDate;

    @NonNull
    public final EditText footerMessage;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final EditText printSubHeader;

    @NonNull
    public final ImageView save;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final EditText userName;

    @Bindable
    protected Administrator mData;

    @Bindable
    protected String mFirstName;

    @Bindable
    protected String mLastName;

    @Bindable
    protected String mCompanyName;

    @Bindable
    protected String mCompanyEmail;

    @Bindable
    protected String mCompanyMobile;

    @Bindable
    protected String mCompanyAddress;

    @Bindable
    protected String mPrintFooter;

    @Bindable
    protected MyAccountInfoHandler mHandler;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count
     * to size its tracking of observed variables. The views are then stored in the order the
     * parameters are listed.
     */
    protected ActivityMyAccountInfoNewBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView activationDate, LinearLayout activationInfoContainer,
                                              TextView cancealation, EditText companyAddres, EditText customerEmail,
                                              TextInputLayout customerFirstNameTnl, TextInputLayout customerLastNameTnl,
                                              EditText etCompanyEmail, EditText etCompanyMobile, EditText etCompanyName,
                                              EditText etFirstName, EditText etLastName, TextView expairyDate,
                                              EditText footerMessage, ImageView logo, EditText newPassword, EditText oldPassword,
                                              EditText printSubHeader, ImageView save, Toolbar toolbar, TextView tvDeviceId,
                                              EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationDate = activationDate;
        this.activationInfoContainer = activationInfoContainer;
        this.cancealation = cancealation;
        this.companyAddres = companyAddres;
        this.customerEmail = customerEmail;
        this.customerFirstNameTnl = customerFirstNameTnl;
        this.customerLastNameTnl = customerLastNameTnl;
        this.etCompanyEmail = etCompanyEmail;
        this.etCompanyMobile = etCompanyMobile;
        this.etCompanyName = etCompanyName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.expairyDate = expairyDate;
        this.footerMessage = footerMessage;
        this.logo = logo;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.printSubHeader = printSubHeader;
        this.save = save;
        this.toolbar = toolbar;
        this.tvDeviceId = tvDeviceId;
        this.userName = userName;
    }

    /**
     * Abstract, so how mData is stored and when the views refresh are left to the subclass.
     * getData below returns null until some setData call has stored a value.
     */
    public abstract void setData(@Nullable Administrator data);

    @Nullable
    public Administrator getData() {
        return mData;
    }

    /**
     * The seven string properties follow the same pattern: an abstract setter paired with a getter
     * that returns the protected field, which is null before it is set.
     */
    public abstract void setFirstName(@Nullable String firstName);

    @Nullable
    public String getFirstName() {
        return mFirstName;
    }

    public abstract void setLastName(@Nullable String lastName);

    @Nullable
    public String getLastName() {
        return mLastName;
    }

    public abstract void setCompanyName(@Nullable String companyName);

    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public abstract void setCompanyEmail(@Nullable String companyEmail);

    @Nullable
    public String getCompanyEmail() {
        return mCompanyEmail;
    }

    public abstract void setCompanyMobile(@Nullable String companyMobile);

    @Nullable
    public String getCompanyMobile() {
        return mCompanyMobile;
    }

    public abstract void setCompanyAddress(@Nullable String companyAddress);

    @Nullable
    public String getCompanyAddress() {
        return mCompanyAddress;
    }

    public abstract void setPrintFooter(@Nullable String printFooter);

    @Nullable
    public String getPrintFooter() {
        return mPrintFooter;
    }

    /**
     * The handler is held like the other variables, and getHandler returns whatever the subclass
     * setter stored.
     */
    public abstract void setHandler(@Nullable MyAccountInfoHandler handler);

    @Nullable
    public MyAccountInfoHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityMyAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the binding component set globally through DataBindingUtil,
        // which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true.
        // It returns the binding for that layout, typed to this class by inference.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account_info_new,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // A null root and false mean the inflated tree is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account_info_new,
                null, false, component);
    }

    @NonNull
    public static ActivityMyAccountInfoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAccountInfoNewBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // ViewDataBinding's static bind is keyed by the layout id and returns the base type, hence
        // the cast to this class.
        return (ActivityMyAccountInfoNewBinding) bind(component, view,
                R.layout.activity_my_account_info_new);
    }
}

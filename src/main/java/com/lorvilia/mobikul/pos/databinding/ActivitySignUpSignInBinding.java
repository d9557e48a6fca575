/*
 * Base binding for the activity_sign_up_sign_in layout. It exposes the ad view, fragment
 * container, logo and register button as fields, and its static inflate and bind methods create
 * the binding through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lorvilia.mobikul.pos.R;

public abstract class ActivitySignUpSignInBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imglogo;

    @NonNull
    public final Button register;

    /**
     * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected ActivitySignUpSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , FrameLayout fragmentContainer
        , ImageView imglogo
        , Button register
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fragmentContainer = fragmentContainer;
        this.imglogo = imglogo;
        this.register = register;
    }

    @NonNull
    public static ActivitySignUpSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters, but the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpSignInBinding>inflateInternal(inflater, R.layout.activity_sign_up_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivitySignUpSignInBinding>inflateInternal(inflater, R.layout.activity_sign_up_sign_in, null, false, component);
    }

    public static ActivitySignUpSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_sign_up_sign_in layout.
        return (ActivitySignUpSignInBinding)bind(component, view, R.layout.activity_sign_up_sign_in);
    }
}

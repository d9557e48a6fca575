/*
 * Declares the typed binding for the checkout layout. It holds final references to its views and
 * seven bindable variables readable through getters, with abstract setters that a concrete
 * subclass implements with its own change tracking. Instances come from inflate, which builds
 * R.layout.activity_checkout, or from bind, which wraps a view already inflated from that layout.
 * The forms taking an explicit binding component are deprecated; the others pass DataBindingUtil's
 * default component. View fields are assigned once in the constructor.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.CheckoutHandler;
import com.lorvilia.mobikul.pos.model.CartModel;

/**
 * Getters return only what the last setter call stored; before any call the booleans read false
 * and mData and mHandler read null.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {

    /**
     * An ad banner from the Google Mobile Ads library placed in the checkout layout.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    /**
     * A nested binding, so the empty layout's own variables are set through it rather than on a
     * plain view.
     */
    @NonNull
    public final com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding emptyView;

    @NonNull
    public final android.widget.EditText etOtherName;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.FrameLayout frameLayoutPayment;

    @NonNull
    public final android.widget.ImageView icimg;

    @NonNull
    public final androidx.cardview.widget.CardView other;

    @NonNull
    public final androidx.cardview.widget.CardView paylater;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Separate flags for cash, card and bank transfer plus a general visibility flag, each with
     * its own setter and getter.
     */
    @Bindable
    protected boolean mVisibilityCash;
    @Bindable
    protected boolean mVisibilityCard;
    @Bindable
    protected boolean mVisibilityBankTransfer;
    @Bindable
    protected boolean mVisibility;
    @Bindable
    protected CartModel mData;
    @Bindable
    protected boolean mHasReturn;
    @Bindable
    protected CheckoutHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observed objects to track; the views arrive
     * in the order the subclass's binding array yields them.
     */
    protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding emptyView
        , android.widget.EditText etOtherName
        , android.widget.FrameLayout frameLayout
        , android.widget.FrameLayout frameLayoutPayment
        , android.widget.ImageView icimg
        , androidx.cardview.widget.CardView other
        , androidx.cardview.widget.CardView paylater
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.emptyView = emptyView;
        this.etOtherName = etOtherName;
        this.frameLayout = frameLayout;
        this.frameLayoutPayment = frameLayoutPayment;
        this.icimg = icimg;
        this.other = other;
        this.paylater = paylater;
        this.toolbar = toolbar;
    }

    public abstract void setVisibilityCash(boolean VisibilityCash);

    public boolean getVisibilityCash() {
        return mVisibilityCash;
    }

    public abstract void setVisibilityCard(boolean VisibilityCard);

    public boolean getVisibilityCard() {
        return mVisibilityCard;
    }

    public abstract void setVisibilityBankTransfer(boolean VisibilityBankTransfer);

    public boolean getVisibilityBankTransfer() {
        return mVisibilityBankTransfer;
    }

    public abstract void setVisibility(boolean Visibility);

    public boolean getVisibility() {
        return mVisibility;
    }

    public abstract void setData(@Nullable CartModel Data);

    @Nullable
    public CartModel getData() {
        return mData;
    }

    public abstract void setHasReturn(boolean HasReturn);

    public boolean getHasReturn() {
        return mHasReturn;
    }

    public abstract void setHandler(@Nullable CheckoutHandler Handler);

    @Nullable
    public CheckoutHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCheckoutBinding)ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ActivityCheckoutBinding)ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which must come from R.layout.activity_checkout, instead of
     * inflating a new one.
     */
    public static ActivityCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCheckoutBinding)bind(bindingComponent, view, R.layout.activity_checkout);
    }
}

/*
 * Binds the order-placed screen: a label that reads cash collected or cash refunded, three amount
 * texts built from the currency and the order's cash data, and three buttons routed to an
 * OrderPlacedHandler. Setters store a value, set its dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the texts whose masks match, and
 * registers the order's CashModel as local field 0 so that later changes in it set more bits
 * through onFieldChange. The order itself is not observed; a new one takes effect only through
 * setOrderData.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 8 and 9 for the toolbar and ad view are found by
        // id, and the rest by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.ad_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView changeText;
    @NonNull
    private final android.widget.TextView collectedText;
    @NonNull
    private final android.widget.TextView label;
    @NonNull
    private final android.widget.TextView totalText;
    // listeners
    @NonNull
    private final View.OnClickListener proceedListener;
    @NonNull
    private final View.OnClickListener homeListener;
    @NonNull
    private final View.OnClickListener printListener;
    /**
     * Begins with every bit set until the constructor's invalidateAll leaves only 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 4 are the label and three amount texts, 5 to 7 are the
        // print, proceed and home buttons, and 8 and 9 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, which executeBindings uses for orderData.cashData.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.home.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.collectedText = (android.widget.TextView) bindings[2];
        this.collectedText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[4];
        this.changeText.setTag(null);
        this.printInvoice.setTag(null);
        this.proceed.setTag(null);
        setRootTag(root);
        // listeners
        proceedListener = new OnClickListener(this, 2);
        homeListener = new OnClickListener(this, 3);
        printListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings includes it; a full
                // pass rewrites all four texts and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler) variable);
        }
        else if (67 == variableId) {
            // A null for id 67 throws NullPointerException when it is unboxed to boolean; unknown
            // ids return false.
            setHasReturn((Boolean) variable);
        }
        else if (88 == variableId) {
            setOrderData((com.lorvilia.mobikul.pos.db.entity.OrderEntity) variable);
        }
        else if (33 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setHasReturn(boolean hasReturn) {
        this.mHasReturn = hasReturn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setOrderData(@Nullable com.lorvilia.mobikul.pos.db.entity.OrderEntity orderData) {
        // There is no updateRegistration here; the 0x8 bit makes the next pass read the new
        // order's cashData and move the observation to it.
        this.mOrderData = orderData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setCurrency(@Nullable String currency) {
        this.mCurrency = currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDataCashData((com.lorvilia.mobikul.pos.model.CashModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDataCashData(com.lorvilia.mobikul.pos.model.CashModel OrderDataCashData, int fieldId) {
        // Field id 0 sets 0x1, which every amount mask contains, so all three amounts refresh.
        // Field id 62 sets 0x20, which appears only in the 0xb9 mask, so only the collected text
        // refreshes. Field id 61 sets 0x40, which appears only in 0xd9, so only the change due
        // refreshes. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler handler = mHandler;
        boolean hasReturn = mHasReturn;
        com.lorvilia.mobikul.pos.db.entity.OrderEntity orderData = mOrderData;
        java.lang.String currency = mCurrency;
        java.lang.String orderDataCashDataFormatedTotalCurrency = null;
        java.lang.String orderDataCashDataFormattedChangeDueCurrency = null;
        java.lang.String orderDataCashDataFormattedCollectedCurrency = null;
        java.lang.String labelAndroidStringCashCollectedHasReturnStringCashRefundedStringCashCollected = null;
        com.lorvilia.mobikul.pos.model.CashModel OrderDataCashData = null;
        java.lang.String orderDataCashDataFormattedChangeDue = null;
        java.lang.String orderDataCashDataFormatedTotal = null;
        java.lang.String orderDataCashDataFormattedCollected = null;
        java.lang.String currencyString = null;

        // 0x84 is 0x80 or 0x4, so the label changes only on a full pass or after setHasReturn, and
        // currency or order changes leave it alone. Its text comes from the label's own resources:
        // cash_refunded_ when hasReturn is true, otherwise cash_collected_.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (hasReturn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read hasReturn ? @string/cash_refunded_ : @string/cash_collected_
                labelAndroidStringCashCollectedHasReturnStringCashRefundedStringCashCollected = this.label.getResources().getString(hasReturn ? com.lorvilia.mobikul.pos.R.string.cash_refunded_ : com.lorvilia.mobikul.pos.R.string.cash_collected_);
        }
        // 0xf9 joins the bits of all three amount masks (0x80, 0x40, 0x20, 0x10, 0x8, 0x1), so any
        // of them causes the cash data to be re-read.
        if ((dirtyFlags & 0xf9L) != 0) {
                // A null order leaves the CashModel null, so each amount below uses a null
                // formatted value.
                if (orderData != null) {
                    // read orderData.cashData
                    OrderDataCashData = orderData.getCashData();
                }
            // Moves the local field 0 observation to the current CashModel, or drops it when that
            // is null.
            updateRegistration(0, OrderDataCashData);


                // read currency + " "
                currencyString = currency + " ";
            // 0xb9 is 0x80, 0x20, 0x10, 0x8 and 0x1, so setCurrency (0x10) refreshes this text but
            // a change-due change (0x40) does not. Java concatenation turns a null into the text
            // "null": with currency "USD" and collected "10.00" the result is "USD 10.00", a null
            // currency gives "null 10.00", and a null CashModel gives "USD null". The same holds
            // for the two sums below.
            if ((dirtyFlags & 0xb9L) != 0) {
                    if (OrderDataCashData != null) {
                        // read orderData.cashData.formattedCollectedCash
                        orderDataCashDataFormattedCollected = OrderDataCashData.getFormattedCollectedCash();
                    }


                    // read currency + " " + orderData.cashData.formattedCollectedCash
                    orderDataCashDataFormattedCollectedCurrency = currencyString + orderDataCashDataFormattedCollected;
            }
            // 0xd9 is 0x80, 0x40, 0x10, 0x8 and 0x1, the mirror of the collected mask with 0x40 in
            // place of 0x20.
            if ((dirtyFlags & 0xd9L) != 0) {
                    if (OrderDataCashData != null) {
                        // read orderData.cashData.formattedChangeDue
                        orderDataCashDataFormattedChangeDue = OrderDataCashData.getFormattedChangeDue();
                    }


                    // read currency + " " + orderData.cashData.formattedChangeDue
                    orderDataCashDataFormattedChangeDueCurrency = currencyString + orderDataCashDataFormattedChangeDue;
            }
            // 0x99 has neither 0x20 nor 0x40, so the total updates only on a full pass, a currency
            // or order change, or a whole-CashModel change.
            if ((dirtyFlags & 0x99L) != 0) {
                    if (OrderDataCashData != null) {
                        // read orderData.cashData.formatedTotal
                        orderDataCashDataFormatedTotal = OrderDataCashData.getFormatedTotal();
                    }


                    // read currency + " " + orderData.cashData.formatedTotal
                    orderDataCashDataFormatedTotalCurrency = currencyString + orderDataCashDataFormatedTotal;
            }
        }
        // Listeners are attached only on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.home.setOnClickListener(homeListener);
            this.printInvoice.setOnClickListener(printListener);
            this.proceed.setOnClickListener(proceedListener);
        }
        // Views are written only after every value has been computed, each under the same mask
        // used to compute it, so a view whose mask does not match keeps its previous text.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelAndroidStringCashCollectedHasReturnStringCashRefundedStringCashCollected);
        }
        if ((dirtyFlags & 0xb9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectedText, orderDataCashDataFormattedCollectedCurrency);
        }
        if ((dirtyFlags & 0x99L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderDataCashDataFormatedTotalCurrency);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, orderDataCashDataFormattedChangeDueCurrency);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the handler and order at click time; a null handler makes the click do
        // nothing, while a null order is passed on as is.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // orderData
                com.lorvilia.mobikul.pos.db.entity.OrderEntity orderData = mOrderData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.mailInvoice(orderData);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.goToHome();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // orderData
                com.lorvilia.mobikul.pos.db.entity.OrderEntity orderData = mOrderData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.printInvoice(orderData);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderData.cashData
        flag 1 (0x2L): handler
        flag 2 (0x4L): hasReturn
        flag 3 (0x8L): orderData
        flag 4 (0x10L): currency
        flag 5 (0x20L): orderData.cashData.formattedCollectedCash
        flag 6 (0x40L): orderData.cashData.formattedChangeDue
        flag 7 (0x80L): null
        flag 8 (0x100L): hasReturn ? @string/cash_refunded_ : @string/cash_collected_ == false
        flag 9 (0x200L): hasReturn ? @string/cash_refunded_ : @string/cash_collected_ == true
    flag mapping end*/
}

/*
 * Binds one order's details (an OrderEntity) to an order-details screen: the customer's name,
 * contact and address, the cart totals, the cash payment figures, and the look of the return
 * button. It also forwards four button clicks to an OrderFragmentHandler. Setters and observable
 * callbacks do no view work; they only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values from mData,
 * and writes them into the views. The order's cartData, totals, customer and cashData are watched
 * through four registration slots, so a property change on any of them marks only the views that
 * show it.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import info.androidhive.barcode.R;

/**
 * Implementing OnClickListener.Listener lets the four click listeners built in the constructor all
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityViewOrderDetailsBindingImpl extends ActivityViewOrderDetailsBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * The layout declares no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are mapped by id to fixed slots 21 to 24 of the
     * bindings array. This lets mapBindings place the toolbar, scroll view, product list and
     * bottom container at known indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.scroll, 22);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.product_rv, 23);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.bottomContainer, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN is the text view at index N of the bindings array. Indexes 2 to 17 are each
     * written by exactly one setText call in executeBindings; for example, 11 shows the grand
     * total and 14 the cash-collected or cash-refunded label.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * These listeners are created once in the constructor and attached on a full bind. The number
     * in each name is not its source id: mCallback17 uses 1, mCallback13 uses 2, mCallback15 uses
     * 3 and mCallback16 uses 4.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;

    /**
     * This is the public entry point used when inflating. mapBindings walks root and fills a
     * 25-slot array, putting tagged bound views at their tag index and the sViewsWithIds views at
     * 21 to 24. It then passes the array to the private constructor.
     */
    public ActivityViewOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots of the bindings array into typed fields. If a slot holds a view of another type
     * than its cast, a ClassCastException is thrown here, so the indexes must stay in step with
     * the layout.
     */
    private ActivityViewOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching cases 0 to 3 in
        // onFieldChange. The remaining arguments fill the superclass view fields from fixed array
        // slots.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            );
        // Clears the tag that mapBindings read to locate each bound view, once that view has been
        // captured in a field.
        this.delete.setTag(null);
        this.generateInvoice.setTag(null);
        // Slot 0 is the layout root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.returnItems.setTag(null);
        this.sendInvoice.setTag(null);
        // Stores this binding on the root view, so the data binding library can later find the
        // binding from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll, so the first bind, which attaches them
        // under bit 0x1000000, finds them already set.
        mCallback15 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1000000 and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes bit 0x1000000, so the next pass re-reads every value.
     * That pass is also the only kind that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any narrower bits already set are
                // dropped, because the full bit covers them.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports a pending bind whenever any dirty bit is set. This includes 0x40 from setHandler,
     * even though no view depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 31 to setData, 113 to setView and 55 to
     * setHandler. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data
        if (31 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.OrderEntity) variable);
        }
        // view
        else if (113 == variableId) {
            setView((android.view.View) variable);
        }
        // handler
        else if (55 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new order and marks bit 0x10. Bit 0x10 is in every data mask in executeBindings.
     * For example, setData(order) leaves the flags at 0x10, which passes 0x1000010 (return state),
     * 0x1007012 (cash) and 0x1ff8f9d (cart). So all text and the return button refresh, but the
     * click listeners are not re-attached.
     */
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.OrderEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that the variable with id 31, the one setVariable
        // routes to setData, has changed.
        notifyPropertyChanged(31);
        // requestRebind schedules executeBindings instead of running it now. Several setter calls
        // made before that pass are handled by one pass.
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and schedules no rebind, and executeBindings
     * does not read mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Marks bit 0x40 and schedules a rebind, but no mask in executeBindings includes 0x40, so that
     * pass writes no view. The new handler still takes effect, because each click reads mHandler
     * when it happens.
     */
    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * The library calls this when an object registered through updateRegistration reports a
     * change. localFieldId is the slot given at registration: 0 totals, 1 cashData, 2 cartData, 3
     * customer. Returning true means a dirty bit was set and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCartDataTotals((com.lorvilia.mobikul.pos.model.TotalModel) object, fieldId);
            case 1 :
                return onChangeDataCashData((com.lorvilia.mobikul.pos.model.CashModel) object, fieldId);
            case 2 :
                return onChangeDataCartData((com.lorvilia.mobikul.pos.model.CartModel) object, fieldId);
            case 3 :
                return onChangeDataCartDataCustomer((com.lorvilia.mobikul.pos.db.entity.Customer) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Field id 0, which data binding uses to mean every property changed, marks the whole totals
     * object with bit 0x1. Each other field marks the bit guarding its own text: 48 subtotal, 49
     * tax, 45 discount, 46 grand total, 47 round total. For example, field 46 sets 0x400, which
     * passes 0x1ff8f9d, 0x1000f95 and 0x1000415. So only formatedGrandTotal is re-read and only
     * mboundView11 changes.
     */
    private boolean onChangeDataCartDataTotals(com.lorvilia.mobikul.pos.model.TotalModel DataCartDataTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same scheme for the cash data: field 0 sets bit 0x2, 78 payment type sets
     * 0x1000, 52 collected cash sets 0x2000 and 51 change due sets 0x4000. The formatted total has
     * no field bit of its own. It is refreshed only by 0x2, 0x10 or a full invalidate, as its mask
     * 0x1000012 shows.
     */
    private boolean onChangeDataCashData(com.lorvilia.mobikul.pos.model.CashModel DataCashData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets bit 0x4, which re-reads both the totals and the customer. Field 30 shares bit
     * 0x8 with a whole-customer change. It re-reads the customer and every customer text but
     * leaves the totals alone, because the totals mask 0x1000f95 lacks 0x8.
     */
    private boolean onChangeDataCartData(com.lorvilia.mobikul.pos.model.CartModel DataCartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x8 for the whole customer. Every other field sets a bit that reaches only the
     * texts built from it: 41 and 61 the full name, 37 email, 26 contact number, 2 address line,
     * 14 and 80 the city and postal line, 102 and 28 the state and country line. For example,
     * field 37 sets 0x20000, and of the per-view masks only 0x102001c contains it, so only
     * mboundView3 gets the email again.
     */
    private boolean onChangeDataCartDataCustomer(com.lorvilia.mobikul.pos.db.entity.Customer DataCartDataCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits, then computes each value only when a bit that feeds it is
     * set. It then writes each view under the same mask used to compute that view's value. Reads
     * go parent first (data, then cartData, then totals or customer), because each child object is
     * reached through its parent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass, instead of being wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData into a local once keeps every view in this pass tied to the same order,
        // even if setData runs meanwhile.
        com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
        com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
        java.lang.String dataCartDataCustomerAddressLine = null;
        java.lang.String dataCartDataTotalsFormatedDiscount = null;
        java.lang.String dataCartDataCustomerPostalCode = null;
        java.lang.String dataCashDataPaymentType = null;
        java.lang.String dataCashDataFormatedTotal = null;
        java.lang.String dataCartDataCustomerCity = null;
        java.lang.String dataCartDataCustomerCountry = null;
        com.lorvilia.mobikul.pos.model.CartModel dataCartData = null;
        java.lang.String dataRefundedOrderId = null;
        boolean dataRefundedOrderIdIsEmpty = false;
        java.lang.String dataRefundedOrderIdIsEmptyReturnItemsOrderReturned = null;
        java.lang.String dataCartDataCustomerState = null;
        android.graphics.drawable.Drawable dataRefundedOrderIdIsEmptyAccentStrokeGreenStroke = null;
        java.lang.String dataIsReturnCashRefundedCashCollected = null;
        com.lorvilia.mobikul.pos.model.TotalModel dataCartDataTotals = null;
        java.lang.String dataCartDataCustomerFirstName = null;
        com.lorvilia.mobikul.pos.model.CashModel dataCashData = null;
        java.lang.String dataCartDataTotalsFormatedGrandTotal = null;
        java.lang.String twoCommaSpaceDataCartDataCustomerCityDataCartDataCustomerPostalCode = null;
        com.lorvilia.mobikul.pos.db.entity.Customer dataCartDataCustomer = null;
        java.lang.String dataCartDataCustomerContactNumber = null;
        java.lang.String dataCartDataCustomerEmail = null;
        java.lang.String dataCashDataFormattedCollectedCash = null;
        java.lang.String dataCartDataTotalsFormatedRoundTotal = null;
        java.lang.String dataCartDataTotalsFormatedTax = null;
        boolean dataIsReturnBoolean = false;
        boolean dataIsReturnBooleanNot = false;
        java.lang.String dataCartDataTotalsFormatedSubTotal = null;
        int dataIsReturnViewGONEViewVISIBLE = 0;
        java.lang.String dataCashDataFormattedChangeDue = null;
        java.lang.String twoCommaSpaceDataCartDataCustomerStateDataCartDataCustomerCountry = null;
        java.lang.String dataCartDataCustomerFirstNameSpaceDataCartDataCustomerLastName = null;
        java.lang.String dataCartDataCustomerLastName = null;

        // The outer mask covers every bit except 0x20 and 0x40, so a handler-only change skips all
        // reads.
        if ((dirtyFlags & 0x1ffff9fL) != 0) {
            // Computes the return state. isReturn true gives the cash-refunded label and hides the
            // return button; false gives the cash-collected label and shows it. A null order
            // leaves isReturn false, so the button stays visible with the cash-collected label.
            if ((dirtyFlags & 0x1000010L) != 0) {
                if (data != null) {
                    // read data.isReturn
                    dataIsReturnBoolean = data.getIsReturn();
                    // read data.refundedOrderId
                    dataRefundedOrderId = data.getRefundedOrderId();
                }
                if ((dirtyFlags & 0x1000010L) != 0) {
                    if (dataIsReturnBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read data.isReturn ? @string/cash_refunded_ : @string/cash_collected_
                dataIsReturnCashRefundedCashCollected = dataIsReturnBoolean ? (mboundView14.getResources().getString(com.lorvilia.mobikul.pos.R.string.cash_refunded_)) : (mboundView14.getResources().getString(com.lorvilia.mobikul.pos.R.string.cash_collected_));
                // read !data.isReturn
                dataIsReturnBooleanNot = !dataIsReturnBoolean;
                if ((dirtyFlags & 0x1000010L) != 0) {
                    if (dataIsReturnBooleanNot) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // isEmpty is called only on a non-null id. An empty id gives the accent background
                // and the return_items text. A non-empty id, and also a null one (whose empty flag
                // stays false), gives the green background and "Order Returned".
                if (dataRefundedOrderId != null) {
                    // read data.refundedOrderId.isEmpty()
                    dataRefundedOrderIdIsEmpty = dataRefundedOrderId.isEmpty();
                }
                if ((dirtyFlags & 0x1000010L) != 0) {
                    if (dataRefundedOrderIdIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read !data.isReturn ? View.VISIBLE : View.GONE
                dataIsReturnViewGONEViewVISIBLE = dataIsReturnBooleanNot ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read data.refundedOrderId.isEmpty() ? @drawable/selector_rect_rounded_corner_accent_bg_accent_stroke : @drawable/selector_rect_rounded_corner_green_bg_green_stroke
                dataRefundedOrderIdIsEmptyAccentStrokeGreenStroke = dataRefundedOrderIdIsEmpty ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(returnItems.getContext(), com.lorvilia.mobikul.pos.R.drawable.selector_rect_rounded_corner_accent_bg_accent_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(returnItems.getContext(), com.lorvilia.mobikul.pos.R.drawable.selector_rect_rounded_corner_green_bg_green_stroke));
                // read data.refundedOrderId.isEmpty() ? @string/return_items : "Order Returned"
                dataRefundedOrderIdIsEmptyReturnItemsOrderReturned = dataRefundedOrderIdIsEmpty ? (returnItems.getResources().getString(com.lorvilia.mobikul.pos.R.string.return_items)) : ("Order Returned");
            }
            // The cash section runs on bits 0x2, 0x10, 0x1000 to 0x4000, or a full invalidate.
            // Inside it, each getter has its own narrower mask.
            if ((dirtyFlags & 0x1007012L) != 0) {
                    if (data != null) {
                        // read data.cashData
                        dataCashData = data.getCashData();
                    }
                // Re-registers slot 1 on each pass through here, so onFieldChange follows
                // whichever cashData the current order holds rather than one it held earlier.
                updateRegistration(1, dataCashData);


                // A null cashData leaves every cash string null, and that null is what setText
                // receives below.
                if ((dirtyFlags & 0x1002012L) != 0) {
                        if (dataCashData != null) {
                            // read data.cashData.formattedCollectedCash
                            dataCashDataFormattedCollectedCash = dataCashData.getFormattedCollectedCash();
                        }
                }
                if ((dirtyFlags & 0x1000012L) != 0) {
                        if (dataCashData != null) {
                            // read data.cashData.formatedTotal
                            dataCashDataFormatedTotal = dataCashData.getFormatedTotal();
                        }
                }
                if ((dirtyFlags & 0x1001012L) != 0) {
                        if (dataCashData != null) {
                            // read data.cashData.paymentType
                            dataCashDataPaymentType = dataCashData.getPaymentType();
                        }
                }
                if ((dirtyFlags & 0x1004012L) != 0) {
                        if (dataCashData != null) {
                            // read data.cashData.formattedChangeDue
                            dataCashDataFormattedChangeDue = dataCashData.getFormattedChangeDue();
                        }
                }
            }
            // This mask covers every totals and customer bit plus 0x1, 0x4, 0x8 and 0x10. So the
            // cart is fetched whenever anything below it needs reading.
            if ((dirtyFlags & 0x1ff8f9dL) != 0) {
                    if (data != null) {
                        // read data.cartData
                        dataCartData = data.getCartData();
                    }
                // Slot 2 follows the current cart. Its own changes arrive as bits 0x4 and 0x8.
                updateRegistration(2, dataCartData);


                // 0x1000f95 has no 0x8 and no customer bits, so a customer-only change neither
                // re-reads nor re-registers the totals.
                if ((dirtyFlags & 0x1000f95L) != 0) {
                        if (dataCartData != null) {
                            // read data.cartData.totals
                            dataCartDataTotals = dataCartData.getTotals();
                        }
                    // Slot 0 follows whichever totals object the current cart holds.
                    updateRegistration(0, dataCartDataTotals);


                    if ((dirtyFlags & 0x1000415L) != 0) {
                            if (dataCartDataTotals != null) {
                                // read data.cartData.totals.formatedGrandTotal
                                dataCartDataTotalsFormatedGrandTotal = dataCartDataTotals.getFormatedGrandTotal();
                            }
                    }
                    if ((dirtyFlags & 0x1000815L) != 0) {
                            if (dataCartDataTotals != null) {
                                // read data.cartData.totals.formatedRoundTotal
                                dataCartDataTotalsFormatedRoundTotal = dataCartDataTotals.getFormatedRoundTotal();
                            }
                    }
                    if ((dirtyFlags & 0x1000115L) != 0) {
                            if (dataCartDataTotals != null) {
                                // read data.cartData.totals.formatedTax
                                dataCartDataTotalsFormatedTax = dataCartDataTotals.getFormatedTax();
                            }
                    }
                    if ((dirtyFlags & 0x1000215L) != 0) {
                            if (dataCartDataTotals != null) {
                                // read data.cartData.totals.formatedDiscount
                                dataCartDataTotalsFormatedDiscount = dataCartDataTotals.getFormatedDiscount();
                            }
                    }
                    if ((dirtyFlags & 0x1000095L) != 0) {
                            if (dataCartDataTotals != null) {
                                // read data.cartData.totals.formatedSubTotal
                                dataCartDataTotalsFormatedSubTotal = dataCartDataTotals.getFormatedSubTotal();
                            }
                    }
                }
                // Totals bits 0x80 to 0x800 are left out of this mask, so a totals change does not
                // touch the customer texts.
                if ((dirtyFlags & 0x1ff801cL) != 0) {
                        if (dataCartData != null) {
                            // read data.cartData.customer
                            dataCartDataCustomer = dataCartData.getCustomer();
                        }
                    // Slot 3 follows whichever customer the current cart holds.
                    updateRegistration(3, dataCartDataCustomer);


                    if ((dirtyFlags & 0x102001cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.email
                                dataCartDataCustomerEmail = dataCartDataCustomer.getEmail();
                            }
                    }
                    // Java string concatenation turns a null part into the text "null". A missing
                    // customer or city therefore shows "null, null" here, and the name and state
                    // lines behave the same way.
                    if ((dirtyFlags & 0x130001cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.postalCode
                                dataCartDataCustomerPostalCode = dataCartDataCustomer.getPostalCode();
                                // read data.cartData.customer.city
                                dataCartDataCustomerCity = dataCartDataCustomer.getCity();
                            }

                            // read (data.cartData.customer.city + ", ") + data.cartData.customer.postalCode
                            twoCommaSpaceDataCartDataCustomerCityDataCartDataCustomerPostalCode = ((dataCartDataCustomerCity) + (", ")) + (dataCartDataCustomerPostalCode);
                    }
                    if ((dirtyFlags & 0x101801cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.lastName
                                dataCartDataCustomerLastName = dataCartDataCustomer.getLastName();
                                // read data.cartData.customer.firstName
                                dataCartDataCustomerFirstName = dataCartDataCustomer.getFirstName();
                            }

                            // read (data.cartData.customer.firstName + " ") + data.cartData.customer.lastName
                            dataCartDataCustomerFirstNameSpaceDataCartDataCustomerLastName = ((dataCartDataCustomerFirstName) + (" ")) + (dataCartDataCustomerLastName);
                    }
                    if ((dirtyFlags & 0x104001cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.contactNumber
                                dataCartDataCustomerContactNumber = dataCartDataCustomer.getContactNumber();
                            }
                    }
                    if ((dirtyFlags & 0x1c0001cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.state
                                dataCartDataCustomerState = dataCartDataCustomer.getState();
                                // read data.cartData.customer.country
                                dataCartDataCustomerCountry = dataCartDataCustomer.getCountry();
                            }

                            // read (data.cartData.customer.state + ", ") + data.cartData.customer.country
                            twoCommaSpaceDataCartDataCustomerStateDataCartDataCustomerCountry = ((dataCartDataCustomerState) + (", ")) + (dataCartDataCustomerCountry);
                    }
                    if ((dirtyFlags & 0x108001cL) != 0) {
                            if (dataCartDataCustomer != null) {
                                // read data.cartData.customer.addressLine
                                dataCartDataCustomerAddressLine = dataCartDataCustomer.getAddressLine();
                            }
                    }
                }
            }
        }
        // Only the full-invalidate bit attaches the listeners. They need no re-attaching when data
        // changes, because each one reads the current handler and order at click time.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.delete.setOnClickListener(mCallback17);
            this.generateInvoice.setOnClickListener(mCallback16);
            this.returnItems.setOnClickListener(mCallback13);
            this.sendInvoice.setOnClickListener(mCallback15);
        }
        // Each write uses the same mask as the read that produced its value. A view is set only
        // when its value was recomputed in this pass; otherwise it keeps its old text.
        if ((dirtyFlags & 0x1000215L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCartDataTotalsFormatedDiscount);
        }
        if ((dirtyFlags & 0x1000415L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCartDataTotalsFormatedGrandTotal);
        }
        if ((dirtyFlags & 0x1000815L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataCartDataTotalsFormatedRoundTotal);
        }
        if ((dirtyFlags & 0x1001012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataCashDataPaymentType);
        }
        // The four return-state writes share mask 0x1000010. They change only when the order is
        // set or everything is invalidated, never on a property change of a sub-object.
        if ((dirtyFlags & 0x1000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataIsReturnCashRefundedCashCollected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.returnItems, dataRefundedOrderIdIsEmptyAccentStrokeGreenStroke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnItems, dataRefundedOrderIdIsEmptyReturnItemsOrderReturned);
            this.returnItems.setVisibility(dataIsReturnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1002012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataCashDataFormattedCollectedCash);
        }
        if ((dirtyFlags & 0x1000012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataCashDataFormatedTotal);
        }
        if ((dirtyFlags & 0x1004012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataCashDataFormattedChangeDue);
        }
        // Customer texts 2 to 7 each use bits 0x1c plus their own field bits, matching the bits
        // set in onChangeDataCartDataCustomer.
        if ((dirtyFlags & 0x101801cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCartDataCustomerFirstNameSpaceDataCartDataCustomerLastName);
        }
        if ((dirtyFlags & 0x102001cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCartDataCustomerEmail);
        }
        if ((dirtyFlags & 0x104001cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCartDataCustomerContactNumber);
        }
        if ((dirtyFlags & 0x108001cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCartDataCustomerAddressLine);
        }
        if ((dirtyFlags & 0x130001cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, twoCommaSpaceDataCartDataCustomerCityDataCartDataCustomerPostalCode);
        }
        if ((dirtyFlags & 0x1c0001cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, twoCommaSpaceDataCartDataCustomerStateDataCartDataCustomerCountry);
        }
        if ((dirtyFlags & 0x1000095L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataCartDataTotalsFormatedSubTotal);
        }
        if ((dirtyFlags & 0x1000115L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCartDataTotalsFormatedTax);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to its listener in the constructor. Each case
        // copies mHandler and mData into locals, so a setter running meanwhile cannot swap them
        // between the null check and the call. A null handler makes the click do nothing.
        switch(sourceId) {
            // Source 1 is the delete button's listener. Only the handler is checked, so
            // deleteInvoice can receive a null order.
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.deleteInvoice(data);
                }
                break;
            }
            // Source 3 is the send-invoice listener. As with delete, only the handler is checked.
            case 3: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.sendInvoice(data);
                }
                break;
            }
            // Source 2 is the return button's listener. Unlike the others, it also needs a
            // non-null order, because it reads refundedOrderId from it before calling returnItems.
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler != null && data != null
                boolean handlerJavaLangObjectNull = false;
                // data.refundedOrderId
                java.lang.String dataRefundedOrderId = null;



                handlerJavaLangObjectNull = ((handler) != (null)) && ((data) != (null));
                if (handlerJavaLangObjectNull) {




                    // data.refundedOrderId
                    dataRefundedOrderId = data.getRefundedOrderId();

                    // The id is read at click time, not taken from the last bind, so it matches
                    // the order held at that moment.
                    handler.returnItems(data, dataRefundedOrderId);
                }
                break;
            }
            // Source 4 is the generate-invoice listener. Only the handler is checked, so the order
            // may be null.
            case 4: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.generateInvoice(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one order's data to the order-details screen and sends its six button clicks to an
 * OrderFragmentHandler. Setting the order, or a change notice from an observed cart, totals, cash
 * or customer model, sets bits in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits, reads only the values whose bits are set, and writes only the views whose
 * masks match. Bit 0x1000000 is part of every mask, so a full invalidation refreshes every view
 * and attaches the click listeners. Click handlers read mData and mHandler when the click happens,
 * so a handler set later still receives clicks.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import com.github.dhaval2404.imagepicker.R;

/**
 * Implements the callback Listener so each OnClickListener created with a source id calls back
 * into _internalCallbackOnClick with that id.
 */
public class ActivityViewOrderDetailsNewBindingImpl extends ActivityViewOrderDetailsNewBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 29 to 40 are found by id, while slots 0
     * to 28 are found by tag during mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.viewNote, 30);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.scroll, 31);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.adView, 32);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvOrderIdRef, 33);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvTable, 34);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.product_rv, 35);
        sViewsWithIds.put(2131362332, 36);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.paymentInfo, 37);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.paymentLayout, 38);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.returnHeader, 39);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.bottomContainer, 40);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], so the suffix is the slot index: mboundView17 gets the
     * cash collected/refunded label and mboundView21 is the row shown only when the cash credit
     * balance parses above zero.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.TextView mboundView22;
    /**
     * A plain View, not text: its only binding is visibility, which follows !data.isReturn
     * together with returnsList and tvEdit.
     */
    private final android.view.View mboundView23;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback86;
    /**
     * The number in each callback name is 80 more than the source id it was built with:
     * mCallback82 uses id 2 and is attached to sync, mCallback86 uses id 6 and is attached to
     * generateInvoice.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Source id 1, attached to the delete button, which leads to handler.deleteInvoice.
     */
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Entry constructor: maps the inflated view tree into an array and hands it to the private
     * constructor.
     */
    public ActivityViewOrderDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 slots are scanned, indices 0 to 40; each cast in the private constructor needs the
        // view at that slot to have that type, or a ClassCastException ends construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityViewOrderDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed-field slots, which match updateRegistration ids 0 to 3 and
        // the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            );
        // Clearing tags on bound views removes the tags mapBindings used to find them, so the
        // views keep no stale layout marker once bound.
        this.delete.setTag(null);
        this.generateInvoice.setTag(null);
        // Slot 0 is the root CoordinatorLayout of the screen.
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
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
        this.returnsList.setTag(null);
        this.sendInvoice.setTag(null);
        this.sync.setTag(null);
        this.tvEdit.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback86 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        // Source ids 1 to 6 must match the cases of _internalCallbackOnClick; a new button needs a
        // new id here and a new case there.
        mCallback82 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is set, so the first executeBindings
        // finds all of them ready.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with only the full-refresh bit 0x1000000; that bit is in every
     * mask executeBindings tests, so every value is read again and every view is written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, since the full-refresh bit already covers every bit it
                // would erase.
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Returns true when any bit is set, including bits 0x20 and 0x40 from view and handler, even
     * though no view depends on those two.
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
     * Sends a variable by id to its setter: 38 goes to setData, 138 to setView and 65 to
     * setHandler. Any other id returns false, so the caller knows it was not used. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The same id 38 is passed to notifyPropertyChanged in setData.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.OrderEntity) variable);
        }
        else if (138 == variableId) {
            setView((android.view.View) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler) variable);
        }
        else {
            // Unknown ids leave every field and flag as they were.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order, marks bit 0x10, tells observers of property 38 and requests a rebind;
     * every data-dependent block in executeBindings tests 0x10, so a new order refreshes all
     * order, cash, cart, totals and customer views.
     */
    @Override
    public void setData(com.lorvilia.mobikul.pos.db.entity.OrderEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings taking and clearing it at the
            // same moment.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        // Calls super so this class's own rebind logic is bypassed and the request goes straight
        // to the base binding.
        super.requestRebind();
    }
    /**
     * Only stores the view; it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView, so this call changes nothing on screen.
     */
    @Override
    public void setView(android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x40 and requests a rebind, but no mask in executeBindings contains 0x40, so the
     * rebind writes no view; clicks still use the new handler because the callbacks read mHandler
     * when they fire.
     */
    @Override
    public void setHandler(com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Routes a change notice from an observed model to the method for its slot: 0 totals, 1 cash,
     * 2 cart, 3 customer, the same ids given to updateRegistration. Returns true when the change
     * set a dirty bit, and false for unknown slots or field ids.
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
        return false;
    }
    /**
     * Field id 0 means the whole totals object changed and sets 0x1, which every totals mask
     * contains; ids 58, 59, 55 and 56 set only the bits for subtotal, tax, discount and grand
     * total, so one amount changing redraws one TextView.
     */
    private boolean onChangeDataCartDataTotals(com.lorvilia.mobikul.pos.model.TotalModel DataCartDataTotals, int fieldId) {
        // Id 0 is the library's id for all properties, so it marks the whole object as stale.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cash model changes: id 0 sets 0x2 for the whole object, and 96, 62, 13 and 61 set the bits
     * for payment type, formatted collected cash, change due and formatted change due.
     */
    private boolean onChangeDataCashData(com.lorvilia.mobikul.pos.model.CashModel DataCashData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cart model changes: id 0 marks the whole cart, id 34 marks the customer bit 0x8, and id 132
     * marks the totals bit 0x1, so replacing the customer or totals inside the cart reloads and
     * re-observes that child.
     */
    private boolean onChangeDataCartData(com.lorvilia.mobikul.pos.model.CartModel DataCartData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Setting 0x8 instead of a cart-level bit lets the customer block read getCustomer()
            // again and move registration 3 to the new customer.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // Uses the totals bit, so the totals block calls getTotals() again and moves
            // registration 0 to the new TotalModel.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Customer model changes: id 0 sets 0x8 for the whole customer, and the other ids each set one
     * bit, 0x8000 to 0x800000, for first name, last name, email, contact number, address line,
     * city, postal code, state and country.
     */
    private boolean onChangeDataCartDataCustomer(com.lorvilia.mobikul.pos.db.entity.Customer DataCartDataCustomer, int fieldId) {
        // 0x8 is the same bit the cart uses for a replaced customer, so either notice refreshes
        // every customer view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits, computes only the values whose masks match, then writes
     * only the matching views. Reads go from data to cashData, cartData, totals and customer, and
     * each nested model is registered again so later changes inside it come back through
     * onFieldChange. A null object along the chain leaves its strings null and its visibilities at
     * 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock; a change that lands during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent if setData or setHandler runs on another thread
        // during binding.
        com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
        com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
        java.lang.String cashCollectedLabel = null;
        int notDataIsReturnVISIBLEGONE = 0;
        int dataCashDataCreditBalanceGtDouble00VISIBLEGONE = 0;
        int changeDueGtDouble00VISIBLEGONE = 0;
        java.lang.String dataCashDataPaymentType = null;
        java.lang.String stringValueOfTotalDiscountByProduct = null;
        java.lang.String formatedDiscount = null;
        java.lang.String formatedGrandTotal = null;
        java.lang.String formatedTotal = null;
        java.lang.String tax = null;
        java.lang.String formatedSubTotal = null;
        java.lang.String customerFirstNameCustomerLastName = null;
        java.lang.String dataCashDataFormattedCollectedCash = null;
        java.lang.String customerEmail = null;
        java.lang.String customerContactNumber = null;
        java.lang.String customerAddressLine = null;
        java.lang.String customerCityCustomerPostalCode = null;
        java.lang.String customerStateCustomerCountry = null;
        java.lang.String displayTotal = null;
        java.lang.String returnItemsText = null;
        android.graphics.drawable.Drawable returnItemsBackground = null;
        java.lang.String dataCashDataFormattedChangeDue = null;
        java.lang.String dataCreditBalance = null;

        // 0x1ffff9f has every bit up to 24 except 0x20 (view) and 0x40 (handler), so a change to
        // only the view or handler skips all value reads.
        if ((dirtyFlags & 0x1ffff9fL) != 0) {


            // Order-level values: runs on a new order (0x10) or a full refresh, and feeds the cash
            // label, the return button, mboundView22, and the visibility of mboundView23,
            // returnsList and tvEdit.
            if ((dirtyFlags & 0x1000010L) != 0) {

                    // read data.isReturn
                    boolean dataIsReturn = false;
                    // read data.refundedOrderId
                    java.lang.String dataRefundedOrderId = null;
                    // With a null order, isReturn stays false, so the label reads cash_collected_
                    // and the return-related views stay VISIBLE.
                    if (data != null) {
                        dataIsReturn = data.getIsReturn();
                        dataRefundedOrderId = data.getRefundedOrderId();
                        // read data.creditBalance
                        dataCreditBalance = data.getCreditBalance();
                    }
                    if((dirtyFlags & 0x1000010L) != 0) {
                        if(dataIsReturn) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read (data.isReturn) ? (@string/cash_refunded_) : (@string/cash_collected_)
                    cashCollectedLabel = ((dataIsReturn) ? (mboundView17.getResources().getString(com.lorvilia.mobikul.pos.R.string.cash_refunded_)) : (mboundView17.getResources().getString(com.lorvilia.mobikul.pos.R.string.cash_collected_)));
                    // read !data.isReturn
                    boolean notDataIsReturn = !dataIsReturn;
                    if((dirtyFlags & 0x1000010L) != 0) {
                        if(notDataIsReturn) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read data.refundedOrderId.isEmpty()
                    boolean dataRefundedOrderIdIsEmpty = (dataRefundedOrderId != null) ? dataRefundedOrderId.isEmpty() : false;
                    // The empty check treats a null refundedOrderId as not empty: "" gives the
                    // accent drawable and the return_items string, while null or any id such as
                    // "R-7" gives the green drawable and the literal text "Order Returned".
                    if((dirtyFlags & 0x1000010L) != 0) {
                        if(dataRefundedOrderIdIsEmpty) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read (!data.isReturn) ? (View.VISIBLE) : (View.GONE)
                    notDataIsReturnVISIBLEGONE = ((notDataIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (data.refundedOrderId.isEmpty()) ? (@drawable/selector_rect_rounded_corner_accent_bg_accent_stroke) : (@drawable/selector_rect_rounded_corner_green_bg_green_stroke)
                    returnItemsBackground = ((dataRefundedOrderIdIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(returnItems.getContext(), com.lorvilia.mobikul.pos.R.drawable.selector_rect_rounded_corner_accent_bg_accent_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(returnItems.getContext(), com.lorvilia.mobikul.pos.R.drawable.selector_rect_rounded_corner_green_bg_green_stroke)));
                    // read (data.refundedOrderId.isEmpty()) ? (@string/return_items) : ("Order Returned")
                    returnItemsText = ((dataRefundedOrderIdIsEmpty) ? (returnItems.getResources().getString(com.lorvilia.mobikul.pos.R.string.return_items)) : ("Order Returned"));
                }
            // Cash values: runs when the order, the whole cash model or any of its four field bits
            // changed, or on a full refresh.
            if ((dirtyFlags & 0x1007812L) != 0) {

                    // read data.cashData
                    com.lorvilia.mobikul.pos.model.CashModel dataCashData = null;
                    if (data != null) {
                        dataCashData = data.getCashData();
                    }
                    // Moves observer slot 1 to the current CashModel, so changes to a cash model
                    // that is no longer shown stop reaching this binding; a null model leaves the
                    // slot watching nothing.
                    updateRegistration(1, dataCashData);


                    // Collected cash has its own field bit 0x1000, so only mboundView18 is redrawn
                    // when that amount changes.
                    if ((dirtyFlags & 0x1001012L) != 0) {

                            if (dataCashData != null) {
                                // read data.cashData.getFormattedCollectedCash
                                dataCashDataFormattedCollectedCash = dataCashData.getFormattedCollectedCash();
                            }
                        }
                    // creditBalance must be numeric text, or null before the order loads, which counts
                    // as not above zero. Other text makes Double.parseDouble throw during binding.
                    // "0.00" keeps mboundView21 GONE and "12.50" shows it.
                    if ((dirtyFlags & 0x1000012L) != 0) {

                            java.lang.String dataCashDataCreditBalance = null;
                            // The formatted total and credit balance have no field bits of their
                            // own; they refresh only when the order, the whole cash model or
                            // everything is invalidated.
                            if (dataCashData != null) {
                                // read data.cashData.getFormatedTotal
                                formatedTotal = dataCashData.getFormatedTotal();
                                // read data.cashData.creditBalance
                                dataCashDataCreditBalance = dataCashData.getCreditBalance();
                            }


                            // read Double.parseDouble(data.cashData.creditBalance) > 0.0
                            boolean dataCashDataCreditBalanceGtDouble00 = dataCashDataCreditBalance != null && (java.lang.Double.parseDouble(dataCashDataCreditBalance)) > 0.0;
                            if((dirtyFlags & 0x1000012L) != 0) {
                                if(dataCashDataCreditBalanceGtDouble00) {
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                            }
                            // read (Double.parseDouble(data.cashData.creditBalance) > 0.0) ? (View.VISIBLE) : (View.GONE)
                            dataCashDataCreditBalanceGtDouble00VISIBLEGONE = ((dataCashDataCreditBalanceGtDouble00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    if ((dirtyFlags & 0x1002012L) != 0) {

                            // Change due works like credit balance: null or a value such as "0.00"
                            // hides mboundView19, "3.50" shows it, and text that is not a number
                            // makes Double.parseDouble throw during binding.
                            java.lang.String dataCashDataChangeDue = null;
                            if (dataCashData != null) {
                                // read data.cashData.changeDue
                                dataCashDataChangeDue = dataCashData.getChangeDue();
                            }


                            // read Double.parseDouble(data.cashData.changeDue) > 0.0
                            boolean changeDueGtDouble00 = dataCashDataChangeDue != null && (java.lang.Double.parseDouble(dataCashDataChangeDue)) > 0.0;
                            if((dirtyFlags & 0x1002012L) != 0) {
                                if(changeDueGtDouble00) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                            }
                            // read (Double.parseDouble(data.cashData.changeDue) > 0.0) ? (View.VISIBLE) : (View.GONE)
                            changeDueGtDouble00VISIBLEGONE = ((changeDueGtDouble00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    // Payment type shows unchanged, so a null cash model leaves mboundView15 with
                    // null text.
                    if ((dirtyFlags & 0x1000812L) != 0) {

                            if (dataCashData != null) {
                                // read data.cashData.paymentType
                                dataCashDataPaymentType = dataCashData.getPaymentType();
                            }
                        }
                    // The formatted change due has its own bit 0x4000, apart from the changeDue
                    // bit 0x2000 that controls the row's visibility.
                    if ((dirtyFlags & 0x1004012L) != 0) {

                            if (dataCashData != null) {
                                // read data.cashData.getFormattedChangeDue
                                dataCashDataFormattedChangeDue = dataCashData.getFormattedChangeDue();
                            }
                        }
            }
            // Cart, totals and customer values: the mask covers the cart, totals and customer
            // bits, the order bit and every totals and customer field bit.
            if ((dirtyFlags & 0x1ff879dL) != 0) {

                    // read data.cartData
                    com.lorvilia.mobikul.pos.model.CartModel dataCartData = null;
                    if (data != null) {
                        dataCartData = data.getCartData();
                    }
                    // Observer slot 2 follows the current cart, so its field ids 34 and 132 can
                    // mark customer or totals as changed.
                    updateRegistration(2, dataCartData);


                    // displayTotal has no field bit; it refreshes only when the cart, the order or
                    // everything is invalidated.
                    if ((dirtyFlags & 0x1000014L) != 0) {

                            if (dataCartData != null) {
                                // read data.cartData.displayTotal
                                displayTotal = dataCartData.getDisplayTotal();
                            }
                        }


                    // The totals child is read again whenever the order, cart or totals object, or
                    // one of its four amount bits, changes.
                    if ((dirtyFlags & 0x1000795L) != 0) {

                            // read data.cartData.totals
                            com.lorvilia.mobikul.pos.model.TotalModel dataCartDataTotals = null;
                            if (dataCartData != null) {
                                dataCartDataTotals = dataCartData.getTotals();
                            }
                            // Slot 0 now watches the current TotalModel, so a notice from a
                            // replaced totals object no longer marks these views.
                            updateRegistration(0, dataCartDataTotals);


                            // Each amount below checks its own bit plus 0x15 (totals, cart,
                            // order), so a tax change alone redraws only mboundView10.
                            if ((dirtyFlags & 0x1000415L) != 0) {

                                    if (dataCartDataTotals != null) {
                                        // read data.cartData.totals.formatedGrandTotal
                                        formatedGrandTotal = dataCartDataTotals.getFormatedGrandTotal();
                                    }
                                }
                            if ((dirtyFlags & 0x1000115L) != 0) {

                                    if (dataCartDataTotals != null) {
                                        // read data.cartData.totals.formatedTax
                                        tax = dataCartDataTotals.getFormatedTax();
                                    }
                                }
                            if ((dirtyFlags & 0x1000215L) != 0) {

                                    if (dataCartDataTotals != null) {
                                        // read data.cartData.totals.formatedDiscount
                                        formatedDiscount = dataCartDataTotals.getFormatedDiscount();
                                    }
                                }
                            // Concatenating with "" turns the number into text; a null totals
                            // object shows "0.0". This value has no field bit, so a change to it
                            // alone is not redrawn.
                            if ((dirtyFlags & 0x1000015L) != 0) {

                                    // read "" + data.cartData.totals.totalDiscountByProduct
                                    stringValueOfTotalDiscountByProduct = "" + ((dataCartDataTotals != null) ? (dataCartDataTotals.getTotalDiscountByProduct()) : (0.0F));
                                }
                            // Subtotal bit 0x80 goes to mboundView9.
                            if ((dirtyFlags & 0x1000095L) != 0) {

                                    if (dataCartDataTotals != null) {
                                        // read data.cartData.totals.formatedSubTotal
                                        formatedSubTotal = dataCartDataTotals.getFormatedSubTotal();
                                    }
                                }
                        }
                    // Customer values: runs for the cart, customer or order bits, any of the nine
                    // customer field bits, or a full refresh.
                    if ((dirtyFlags & 0x1ff801cL) != 0) {


                            // read data.cartData.customer
                            com.lorvilia.mobikul.pos.db.entity.Customer dataCartDataCustomer = null;
                            if (dataCartData != null) {
                                dataCartDataCustomer = dataCartData.getCustomer();
                            }
                            // Slot 3 now watches the current customer, so edits to its fields
                            // reach onChangeDataCartDataCustomer.
                            updateRegistration(3, dataCartDataCustomer);


                            // The email is passed on unchanged; null stays null and goes to
                            // setText and the gone-if-empty helper.
                            if ((dirtyFlags & 0x102001cL) != 0) {

                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.email
                                        customerEmail = dataCartDataCustomer.getEmail();
                                    }
                                }
                            // Concatenation turns null parts into the text "null": city "Pune"
                            // with no postal code shows "Pune, null", and a null customer shows
                            // "null, null".
                            if ((dirtyFlags & 0x130001cL) != 0) {

                                    java.lang.String customerCity = null;
                                    java.lang.String customerPostalCode = null;
                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.postalCode
                                        customerPostalCode = dataCartDataCustomer.getPostalCode();
                                        // read data.cartData.customer.city
                                        customerCity = dataCartDataCustomer.getCity();
                                    }


                                    // read ((data.cartData.customer.city + ", ")) + (data.cartData.customer.postalCode)
                                    customerCityCustomerPostalCode = (customerCity + ", ") + customerPostalCode;
                                }
                            // The name is built as first + " " + last, so a customer with first
                            // name "Ana" and null last name shows "Ana null".
                            if ((dirtyFlags & 0x101801cL) != 0) {

                                    java.lang.String customerLastName = null;
                                    java.lang.String customerFirstName = null;
                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.lastName
                                        customerLastName = dataCartDataCustomer.getLastName();
                                        // read data.cartData.customer.firstName
                                        customerFirstName = dataCartDataCustomer.getFirstName();
                                    }


                                    // read (data.cartData.customer.firstName + " ") + (data.cartData.customer.lastName)
                                    customerFirstNameCustomerLastName = (customerFirstName + " ") + customerLastName;
                                }
                            // The contact number has its own bit 0x40000 and its own visibility
                            // helper when it is written.
                            if ((dirtyFlags & 0x104001cL) != 0) {

                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.contactNumber
                                        customerContactNumber = dataCartDataCustomer.getContactNumber();
                                    }
                                }
                            // State and country are joined with ", "; the mask includes both
                            // 0x400000 and 0x800000, so a change to either redraws mboundView8.
                            if ((dirtyFlags & 0x1c0001cL) != 0) {

                                    java.lang.String customerState = null;
                                    java.lang.String customerCountry = null;
                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.state
                                        customerState = dataCartDataCustomer.getState();
                                        // read data.cartData.customer.country
                                        customerCountry = dataCartDataCustomer.getCountry();
                                    }


                                    // read ((data.cartData.customer.state + ", ")) + (data.cartData.customer.country)
                                    customerStateCustomerCountry = (customerState + ", ") + customerCountry;
                                }
                            // The address line is written as is, with no visibility rule, unlike
                            // email and contact number.
                            if ((dirtyFlags & 0x108001cL) != 0) {

                                    if (dataCartDataCustomer != null) {
                                        // read data.cartData.customer.addressLine
                                        customerAddressLine = dataCartDataCustomer.getAddressLine();
                                    }
                                }
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Listeners are attached only on a full refresh; they read data and handler when
            // clicked, so later setData or setHandler calls need no new attachment.
            this.delete.setOnClickListener(mCallback81);
            this.generateInvoice.setOnClickListener(mCallback86);
            this.returnItems.setOnClickListener(mCallback83);
            this.sendInvoice.setOnClickListener(mCallback84);
            this.sync.setOnClickListener(mCallback82);
            this.tvEdit.setOnClickListener(mCallback85);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // never given a value this pass did not compute.
        if ((dirtyFlags & 0x1000115L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tax);
        }
        // mboundView11 shows the raw number text from totalDiscountByProduct, not a formatted
        // amount.
        if ((dirtyFlags & 0x1000015L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfTotalDiscountByProduct);
        }
        if ((dirtyFlags & 0x1000215L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, formatedDiscount);
        }
        if ((dirtyFlags & 0x1000415L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, formatedGrandTotal);
        }
        if ((dirtyFlags & 0x1000014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, displayTotal);
        }
        if ((dirtyFlags & 0x1000812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataCashDataPaymentType);
        }
        // mboundView16 and the visibility of mboundView21 share the mask 0x1000012, since both
        // come from the same cash-model read.
        if ((dirtyFlags & 0x1000012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, formatedTotal);
            // This visibility comes from cashData.creditBalance, while mboundView22 shows
            // data.creditBalance from the order itself; the two values are read from different
            // objects.
            this.mboundView21.setVisibility(dataCashDataCreditBalanceGtDouble00VISIBLEGONE);
        }
        // Everything here depends only on the order object and a full refresh, not on the nested
        // models.
        if ((dirtyFlags & 0x1000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, cashCollectedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataCreditBalance);
            // mboundView23, returnsList and tvEdit share one visibility: GONE for a return order,
            // VISIBLE otherwise.
            this.mboundView23.setVisibility(notDataIsReturnVISIBLEGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.returnItems, returnItemsBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnItems, returnItemsText);
            this.returnsList.setVisibility(notDataIsReturnVISIBLEGONE);
            this.tvEdit.setVisibility(notDataIsReturnVISIBLEGONE);
        }
        // The collected cash amount follows bit 0x1000 besides the cash, order and full bits.
        if ((dirtyFlags & 0x1001012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataCashDataFormattedCollectedCash);
        }
        // Only the visibility of the change-due row is set here; its amount text goes to
        // mboundView20 below.
        if ((dirtyFlags & 0x1002012L) != 0) {

            this.mboundView19.setVisibility(changeDueGtDouble00VISIBLEGONE);
        }
        // Formatted change due, driven by bit 0x4000.
        if ((dirtyFlags & 0x1004012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, dataCashDataFormattedChangeDue);
        }
        // The full name goes into mboundView3 whenever either name bit, 0x8000 or 0x10000, is set.
        if ((dirtyFlags & 0x101801cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerFirstNameCustomerLastName);
        }
        // Text is set first, then the same value goes to goneIfEmptyOrNull, so both steps see the
        // same email string.
        if ((dirtyFlags & 0x102001cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerEmail);
            // Called on every email update, so the helper is given the current value each time the
            // email changes.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.goneIfEmptyOrNull(this.mboundView4, customerEmail);
        }
        // Contact number follows the same set-then-helper order as email.
        if ((dirtyFlags & 0x104001cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerContactNumber);
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.goneIfEmptyOrNull(this.mboundView5, customerContactNumber);
        }
        // Address line text with no helper call.
        if ((dirtyFlags & 0x108001cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerAddressLine);
        }
        // City and postal code pair, redrawn for bit 0x100000 or 0x200000.
        if ((dirtyFlags & 0x130001cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerCityCustomerPostalCode);
        }
        // State and country pair, redrawn for bit 0x400000 or 0x800000.
        if ((dirtyFlags & 0x1c0001cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerStateCustomerCountry);
        }
        // Subtotal, last of the amount views, driven by bit 0x80.
        if ((dirtyFlags & 0x1000095L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, formatedSubTotal);
        }
    }

    /**
     * Called by each OnClickListener with the source id it was built with, 1 to 6; each case
     * copies mData and mHandler into locals, checks the handler and calls one handler method. An
     * unknown id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the listeners attached in executeBindings: 1 delete, 2 sync, 3 returnItems, 4
        // sendInvoice, 5 tvEdit, 6 generateInvoice.
        switch(sourceId) {
            // Delete: the order is passed even when it is null; only a missing handler makes the
            // click do nothing.
            case 1: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set yet, the click is dropped without error.
                if (handlerJavaLangObjectNull) {


                    handler.deleteInvoice(data);
                }
                break;
            }
            // Sync button, sent to zatcaPahse2Sync with the current order, which may be null.
            case 2: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.zatcaPahse2Sync(data);
                }
                break;
            }
            // Return items needs a non-null order too, because it reads getRefundedOrderId from it
            // before calling the handler.
            case 3: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // data.getRefundedOrderId
                java.lang.String dataGetRefundedOrderId = null;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // handler.returnItems(data, data.getRefundedOrderId)
                boolean handlerReturnItemsDataDataGetRefundedOrderIdBoolean = false;

                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // handler != null && data != null
                handlerReturnItemsDataDataGetRefundedOrderIdBoolean = (handlerJavaLangObjectNull) && (dataJavaLangObjectNull);
                // Both checks must pass; a null order drops the click even if a handler exists.
                if (handlerReturnItemsDataDataGetRefundedOrderIdBoolean) {


                    // The id is read at click time, so it is the current order's value, not one
                    // cached at the last binding.
                    dataGetRefundedOrderId = data.getRefundedOrderId();


                    handler.returnItems(data, dataGetRefundedOrderId);
                }
                break;
            }
            // Send invoice: only the handler is checked; the order is passed as it is.
            case 4: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.sendInvoice(data);
                }
                break;
            }
            // The tvEdit view leads to editInvoice; tvEdit is GONE for return orders, so an edit
            // click comes only from an order that is not a return.
            case 5: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editInvoice(data);
                }
                break;
            }
            // Generate invoice, source id 6, with only the handler checked.
            case 6: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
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
    /* flag mapping
        flag 0 (0x1L): data.cartData.totals
        flag 1 (0x2L): data.cashData
        flag 2 (0x4L): data.cartData
        flag 3 (0x8L): data.cartData.customer
        flag 4 (0x10L): data
        flag 5 (0x20L): view
        flag 6 (0x40L): handler
        flag 7 (0x80L): data.cartData.totals.formatedSubTotal
        flag 8 (0x100L): data.cartData.totals.formatedTax
        flag 9 (0x200L): data.cartData.totals.formatedDiscount
        flag 10 (0x400L): data.cartData.totals.formatedGrandTotal
        flag 11 (0x800L): data.cashData.paymentType
        flag 12 (0x1000L): data.cashData.formattedCollectedCash
        flag 13 (0x2000L): data.cashData.changeDue
        flag 14 (0x4000L): data.cashData.formattedChangeDue
        flag 15 (0x8000L): data.cartData.customer.firstName
        flag 16 (0x10000L): data.cartData.customer.lastName
        flag 17 (0x20000L): data.cartData.customer.email
        flag 18 (0x40000L): data.cartData.customer.contactNumber
        flag 19 (0x80000L): data.cartData.customer.addressLine
        flag 20 (0x100000L): data.cartData.customer.city
        flag 21 (0x200000L): data.cartData.customer.postalCode
        flag 22 (0x400000L): data.cartData.customer.state
        flag 23 (0x800000L): data.cartData.customer.country
        flag 24 (0x1000000L): null
        flags 25 - 36: branch flags of the ternary expressions in executeBindings
    flag mapping end*/
}

/*
 * Binds one order entry to its row views. It renders the order number, date and time, quantity,
 * net total, customer name, due amount, profit and return amount, shows the credit row only for a
 * non-zero balance, and routes four clicks to the handler. Setters and observable-change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * reads the OrderEntity graph (data to cartData to totals and customer, and data to cashData) and
 * updates only the views whose masks match. updateRegistration keeps listeners on the nested
 * objects reached in the last pass, so their changes come back through onFieldChange.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ItemOrderBindingImpl extends ItemOrderBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included. sViewsWithIds lists views that have an id but no expression; they
     * fill slots 13 to 16 of the 17-slot bindings array, after the 13 tagged views in slots 0 to
     * 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderNumber, 13);
        sViewsWithIds.put(R.id.viewNote, 14);
        sViewsWithIds.put(R.id.paid_amount, 15);
        sViewsWithIds.put(R.id.tvNote, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array with the views it finds by tag or by
        // the ids above; the private constructor then casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration and onFieldChange:
        // totals 0, cash 1, cart 2, customer 3. The order of the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // view is held.
        this.createOrder.setTag(null);
        this.customer.setTag(null);
        this.dueAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.orderId.setTag(null);
        this.paynow.setTag(null);
        this.qty.setTag(null);
        this.time.setTag(null);
        this.total.setTag(null);
        this.tvProfit.setTag(null);
        this.tvReturnAmount.setTag(null);
        this.viewOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        // Forces the first pass by replacing the initial -1 flags with 0x400, a bit that every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x400 alone already selects
                // every update in executeBindings, so any finer pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 38, 65 and 33 match the ids the three setters pass to notifyPropertyChanged. Any
        // other id changes no state and returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.OrderEntity) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler) variable);
        }
        else if (33 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every text and visibility mask but not the click-listener one, because
     * every displayed value is derived from data.
     */
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.OrderEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask of executeBindings. The handler is read only at click time, so
     * setting it updates no view.
     */
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x40 refreshes only the strings that embed the currency: total, profit and due amount.
     */
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the framework rebind; returning false ignores the event.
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
    private boolean onChangeDataCartDataTotals(com.lorvilia.mobikul.pos.model.TotalModel DataCartDataTotals, int fieldId) {
        // fieldId 0 stands for a change of all properties. Bits 0x1 and 0x80 both fall within the
        // 0x4d5 total mask, so either path rewrites the net total.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the cash model sets 0x2, which reaches only the return-amount text
     * through mask 0x412. Other field ids are ignored.
     */
    private boolean onChangeDataCashData(com.lorvilia.mobikul.pos.model.CashModel DataCashData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-cart change (0x4) refreshes order id, total and customer. Field 34 sets the customer
     * bit 0x8 and field 132 reuses the totals bit 0x1, so each of these reaches only the text that
     * depends on it.
     */
    private boolean onChangeDataCartData(com.lorvilia.mobikul.pos.model.CartModel DataCartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x100 and 0x200 all lie within mask 0x71c and outside every other text mask, so
     * each reported customer change rebuilds only the customer line.
     */
    private boolean onChangeDataCartDataCustomer(com.lorvilia.mobikul.pos.db.entity.Customer DataCartDataCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
        java.lang.String currency = mCurrency;
        java.lang.String dataTime = null;
        java.lang.String dataDate = null;
        java.lang.String dataQty = null;
        java.lang.String timeText = null;
        java.lang.String qtyText = null;
        long dataOrderId = 0;
        java.lang.String orderIdPrefix = null;
        java.lang.String orderIdText = null;
        java.lang.String creditBalance = null;
        com.lorvilia.mobikul.pos.model.Extras dataExtras = null;
        java.lang.String dataExtrasProfit = null;
        int creditBalanceVisibility = 0;
        com.lorvilia.mobikul.pos.model.CashModel dataCashData = null;
        java.lang.String returnAmountText = null;
        com.lorvilia.mobikul.pos.model.CartModel dataCartData = null;
        com.lorvilia.mobikul.pos.model.TotalModel dataCartDataTotals = null;
        java.lang.String dataCartDataTotalsRoundTotal = null;
        com.lorvilia.mobikul.pos.db.entity.Customer dataCartDataCustomer = null;
        java.lang.String dataCartDataCustomerFirstName = null;
        java.lang.String dataCartDataCustomerLastName = null;
        java.lang.String customerText = null;
        java.lang.String dueAmountText = null;
        java.lang.String profitText = null;
        java.lang.String totalText = null;

        // 0x7df covers every input bit except the handler's 0x20, so a pass caused only by the
        // handler reads no values.
        if ((dirtyFlags & 0x7dfL) != 0) {

            // With a null data object, all three values stay null and the concatenations below
            // produce the text "null", so timeText becomes "null, null". With date D and time T it
            // becomes "D, T".
            if ((dirtyFlags & 0x410L) != 0) {

                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                        // read data.date
                        dataDate = data.getDate();
                        // read data.qty
                        dataQty = data.getQty();
                    }

                    // read data.date + "," + " " + data.time
                    timeText = dataDate + "," + " " + dataTime;
                    // read @string/qty + data.qty
                    qtyText = this.qty.getResources().getString(R.string.qty) + dataQty;
            }

            // orderIdPrefix is started here and finished in the 0x414 branch inside the cart
            // block. That branch uses the same mask, so the prefix is already built. Order id 12
            // with order number A7 gives the label followed by "12(A7)"; a null data object leaves
            // the id at 0.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (data != null) {
                        // read data.orderId
                        dataOrderId = data.getOrderId();
                    }

                    // read @string/order_id + data.orderId + "("
                    orderIdPrefix = this.orderId.getResources().getString(R.string.order_id) + dataOrderId + "(";
            }

            if ((dirtyFlags & 0x450L) != 0) {

                    if (data != null) {
                        // read data.creditBalance
                        creditBalance = data.getCreditBalance();
                        // read data.extras
                        dataExtras = data.getExtrasObject();
                    }
                // Visibility is decided only on data or full changes, which matches the 0x410
                // branch that applies it. A null or empty balance hides the row. Otherwise the
                // text must parse as a double, since parseDouble throws NumberFormatException on
                // anything else: "0.00" hides the row, while "-5.5" (absolute value 5.5) shows it.
                if ((dirtyFlags & 0x410L) != 0) {
                    // the row is only shown when a credit balance is left
                    boolean hasCreditBalance = creditBalance != null && !creditBalance.isEmpty()
                        && Math.abs(Double.parseDouble(creditBalance)) > 0.0;
                    if (hasCreditBalance) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    creditBalanceVisibility = hasCreditBalance ? View.VISIBLE : View.GONE;
                }

                    if (dataExtras != null) {
                        // read data.extras.profit
                        dataExtrasProfit = dataExtras.getProfit();
                    }
            }

            if ((dirtyFlags & 0x412L) != 0) {

                    if (data != null) {
                        // read data.cashData
                        dataCashData = data.getCashData();
                    }
                    // Moves the slot-1 listener to the current cash object so its later changes
                    // arrive in onChangeDataCashData. A null cash object yields "-null" below.
                    updateRegistration(1, dataCashData);

                    // read "-" + cashData.returnAmount
                    returnAmountText = "-" + (dataCashData != null ? dataCashData.getReturnAmount() : null);
            }
            if ((dirtyFlags & 0x7ddL) != 0) {

                    if (data != null) {
                        // read data.cartData
                        dataCartData = data.getCartData();
                    }
                    // The cart is registered in slot 2 before totals and customer are read, so the
                    // cart stays watched even when those nested objects are null.
                    updateRegistration(2, dataCartData);

                if ((dirtyFlags & 0x4d5L) != 0) {

                        if (dataCartData != null) {
                            // read data.cartData.totals
                            dataCartDataTotals = dataCartData.getTotals();
                        }
                        // Slot 0 follows the totals object of the current cart. A null cart leaves
                        // both totals and the rounded total null, and the total text then ends in
                        // "null".
                        updateRegistration(0, dataCartDataTotals);

                        if (dataCartDataTotals != null) {
                            // read data.cartData.totals.formatedRoundTotal
                            dataCartDataTotalsRoundTotal = dataCartDataTotals.getFormatedRoundTotal();
                        }
                }
                if ((dirtyFlags & 0x414L) != 0) {

                        // read @string/order_id + data.orderId + "(" + data.cartData.oderNumber + ")"
                        orderIdText = orderIdPrefix + (dataCartData != null ? dataCartData.getOderNumber() : null) + ")";
                }

                // The customer line is the label, then the first and last names, each preceded by
                // a space. A missing customer gives the label followed by " null null".
                if ((dirtyFlags & 0x71cL) != 0) {

                        if (dataCartData != null) {
                            // read data.cartData.customer
                            dataCartDataCustomer = dataCartData.getCustomer();
                        }
                        updateRegistration(3, dataCartDataCustomer);

                        if (dataCartDataCustomer != null) {
                            // read data.cartData.customer.lastName
                            dataCartDataCustomerLastName = dataCartDataCustomer.getLastName();
                            // read data.cartData.customer.firstName
                            dataCartDataCustomerFirstName = dataCartDataCustomer.getFirstName();
                        }

                        // read @string/print_customer + " " + firstName + " " + lastName
                        customerText = this.customer.getResources().getString(R.string.print_customer)
                            + " "
                            + (dataCartDataCustomerFirstName)
                            + " "
                            + (dataCartDataCustomerLastName);
                }
            }
        }

        // Strings that combine currency with values read above are built after all reads. Profit
        // and due amount are rebuilt only under 0x450 and the total under 0x4d5, which match the
        // masks that apply them below.
        if ((0x4d5L & dirtyFlags) != 0) {

                if ((dirtyFlags & 0x450L) != 0) {
                    // read "+" + currency + extras.profit
                    profitText = "+" + currency + dataExtrasProfit;
                    // read @string/text_due + " " + currency + " " + data.creditBalance
                    dueAmountText = this.dueAmount.getResources().getString(R.string.text_due)
                        + " "
                        + currency
                        + " "
                        + creditBalance;
                }

                // read @string/print_bill_netTotal + " " + currency + " " + data.cartData.totals.formatedRoundTotal
                totalText = this.total.getResources().getString(R.string.print_bill_netTotal)
                    + " "
                    + currency
                    + " "
                    + dataCartDataTotalsRoundTotal;
        }
        // Only a full invalidation carries 0x400, so the fixed listeners are attached on the first
        // pass and not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.createOrder.setOnClickListener(mCallback37);
            this.mboundView0.setOnClickListener(mCallback35);
            this.paynow.setOnClickListener(mCallback36);
            this.viewOrder.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x71cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, customerText);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueAmount, dueAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfit, profitText);
        }
        // mboundView8 is the credit-balance row. Its visibility is applied under the same 0x410
        // mask that computed it, so a currency-only change leaves it as it was.
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView8.setVisibility(creditBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdText);
        }
        if ((dirtyFlags & 0x4d5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnAmount, returnAmountText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for the whole row, 2
        // for paynow, 3 for createOrder and 4 for viewOrder. Each case copies the fields into
        // locals and skips the call when no handler is set, but it still passes data even when
        // data is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Row tap, sourceId 1.
                    handler.onClickOrderItem(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // paynow tap, sourceId 2.
                    handler.doPayment(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // createOrder tap, sourceId 3.
                    handler.createSaleOrder(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.db.entity.OrderEntity data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // viewOrder tap, sourceId 4.
                    handler.viwRelatedInvoice(data);
                }
                break;
            }
        }
    }
    // dirty flag

    private long mDirtyFlags = -1L;
}

/*
 * Binds one held-cart row and sends a row click to HoldCartItemHandler.addToCart. The row shows an
 * order id made from hold_id plus the cart id, a quantity made from the qty string plus the
 * HoldCart's qty, and a "date, time" stamp. It also shows the customer's full name with its
 * visibility, and the rounded total. Three nested objects are observed through numbered slots: the
 * CartModel (0), its Customer (1) and its TotalModel (2). They are re-registered on each bind, so
 * a replaced child is watched instead of the old one. Setters and property callbacks only set bits
 * in mDirtyFlags; executeBindings consumes the bits and updates just the views whose masks match.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.HoldCart;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.HoldCartItemHandler;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.TotalModel;

public class ItemHoldCartBindingImpl extends ItemHoldCartBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvNote is looked up by id; it sits in slot 6 and receives no bound value.
        sViewsWithIds.put(R.id.tvNote, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 means the cart was replaced or all its properties changed, and 0x2 cart property
     * 34 or the whole Customer. 0x4 is cart property 132 or the whole totals, 0x8 data, 0x10
     * handler, 0x20 and 0x40 Customer properties 51 and 76, 0x80 totals property 57, and 0x100 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks

    private final android.view.View.OnClickListener mCallback31;
    public ItemHoldCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHoldCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.customerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.qty.setTag(null);
        this.time.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Sets 0x100, which every mask in executeBindings includes, so the first pass fills all
        // views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (38 == variableId) {
            setData((HoldCart) variable);
        }
        else if (65 == variableId) {
            setHandler((HoldCartItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(HoldCart Data) {
        // The HoldCart itself is never registered as observable, so the id, qty, date and time
        // texts refresh only after another setData or invalidateAll. Only its nested cart data is
        // observed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(HoldCartItemHandler Handler) {
        // Bit 0x10 is in no view mask; the handler is read when the row is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations made in executeBindings: 0 is the cart data, 1 its
        // customer, 2 its totals.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCartData((CartModel) object, fieldId);
            case 1 :
                return onChangeDataCartDataCustomer((Customer) object, fieldId);
            case 2 :
                return onChangeDataCartDataTotals((TotalModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-cart change (0) sets 0x1, which reaches every data-driven view. Property 34 sets
     * 0x2, which re-reads and re-registers the customer, and 132 sets 0x4, which does the same for
     * the totals.
     */
    private boolean onChangeDataCartData(CartModel DataCartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 51 (0x20) refreshes both the name text and its visibility. Property 76 (0x40)
     * refreshes only the text, because 0x40 is outside the visibility mask 0x12b.
     */
    private boolean onChangeDataCartDataCustomer(Customer DataCartDataCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 57 sets 0x80, which only the total text's mask 0x18d contains.
     */
    private boolean onChangeDataCartDataTotals(TotalModel DataCartDataTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a callback during this pass stay in mDirtyFlags and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HoldCart data = mData;
        HoldCartItemHandler handler = mHandler;
        java.lang.String dataCartDataCustomerFirstNameDataCartDataCustomerLastName = null;
        java.lang.String dataCartDataCustomerFirstName = null;
        TotalModel dataCartDataTotals = null;
        java.lang.String dataCartDataTotalsFormatedRoundTotal = null;
        java.lang.String dataTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataCartDataCustomerFirstNameEqualsIgnoreCaseVISIBLEGONE = 0;
        java.lang.String dataDate = null;
        java.lang.String dataCartDataCustomerLastName = null;
        java.lang.String dataTimeDataDate = null;
        boolean dataCartDataCustomerFirstNameJavaLangStringEqualsIgnoreCase = false;
        java.lang.String dataDateDataTime = null;
        android.content.res.Resources androidResources = null;
        java.lang.String dataQty = null;
        CartModel dataCartData = null;
        Customer dataCartDataCustomer = null;
        java.lang.String androidResourcesOrder = null;
        android.content.res.Resources qtyAndroidResources = null;
        java.lang.String qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetString = null;
        java.lang.String androidResourcesOrderDataHoldCartId = null;
        java.lang.String qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetStringDataQty = null;
        long dataHoldCartId = 0;

        // 0x1ef covers every bit except the handler's, so a handler change alone skips all reads.
        if ((dirtyFlags & 0x1efL) != 0) {

            // With a null HoldCart the id stays 0 and the strings stay null, so orderId ends in
            // "0", qty ends in "null" and the stamp reads "null, null". A date "D" with time "T"
            // gives "D, T".
            if ((dirtyFlags & 0x108L) != 0) {

                    if (data != null) {
                        // read data.qty
                        dataQty = data.getQty();
                        // read data.time
                        dataTime = data.getTime();
                        // read data.date
                        dataDate = data.getDate();
                        // read data.holdCartId
                        dataHoldCartId = data.getHoldCartId();
                    }


                    // read qty.getResources()
                    qtyAndroidResources = qty.getResources();
                    // read qty.getResources().getString(R.string.qty)
                    qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetString = qtyAndroidResources.getString(R.string.qty);
                    // read (qty.getResources().getString(R.string.qty)) + (data.qty)
                    qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetStringDataQty = qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetString + dataQty;
                    // read (data.date) + (",")
                    dataTimeDataDate = (dataDate) + (",");
                    // read orderId.getResources()
                    androidResources = orderId.getResources();
                    // read orderId.getResources().getString(R.string.hold_id)
                    androidResourcesOrder = androidResources.getString(R.string.hold_id);
                    // read (orderId.getResources().getString(R.string.hold_id)) + (data.holdCartId)
                    androidResourcesOrderDataHoldCartId = androidResourcesOrder + dataHoldCartId;
                    // read (((data.date) + (",")) + (" ")) + (data.time)
                    dataDateDataTime = dataTimeDataDate + " " + dataTime;
            }

                if (data != null) {
                    // read data.cartData
                    dataCartData = data.getCartData();
                }
                // The cart is read and registered in slot 0 whenever any data bit is set, even
                // when only the totals changed, which keeps the observer on the current cart.
                updateRegistration(0, dataCartData);
            if ((dirtyFlags & 0x16bL) != 0) {

                        if (dataCartData != null) {
                            // read data.cartData.customer
                            dataCartDataCustomer = dataCartData.getCustomer();
                        }
                        // Re-registering slot 1 on each pass moves the observer to the Customer
                        // the cart holds now.
                        updateRegistration(1, dataCartDataCustomer);

                        if (dataCartDataCustomer != null) {
                            // read data.cartData.customer.firstName
                            dataCartDataCustomerFirstName = dataCartDataCustomer.getFirstName();
                            // read data.cartData.customer.lastName
                            dataCartDataCustomerLastName = dataCartDataCustomer.getLastName();
                        }
                if((dirtyFlags & 0x12bL) != 0) {
                        // A null first name skips this check, so it counts as non-empty and leaves
                        // the name visible, showing "null " plus the last name.
                        if(dataCartDataCustomerFirstName != null) {
                            // read data.cartData.customer.firstName.equalsIgnoreCase("")
                            dataCartDataCustomerFirstNameJavaLangStringEqualsIgnoreCase = dataCartDataCustomerFirstName.equalsIgnoreCase("");
                        }

                        // hidden only when the first name is empty
                        androidxDatabindingViewDataBindingSafeUnboxDataCartDataCustomerFirstNameEqualsIgnoreCaseVISIBLEGONE = (!dataCartDataCustomerFirstNameJavaLangStringEqualsIgnoreCase) ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                        // read (data.cartData.customer.firstName) + (" ")
                        dataCartDataCustomerFirstNameDataCartDataCustomerLastName = (dataCartDataCustomerFirstName) + (" ");


                        // read ((data.cartData.customer.firstName) + (" ")) + (data.cartData.customer.lastName)
                        dataCartDataCustomerFirstNameDataCartDataCustomerLastName = dataCartDataCustomerFirstNameDataCartDataCustomerLastName + dataCartDataCustomerLastName;
            }
            // The totals come from the current cart, so a new cart (0x1) or cart property 132
            // (0x4) re-reads them, just as a totals change does.
            if ((dirtyFlags & 0x18dL) != 0) {

                    // read (data.cartData != null) ? data.cartData.getTotals() : (TotalModel)null
                    dataCartDataTotals = ((dataCartData != null) ? (dataCartData.getTotals()) : (((TotalModel)null)));
                    // Slot 2 follows the totals object now held, so changes to a replaced one stop
                    // reaching onChangeDataCartDataTotals.
                    updateRegistration(2, dataCartDataTotals);


                        if (dataCartDataTotals != null) {
                            // read data.cartData.totals.formatedRoundTotal
                            dataCartDataTotalsFormatedRoundTotal = dataCartDataTotals.getFormatedRoundTotal();
                        }
            }
        }
        if ((dirtyFlags & 0x16bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, dataCartDataCustomerFirstNameDataCartDataCustomerLastName);
        }
        if ((dirtyFlags & 0x12bL) != 0) {

            this.customerName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataCartDataCustomerFirstNameEqualsIgnoreCaseVISIBLEGONE);
        }
        // The listener is attached only on a full refresh; it reads the current handler and
        // HoldCart each time it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, androidResourcesOrderDataHoldCartId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qty, qtyAndroidResourcesOrderDataQtyQtyGetResourcesGetStringDataQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataDateDataTime);
        }
        if ((dirtyFlags & 0x18dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, dataCartDataTotalsFormatedRoundTotal);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HoldCartItemHandler handler = mHandler;
        HoldCart data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // There is only one callback, so sourceId is not checked. Without a handler the click does
        // nothing, and a null HoldCart is still passed to addToCart.
        if (handlerJavaLangObjectNull) {


            handler.addToCart(data);
        }
    }
}

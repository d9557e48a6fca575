/*
 * Binds one Customer row and routes two clicks to a CustomerHandler. The first name and last name
 * are joined with a space into one TextView, a second TextView is shown only for vendors, and
 * tvMobile shows the contact number. Setters and observed Customer property changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. The chooseCustomer flag and the handler touch
 * no view; _internalCallbackOnClick reads them only when a click arrives.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.CustomerHandler;

public class ItemCustomerBindingImpl extends ItemCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views that have ids but no bound expressions; mapBindings puts each
        // such view at the given index of the 11-slot array, and the constructor hands them to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected, 5);
        sViewsWithIds.put(R.id.icCustomer, 6);
        sViewsWithIds.put(R.id.tvAccountBalance, 7);
        sViewsWithIds.put(2131363318, 8);
        sViewsWithIds.put(R.id.paynow, 9);
        sViewsWithIds.put(R.id.sendPaymenRequest, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits: 0x1 means data was replaced or all its properties changed, 0x2 chooseCustomer, 0x4
     * handler, 0x8, 0x10 and 0x20 Customer properties 51, 76 and 28, and 0x40 a full refresh.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks

    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback141;
    public ItemCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the Customer registered in setData.
        // Slot 3 is icDial and slot 4 is tvMobile, the two base-class views with bound
        // expressions.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.icDial.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on: 1 for the whole row, 2
        // for icDial.
        mCallback141 = new OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees 0x40 and sets every view and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is harmless because
                // 0x40 alone passes every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // These ids are the same ones each setter reports through notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (15 == variableId) {
            setChooseCustomer((boolean) variable);
        }
        else if (38 == variableId) {
            setData((Customer) variable);
        }
        else if (65 == variableId) {
            setHandler((CustomerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseCustomer(boolean ChooseCustomer) {
        // No view mask includes 0x2, so this rebind changes nothing on screen; the new value takes
        // effect at the next row click.
        this.mChooseCustomer = ChooseCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(Customer Data) {
        // Registering slot 0 moves the property observer to this Customer, so its later property
        // changes reach onChangeData through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(CustomerHandler Handler) {
        // Like chooseCustomer, bit 0x4 drives no view; the handler is read on each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Customer) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Customer property id to a dirty bit. Id 0 (everything changed) marks the whole
     * Customer through 0x1, 51 and 76 refresh only the name text, and 28 refreshes only tvMobile.
     * Returning true makes the base class schedule a rebind; false ignores the change.
     */
    private boolean onChangeData(Customer Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change that
        // arrives mid-bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chooseCustomer = mChooseCustomer;
        Customer data = mData;
        CustomerHandler handler = mHandler;
        java.lang.String dataContactNumber = null;
        java.lang.String dataFirstName = null;
        boolean dataVendor = false;
        int dataVendorViewVISIBLEViewGONE = 0;
        java.lang.String dataFirstNameDataLastName = null;
        java.lang.String dataLastName = null;

        // 0x79 is any data-related bit; 0x41 narrows that to a new Customer or a full refresh, the
        // only cases that re-read vendor. A null Customer leaves vendor false, which hides
        // mboundView2.
        if ((dirtyFlags & 0x79L) != 0) {

                if ((dirtyFlags & 0x41L) != 0) {

                        if (data != null) {
                            // read data.vendor
                            dataVendor = data.isVendor();
                        }
                    if(dataVendor) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x79L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.contactNumber
                            dataContactNumber = data.getContactNumber();
                        }
                }
            // String concatenation turns a null part into the text "null". For example, firstName
            // "Ann" and lastName "Lee" give "Ann Lee", while a null Customer gives "null null".
            if ((dirtyFlags & 0x59L) != 0) {

                        if (data != null) {
                            // read data.firstName
                            dataFirstName = data.getFirstName();
                            // read data.lastName
                            dataLastName = data.getLastName();
                        }


                        // read (data.firstName) + (" ")
                        dataFirstNameDataLastName = (dataFirstName) + (" ");


                        // read ((data.firstName) + (" ")) + (data.lastName)
                        dataFirstNameDataLastName = dataFirstNameDataLastName + dataLastName;
                }
            if((dirtyFlags & 0x41L) != 0) {
                    // read data.vendor ? View.VISIBLE : View.GONE
                dataVendorViewVISIBLEViewGONE = (dataVendor) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are attached only on a full refresh; they stay set through later partial binds
        // because they read the current variables when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icDial.setOnClickListener(mCallback142);
            this.mboundView0.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFirstNameDataLastName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setVisibility(dataVendorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, dataContactNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the row itself and case 2 is icDial. With no handler the click is dropped,
        // while a null Customer is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CustomerHandler handler = mHandler;
                boolean chooseCustomer = mChooseCustomer;
                Customer data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.selectCustomer(data, chooseCustomer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Customer data = mData;
                CustomerHandler handler = mHandler;
                // handler != null
                boolean handlerSendPhoneDataJavaLangObjectNull = false;
                handlerSendPhoneDataJavaLangObjectNull = (handler) != (null);
                if (handlerSendPhoneDataJavaLangObjectNull) {


                    handler.sendPhone(data);
                }
                break;
            }
        }
    }
}

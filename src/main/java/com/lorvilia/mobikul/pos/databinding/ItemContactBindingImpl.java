/*
 * Shows a contact row: the customer's full name in one text view and the contact number in
 * another. These are refreshed when setData supplies a new Customer or when the observed Customer
 * reports a field change. setData registers the Customer as local field 0, so its change notices
 * reach onFieldChange, which turns field ids into bits of mDirtyFlags. executeBindings checks
 * those bits against two masks, so a name change rewrites only the name text and a number change
 * rewrites only the number text.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.handlers.CustomerHandler;

public class ItemContactBindingImpl extends ItemContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image views are mapped by id, at slots 3 and 4. Slots 0 to 2 come from
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy, 3);
        sViewsWithIds.put(R.id.selected, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable input, the Customer, is
        // tracked.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of both masks, 0x59 and 0x61, so a full pass rewrites both texts.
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
        // Ids 65, 15 and 38 go to the handler, flag and data setters. Any other id returns false.
        if (65 == variableId) {
            setHandler((CustomerHandler) variable);
        }
        else if (15 == variableId) {
            setChooseCustomer((boolean) variable);
        }
        else if (38 == variableId) {
            setData((Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * reads neither the handler nor the flag.
     */
    public void setHandler(@Nullable CustomerHandler Handler) {
        this.mHandler = Handler;
    }
    public void setChooseCustomer(boolean ChooseCustomer) {
        this.mChooseCustomer = ChooseCustomer;
    }
    public void setData(@Nullable Customer Data) {
        // Swaps the observed Customer held in local field 0, so notices from the previous Customer
        // no longer arrive here.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Customer Data, int fieldId) {
        // Field id 0 is treated as a change to the whole Customer and sets the same 0x1 bit as
        // setData. Returning true asks for a rebind.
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
        // Other field ids return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer data = mData;
        java.lang.String firstNameDrawableLastName = null;
        java.lang.String dataContactNumber = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataLastName = null;
        java.lang.String firstNameDrawableLastNameJavaLangStringBalanceBalanceJavaLangStringCredit = null;

        // 0x79 is the union of both masks. For example, a notice with field id 28 sets only 0x20.
        // Since 0x20 & 0x59 is 0 the name is not recomputed, while 0x20 & 0x61 is nonzero so the
        // number is read again.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.getContactNumber()
                        dataContactNumber = data.getContactNumber();
                    }
            }
            // The name is the first name, a space, then the last name. For example, first name A
            // and last name B give "A B".
            if ((dirtyFlags & 0x59L) != 0) {

                    if (data != null) {
                        // read data.getFirstName()
                        dataFirstName = data.getFirstName();
                        // read data.getLastName()
                        dataLastName = data.getLastName();
                    }


                    // read (dataFirstName) + (" ")
                    firstNameDrawableLastName = (dataFirstName) + (" ");


                    // read ((dataFirstName) + (" ")) + (dataLastName)
                    firstNameDrawableLastNameJavaLangStringBalanceBalanceJavaLangStringCredit = (firstNameDrawableLastName) + (dataLastName);
            }
        }
        // The writes repeat the masks so each view is touched only when its own inputs changed.
        if ((dirtyFlags & 0x59L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, firstNameDrawableLastNameJavaLangStringBalanceBalanceJavaLangStringCredit);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContactNumber);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L), flag 4 (0x10L): data fields shown in the name text
        flag 5 (0x20L): data field shown in the contact number text
        flag 6 (0x40L): null
    flag mapping end*/
}

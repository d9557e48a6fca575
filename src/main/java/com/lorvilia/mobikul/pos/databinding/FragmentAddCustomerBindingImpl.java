/*
 * Binds a Customer to the add-customer form in both directions. Each edit flows back into the
 * Customer, or into its Extras, through one InverseBindingListener per field, and model changes
 * flow into the views through executeBindings. The shared state is the mDirtyFlags bitmask,
 * guarded by synchronized(this): setters and onChangeData OR bits into it, invalidateAll
 * overwrites it with 0x8000, and executeBindings takes and clears it, then refreshes only the
 * views whose mask meets the taken bits. setData registers the Customer in observable slot 0 so
 * its property notifications reach onFieldChange. The isVendor flag picks the hint shown on the
 * tax-number field.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media.R;

import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.model.Extras;

public class FragmentAddCustomerBindingImpl extends FragmentAddCustomerBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * sections to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to binding slots 14 to 18 after the
     * tagged slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Layout root from slot 0; it only has its tag cleared and is never written by
     * executeBindings.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 10, bound both ways to data.addressLine.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Slot 11, bound both ways to data.postalCode.
     */
    @NonNull
    private final EditText mboundView11;
    /**
     * Slot 12, bound both ways to data.state.
     */
    @NonNull
    private final EditText mboundView12;
    /**
     * Slot 13, bound both ways to data.country.
     */
    @NonNull
    private final EditText mboundView13;
    /**
     * Runs when TvCityspinner's text changes and copies the text into mData.city. When no Customer
     * is set the edit is dropped and nothing is stored. The other listeners below follow the same
     * read-check-write pattern for their own field.
     */
    private InverseBindingListener TvCityspinnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.city
            //         is data.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(TvCityspinner);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The credit balance is written back as the raw String in the field, with no parsing or
     * validation here, so an empty or non-numeric entry reaches the Customer as typed.
     */
    private InverseBindingListener creditBalanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.creditBalance
            //         is data.setCreditBalance((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(creditBalance);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCreditBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the contact-number field's text into mData.contactNumber, or does nothing while mData
     * is null.
     */
    private InverseBindingListener customerContactNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contactNumber
            //         is data.setContactNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customerContactNo);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setContactNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the email field's text into mData.email, or does nothing while mData is null.
     */
    private InverseBindingListener customerEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customerEmail);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The target sits two levels deep, so both the Customer and its Extras must be non-null. No
     * Extras object is created here, and a Customer without Extras silently loses the typed tax
     * number.
     */
    private InverseBindingListener customerVatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.extras.vatNumber
            //         is data.extras.setVatNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customerVat);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data.extras
            Extras dataExtras = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.extras != null
            boolean dataExtrasJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // Extras is read again on every edit, so a replaced Extras instance receives later
                // edits.
                dataExtras = data.getExtras();

                dataExtrasJavaLangObjectNull = (dataExtras) != (null);
                if (dataExtrasJavaLangObjectNull) {




                    dataExtras.setVatNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the first-name field's text into mData.firstName, or does nothing while mData is
     * null.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.firstName
            //         is data.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Customer data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the last-name field's text into mData.lastName, or does nothing while mData is null.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastName
            //         is data.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes slot 10's text into mData.addressLine, or does nothing while mData is null.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.addressLine
            //         is data.setAddressLine((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAddressLine(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes slot 11's text into mData.postalCode, or does nothing while mData is null.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.postalCode
            //         is data.setPostalCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes slot 12's text into mData.state, or does nothing while mData is null.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.state
            //         is data.setState((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes slot 13's text into mData.country, or does nothing while mData is null.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.country
            //         is data.setCountry((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-level path as the tax-number listener, ending at Extras.setSort, and the edit is
     * dropped when either data or its Extras is null.
     */
    private InverseBindingListener sortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.extras.sort
            //         is data.extras.setSort((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sort);
            // localize variables for thread safety
            // data
            Customer data = mData;
            // data.extras
            Extras dataExtras = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.extras != null
            boolean dataExtrasJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataExtras = data.getExtras();

                dataExtrasJavaLangObjectNull = (dataExtras) != (null);
                if (dataExtrasJavaLangObjectNull) {




                    dataExtras.setSort(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings, as read by executeBindings: 0x1 means data was replaced; 0x2 is isVendor; 0x8
     * and 0x10 are the first-name error text and its enabled state; 0x20 through 0x4000 cover one
     * text field each; 0x8000 means everything. The field starts with all bits set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 14 to 18 fill the tail of the 19-element array that the constructor passes to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.coverImageName, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.creditbalanceContainer, 16);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.textView, 17);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.customer_last_name_tnl, 18);
    }

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array: slots 0 to 13 from the
     * binding tags, 14 to 18 from sViewsWithIds. The private constructor then reads views out of
     * that array by index.
     */
    public FragmentAddCustomerBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAddCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setData fills with
        // the Customer.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[17]

        );
        // Clears the tags that mapBindings used to find each bound view, now that every view is
        // held in a field.
        this.TvCityspinner.setTag(null);
        this.creditBalance.setTag(null);
        this.customerContactNo.setTag(null);
        this.customerEmail.setTag(null);
        this.customerFirstNameTnl.setTag(null);
        this.customerVat.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.sort.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind; only that 0x8000 pass attaches the text watchers that
        // make the fields two-way.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x8000 is part of every mask in
            // executeBindings, so any other bits become redundant.
            mDirtyFlags = 0x8000L;
        }
        // The refresh itself is deferred to executeBindings; this only requests it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a refresh is still owed, including the 0x8000 left by the
            // constructor before the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes variable ids to typed setters; an unknown id returns false so the caller can tell
        // the layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (75 == variableId) {
            setIsVendor((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Customer) variable);
        } else if (69 == variableId) {
            setImageUri((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVendor(@Nullable Boolean IsVendor) {
        this.mIsVendor = IsVendor;
        synchronized (this) {
            // Bit 0x2 triggers only the hint recalculation for the tax-number field; no Customer
            // data is re-read for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Customer Data) {
        // Registering in slot 0 moves the change listener to the new Customer, so later
        // notifications from it arrive in onFieldChange with localFieldId 0. Passing null leaves
        // nothing observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is part of every data-driven mask, so a new Customer refreshes every text field
            // and the error state on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setImageUri(@Nullable String ImageUri) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mImageUri = ImageUri;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the Customer registered in setData; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Customer) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(Customer Data, int fieldId) {
        // Field id 0 means the whole Customer changed, so it is handled the same as a new setData
        // and every Customer-driven view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x18L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x28L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unmapped property ids return false and leave the flags untouched, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVendor = mIsVendor;
        java.lang.String isVendorViewsCustomerVatAndroidStringCustomerTextTaxNumIsVendorViewsCustomerVatAndroidStringVendorTextTaxNum = null;
        boolean dataDisplayError = false;
        java.lang.String dataCreditBalance = null;
        com.lorvilia.mobikul.pos.model.Extras dataExtras = null;
        java.lang.String dataFirstNameError = null;
        java.lang.String dataEmail = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataAddressLine = null;
        java.lang.String dataCity = null;
        java.lang.String dataState = null;
        java.lang.String dataCountry = null;
        java.lang.String dataContactNumber = null;
        java.lang.String dataExtrasSort = null;
        boolean safeUnboxIsVendor = false;
        com.lorvilia.mobikul.pos.db.entity.Customer data = mData;
        java.lang.String dataLastName = null;
        java.lang.String dataPostalCode = null;
        java.lang.String dataExtrasVatNumber = null;


        // A null isVendor unboxes to false, so the hint falls back to the customer tax-number
        // text; only Boolean.TRUE selects the vendor text. The strings come from customerVat's
        // resources.
        if ((dirtyFlags & 0x8002L) != 0) {
            // read safeUnbox(isVendor)
            safeUnboxIsVendor = ViewDataBinding.safeUnbox(isVendor);
            if ((dirtyFlags & 0x8002L) != 0) {
                if (safeUnboxIsVendor) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read safeUnbox(isVendor) ? @string/vendor_text_tax_num : @string/customer_text_tax_num
            isVendorViewsCustomerVatAndroidStringCustomerTextTaxNumIsVendorViewsCustomerVatAndroidStringVendorTextTaxNum = safeUnboxIsVendor ? customerVat.getResources().getString(com.lorvilia.mobikul.pos.R.string.vendor_text_tax_num) : customerVat.getResources().getString(com.lorvilia.mobikul.pos.R.string.customer_text_tax_num);
        }

        // 0xfff9 is every bit except 0x2 and 0x4, so any Customer-related change enters the read
        // block. For example, a notification for property 45 leaves only 0x80 set; of the masks
        // below only 0x8081 matches, so only email is read and only customerEmail is updated.
        if ((dirtyFlags & 0xfff9L) != 0) {

                // Each getter runs only when its own bit, 0x1 or 0x8000 is set. When data is null
                // the locals keep null or false and those values are pushed to the views, so
                // clearing the Customer blanks the form and turns off the error display.
                if ((dirtyFlags & 0x8009L) != 0 && data != null) {
                    // read data.firstNameError
                    dataFirstNameError = data.getFirstNameError();
                }
                if ((dirtyFlags & 0x8101L) != 0 && data != null) {
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                }
                if ((dirtyFlags & 0xc001L) != 0 && data != null) {
                    // read data.country
                    dataCountry = data.getCountry();
                }
                if ((dirtyFlags & 0x8201L) != 0 && data != null) {
                    // read data.creditBalance
                    dataCreditBalance = data.getCreditBalance();
                }
                if ((dirtyFlags & 0x8801L) != 0 && data != null) {
                    // read data.addressLine
                    dataAddressLine = data.getAddressLine();
                }
                // The Extras values have no bit of their own, so changes inside Extras appear only
                // after setData, a field-0 notification or invalidateAll.
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (data != null) {
                        // read data.extras
                        dataExtras = data.getExtras();
                    }
                    // A null Extras leaves both the tax number and sort as null, which blanks
                    // those two fields.
                    if (dataExtras != null) {
                        // read data.extras.vatNumber
                        dataExtrasVatNumber = dataExtras.getVatNumber();
                        // read data.extras.sort
                        dataExtrasSort = dataExtras.getSort();
                    }
                }
                if ((dirtyFlags & 0x8081L) != 0 && data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                }
                if ((dirtyFlags & 0x8021L) != 0 && data != null) {
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                }
                if ((dirtyFlags & 0xa001L) != 0 && data != null) {
                    // read data.state
                    dataState = data.getState();
                }
                if ((dirtyFlags & 0x8401L) != 0 && data != null) {
                    // read data.city
                    dataCity = data.getCity();
                }
                if ((dirtyFlags & 0x8041L) != 0 && data != null) {
                    // read data.lastName
                    dataLastName = data.getLastName();
                }
                if ((dirtyFlags & 0x8011L) != 0 && data != null) {
                    // read data.displayError
                    dataDisplayError = data.isDisplayError();
                }
                if ((dirtyFlags & 0x9001L) != 0 && data != null) {
                    // read data.postalCode
                    dataPostalCode = data.getPostalCode();
                }
            }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so a
        // value that was just typed and written back does not loop back through the inverse
        // listener.
        if ((dirtyFlags & 0x8401L) != 0) {

            TextViewBindingAdapter.setText(this.TvCityspinner, dataCity);
        }
        // Watchers are attached only on a full invalidation, which keeps later passes from
        // attaching them again.
        if ((dirtyFlags & 0x8000L) != 0) {



            TextViewBindingAdapter.setTextWatcher(this.TvCityspinner, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, TvCityspinnerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.creditBalance, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, creditBalanceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.customerContactNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customerContactNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.customerEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customerEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.customerVat, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customerVatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sort, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sortandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.creditBalance, dataCreditBalance);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            TextViewBindingAdapter.setText(this.customerContactNo, dataContactNumber);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            TextViewBindingAdapter.setText(this.customerEmail, dataEmail);
        }
        // The error message and the enabled state are applied separately; with displayError false
        // the message is set but not shown.
        if ((dirtyFlags & 0x8009L) != 0) {

            this.customerFirstNameTnl.setError(dataFirstNameError);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.customerFirstNameTnl.setErrorEnabled(dataDisplayError);
        }
        // The hint depends only on isVendor, so it is not touched when only Customer data changes.
        if ((dirtyFlags & 0x8002L) != 0) {

            this.customerVat.setHint(isVendorViewsCustomerVatAndroidStringCustomerTextTaxNumIsVendorViewsCustomerVatAndroidStringVendorTextTaxNum);
        }
        // The tax number and sort share one condition because both come from the same Extras read.
        if ((dirtyFlags & 0x8001L) != 0) {

            TextViewBindingAdapter.setText(this.customerVat, dataExtrasVatNumber);
            TextViewBindingAdapter.setText(this.sort, dataExtrasSort);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, dataFirstName);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, dataLastName);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, dataAddressLine);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, dataPostalCode);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, dataState);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Country uses bit 0x4000, the last per-field bit, so its mask 0xc001 pairs it with
            // 0x8000 and 0x1 like the others.
            TextViewBindingAdapter.setText(this.mboundView13, dataCountry);
        }
    }
}

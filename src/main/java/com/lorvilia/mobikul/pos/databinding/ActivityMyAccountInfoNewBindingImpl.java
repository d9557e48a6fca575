/*
 * Binds a layout's text fields, error indicators, logo image and click targets to an Administrator
 * held in mData, and also holds separate first-name and last-name strings and a
 * MyAccountInfoHandler. Setters, and changes reported by the observed Administrator, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and pushes
 * only the affected values into the views. Editable fields also work the other way: the text
 * watchers installed on a full pass call inverse listeners that copy edited text back into mData.
 * Clicks come in through three numbered callbacks and are sent to the handler in
 * _internalCallbackOnClick, which reads mData and mHandler when the click happens.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.dhaval2404.imagepicker.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * can report its source id back to _internalCallbackOnClick.
 */
public class ActivityMyAccountInfoNewBindingImpl extends ActivityMyAccountInfoNewBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * Null means that mapBindings has no included layouts to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 25 to 30 in the bindings
        // array, after the bound views in slots 0 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvAccountInfo, 26);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.activationInfoContainer, 27);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.activationDate, 28);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.expairyDate, 29);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.ivPencil, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields are bound views that the parent class does not expose, so they are
     * kept here; the number in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    /**
     * Shows mFirstName + " " + mLastName, not data's names. The text is rebuilt when bit 1, 8 or
     * 28 is dirty. Java concatenation turns a null part into "null": first name "Ana" with no last
     * name shows "Ana null", and both null show "null null".
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries a source id. Id 1 is attached to the save view, id 2 to mboundView4
     * and id 3 to mboundView6, and these ids select the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener companyAddresInverseListener = new androidx.databinding.InverseBindingListener() {
        // Fires when companyAddres' text changes, through the watcher installed on a full pass. It
        // reads the current text and writes it into the Administrator.
        @Override
        public void onChange() {
            // Inverse of data.companyAddress
            String companyAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyAddres);
            // data != null
            boolean dataJavaLangObjectNull = false;



            // mData is read when the text changes, not when the listener is built, so the edit
            // goes to whatever setData stored last.
            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                // When mData is null the edit is dropped; no other copy of the text is kept.
                mData.setCompanyAddress(((String) (companyAddress)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener customerEmailInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies customerEmail's text into data's email. The same email is also shown read-only in
        // mboundView3 on the next pass that refreshes it.
        @Override
        public void onChange() {
            // Inverse of data.email
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerEmail);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setEmail(((String) (email)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCompanyEmailInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes etCompanyEmail's text into data's company email. The error text for this value
        // goes to mboundView9, not to this field.
        @Override
        public void onChange() {
            // Inverse of data.companyEmail
            String companyEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompanyEmail);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setCompanyEmail(((String) (companyEmail)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCompanyMobileInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes etCompanyMobile's text into data's company mobile; there is no matching error
        // binding for this value.
        @Override
        public void onChange() {
            // Inverse of data.companyMobile
            String companyMobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompanyMobile);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setCompanyMobile(((String) (companyMobile)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCompanyNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes etCompanyName's text into data's company name.
        @Override
        public void onChange() {
            // Inverse of data.companyName
            String companyName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompanyName);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setCompanyName(((String) (companyName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etFirstNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes etFirstName's text into data's first name. The name shown in mboundView2 comes
        // from mFirstName instead, so typing here does not change that header text.
        @Override
        public void onChange() {
            // Inverse of data.firstName
            String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setFirstName(((String) (firstName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes etLastName's text into data's last name. Like the first name, this is separate
        // from mLastName, which feeds mboundView2.
        @Override
        public void onChange() {
            // Inverse of data.lastName
            String lastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setLastName(((String) (lastName)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener footerMessageInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes footerMessage's text into data's print footer. This is separate from this class's
        // own setPrintFooter, which only stores mPrintFooter.
        @Override
        public void onChange() {
            // Inverse of data.printFooter
            String printFooter = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(footerMessage);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setPrintFooter(((String) (printFooter)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordInverseListener = new androidx.databinding.InverseBindingListener() {
        // The local is named newPasswordText because newPassword is the view field that the
        // watcher reads from.
        @Override
        public void onChange() {
            // Inverse of data.newPassword
            String newPasswordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setNewPassword(((String) (newPasswordText)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener oldPasswordInverseListener = new androidx.databinding.InverseBindingListener() {
        // The oldPassword view maps to data's password property, so edits go through setPassword.
        @Override
        public void onChange() {
            // Inverse of data.password
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setPassword(((String) (password)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener printSubHeaderInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes printSubHeader's text into data's print sub-header.
        @Override
        public void onChange() {
            // Inverse of data.printSubHeader
            String printSubHeaderText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(printSubHeader);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setPrintSubHeader(((String) (printSubHeaderText)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes userName's text into data's username.
        @Override
        public void onChange() {
            // Inverse of data.username
            String username = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (mData) != (null);
            // data pojo is not null
            if (dataJavaLangObjectNull) {



                mData.setUsername(((String) (username)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 31-slot array, slots 0 to 30, using the bound views'
     * layout tags and the id table above. The private constructor then picks views out of that
     * array by slot.
     */
    public ActivityMyAccountInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the Administrator registered in
        // setData. The casts after it must follow the parent constructor's parameter order, and
        // each index must match the slot mapBindings used.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[20]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views carry
        // none of them after binding.
        this.companyAddres.setTag(null);
        this.customerEmail.setTag(null);
        this.customerFirstNameTnl.setTag(null);
        this.customerLastNameTnl.setTag(null);
        this.etCompanyEmail.setTag(null);
        this.etCompanyMobile.setTag(null);
        this.etCompanyName.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.footerMessage.setTag(null);
        this.logo.setTag(null);
        // Slot 0 is the root CoordinatorLayout itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.printSubHeader.setTag(null);
        this.save.setTag(null);
        this.userName.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        // The callbacks are built after every view is assigned and before invalidateAll, so the
        // first pass can attach them.
        mCallback1 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass that fills every view and installs the watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 28 alone. Every mask tested in
                // executeBindings contains bit 28, so this one bit makes every block run.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 28 or the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids for data, lastName, handler and firstName are the same ids that those setters
        // pass to notifyPropertyChanged. An unknown id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast; null is accepted for every id.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Administrator) variable);
        }
        else if (76 == variableId) {
            setLastName((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setPrintFooter((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setCompanyEmail((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setCompanyMobile((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setCompanyAddress((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler) variable);
        }
        else if (51 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Administrator Data) {
        // Registers Data in observable slot 0, so its property changes arrive at onFieldChange
        // with localFieldId 0 and the earlier Administrator stops reporting. This must happen
        // before mData is replaced.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is in every mask that reads from data, so a new Administrator refreshes every
            // data-backed view, or clears them all when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setLastName(@Nullable String LastName) {
        // Bit 1 only drives the full-name text in mboundView2; no Administrator getter runs for
        // it.
        this.mLastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setPrintFooter(@Nullable String PrintFooter) {
        // Only stores the value. Unlike setData or setLastName, it sets no dirty bit and requests
        // no rebind. The same holds for the next four setters.
        this.mPrintFooter = PrintFooter;
    }
    public void setCompanyEmail(@Nullable String CompanyEmail) {
        this.mCompanyEmail = CompanyEmail;
    }
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
    }
    public void setCompanyMobile(@Nullable String CompanyMobile) {
        this.mCompanyMobile = CompanyMobile;
    }
    public void setCompanyAddress(@Nullable String CompanyAddress) {
        this.mCompanyAddress = CompanyAddress;
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler Handler) {
        // Bit 7 appears in no mask in executeBindings. The click callbacks read mHandler when a
        // click happens, so a new handler takes effect without a pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setFirstName(@Nullable String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            // Bit 8, like bit 1, only feeds the combined name shown in mboundView2.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so any other localFieldId is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Administrator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Administrator Data, int fieldId) {
        // Field id 0 marks only the data bit. That bit is in every data-read mask, so every value
        // read from the Administrator is reloaded, the same as calling setData again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Marks bits 25 and 9 together. The next pass reloads both the email error shown on
        // mboundView21 and the email shown in customerEmail and mboundView3.
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000200L;
            }
            return true;
        }
        if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 0x2425800 sets bits 11, 12, 14, 17, 22 and 25, which are displayError and all five error
        // strings. One notification therefore refreshes every error indicator on the form.
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2425800L;
            }
            return true;
        }
        // Sets bits 21 and 11, so both the first name in etFirstName and the first-name error on
        // two layouts are reloaded.
        if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200800L;
            }
            return true;
        }
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Worked example: 0xc000 sets bits 14 and 15. In the next pass, mask 0x10008001 matches
        // bit 15 and puts the company email into etCompanyEmail. Mask 0x10004001 matches bit 14
        // and sets mboundView9's error.
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0xc000L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // 0x60000 sets bits 17 and 18, which reload the company address error and the company
        // address text.
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x60000L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // 0xc00000 sets bits 22 and 23, so both the last-name error and etLastName's text are
        // reloaded.
        if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0xc00000L;
            }
            return true;
        }
        if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // An unrecognised property id marks nothing, and the false result means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one Administrator,
        // one handler and one pair of names even if a setter runs meanwhile.
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
        java.lang.String emailError = null;
        java.lang.String newPassword = null;
        java.lang.String firstNameErrorData = null;
        java.lang.String companyMobile = null;
        java.lang.String companyAddress = null;
        java.lang.String companyAddressError = null;
        java.lang.String printFooter = null;
        java.lang.String printSubHeader = null;
        java.lang.String companyName = null;
        java.lang.String password = null;
        java.lang.String companyEmail = null;
        java.lang.String companyEmailError = null;
        java.lang.String username = null;
        java.lang.String dataEmail = null;
        boolean displayError = false;
        java.lang.String firstName = null;
        java.lang.String image = null;
        java.lang.String lastNameError = null;
        java.lang.String lastName = null;
        java.lang.String lastNameData = mLastName;
        com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler handler = mHandler;
        java.lang.String firstNameOfData = mFirstName;

        java.lang.String StringDataFirstNamemFirstNameSpacemLastName = null;

        // The mask is bit 0, bits 9 to 28, leaving out bits 1, 7 and 8. If only the names or the
        // handler changed, no Administrator getter is called at all.
        if ((dirtyFlags & 0x1ffffe01L) != 0) {


            // Each read has its own mask made of bit 0, that property's bit and bit 28. Here
            // 0x12000001 is data, data.emailError and invalidate-all.
            if (((dirtyFlags & 0x12000001L) != 0)) {

                    // When data is null every string stays null and displayError stays false. The
                    // views below are then cleared and the error indicators are turned off, rather
                    // than skipped.
                    if (data != null) {
                        // read data.emailError
                        emailError = data.getEmailError();
                    }
            }
            if (((dirtyFlags & 0x18000001L) != 0)) {

                    if (data != null) {
                        // read data.newPassword
                        newPassword = data.getNewPassword();
                    }
            }
            if (((dirtyFlags & 0x10000801L) != 0)) {

                    if (data != null) {
                        // read data.firstNameError
                        firstNameErrorData = data.getFirstNameError();
                    }
            }
            if (((dirtyFlags & 0x10010001L) != 0)) {

                    if (data != null) {
                        // read data.companyMobile
                        companyMobile = data.getCompanyMobile();
                    }
            }
            if (((dirtyFlags & 0x10040001L) != 0)) {

                    if (data != null) {
                        // read data.companyAddress
                        companyAddress = data.getCompanyAddress();
                    }
            }
            if (((dirtyFlags & 0x10020001L) != 0)) {

                    if (data != null) {
                        // read data.companyAddressError
                        companyAddressError = data.getCompanyAddressError();
                    }
            }
            if (((dirtyFlags & 0x10100001L) != 0)) {

                    if (data != null) {
                        // read data.printFooter
                        printFooter = data.getPrintFooter();
                    }
            }
            if (((dirtyFlags & 0x10080001L) != 0)) {

                    if (data != null) {
                        // read data.printSubHeader
                        printSubHeader = data.getPrintSubHeader();
                    }
            }
            if (((dirtyFlags & 0x10002001L) != 0)) {

                    if (data != null) {
                        // read data.companyName
                        companyName = data.getCompanyName();
                    }
            }
            if (((dirtyFlags & 0x14000001L) != 0)) {

                    if (data != null) {
                        // read data.password
                        password = data.getPassword();
                    }
            }
            if (((dirtyFlags & 0x10008001L) != 0)) {

                    if (data != null) {
                        // read data.companyEmail
                        companyEmail = data.getCompanyEmail();
                    }
            }
            if (((dirtyFlags & 0x10004001L) != 0)) {

                    if (data != null) {
                        // read data.companyEmailError
                        companyEmailError = data.getCompanyEmailError();
                    }
            }
            if (((dirtyFlags & 0x11000001L) != 0)) {

                    if (data != null) {
                        // read data.username
                        username = data.getUsername();
                    }
            }
            if (((dirtyFlags & 0x10000201L) != 0)) {

                    if (data != null) {
                        // read data.email
                        dataEmail = data.getEmail();
                    }
            }
            // displayError defaults to false, so a null Administrator turns error display off on
            // all six layouts.
            if (((dirtyFlags & 0x10001001L) != 0)) {

                    if (data != null) {
                        // read data.displayError
                        displayError = data.isDisplayError();
                    }
            }
            if (((dirtyFlags & 0x10200001L) != 0)) {

                    if (data != null) {
                        // read data.firstName
                        firstName = data.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x10000401L) != 0)) {

                    if (data != null) {
                        // read data.image
                        image = data.getImage();
                    }
            }
            if (((dirtyFlags & 0x10800001L) != 0)) {

                    if (data != null) {
                        // read data.lastName
                        lastName = data.getLastName();
                    }
            }
            if (((dirtyFlags & 0x10400001L) != 0)) {

                    if (data != null) {
                        // read data.lastNameError
                        lastNameError = data.getLastNameError();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000102L) != 0) {

                // read (firstName) + (" ")
                StringDataFirstNamemFirstNameSpacemLastName = (firstNameOfData) + (" ");
                // read ((firstName) + (" ")) + (lastName)
                StringDataFirstNamemFirstNameSpacemLastName = (StringDataFirstNamemFirstNameSpacemLastName) + (lastNameData);
        }
        // batch finished
        if ((dirtyFlags & 0x10040001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddres, companyAddress);
        }
        // Only a full pass, with bit 28 set, installs the watchers and click listeners, once per
        // invalidateAll. Because the inverse listeners read mData when they fire, setData does not
        // need to install them again.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyAddres, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyAddresInverseListener);
            // The before, on and after hooks are all null; only the inverse listener reacts to
            // edits of customerEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerEmailInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyEmailInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyMobileInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyNameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, footerMessageInverseListener);
            // mboundView4 gets callback id 2, which calls the handler's removeLogo.
            this.mboundView4.setOnClickListener(mCallback2);
            // mboundView6 gets callback id 3, which calls the handler's addFRomGallery.
            this.mboundView6.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.printSubHeader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, printSubHeaderInverseListener);
            // The save view gets callback id 1, which passes the current Administrator to
            // onClickSubmit.
            this.save.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameInverseListener);
        }
        // batch finished
        if ((dirtyFlags & 0x10000201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerEmail, dataEmail);
            // The same email value goes to the editable customerEmail and to the read-only
            // mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataEmail);
        }
        // batch finished
        if ((dirtyFlags & 0x10000801L) != 0) {
            // api target 1

            this.customerFirstNameTnl.setError(firstNameErrorData);
            // The first-name error is shown on both customerFirstNameTnl and mboundView7.
            this.mboundView7.setError(firstNameErrorData);
        }
        // batch finished
        if ((dirtyFlags & 0x10001001L) != 0) {
            // api target 1

            this.customerFirstNameTnl.setErrorEnabled(displayError);
            // A single displayError flag turns error display on or off for all six
            // TextInputLayouts, whatever their individual error strings are.
            this.customerLastNameTnl.setErrorEnabled(displayError);
            this.mboundView12.setErrorEnabled(displayError);
            this.mboundView21.setErrorEnabled(displayError);
            this.mboundView7.setErrorEnabled(displayError);
            this.mboundView9.setErrorEnabled(displayError);
        }
        // batch finished
        if ((dirtyFlags & 0x10400001L) != 0) {
            // api target 1

            this.customerLastNameTnl.setError(lastNameError);
        }
        // batch finished
        if ((dirtyFlags & 0x10008001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyEmail, companyEmail);
        }
        // batch finished
        if ((dirtyFlags & 0x10010001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyMobile, companyMobile);
        }
        // batch finished
        if ((dirtyFlags & 0x10002001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, companyName);
        }
        // batch finished
        if ((dirtyFlags & 0x10200001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, firstName);
        }
        // batch finished
        if ((dirtyFlags & 0x10800001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, lastName);
        }
        // batch finished
        if ((dirtyFlags & 0x10100001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerMessage, printFooter);
        }
        // Runs on bit 10, bit 0 or bit 28. The image string, which is null when data is null, is
        // passed on together with the fixed arguments null and 0.0.
        if ((dirtyFlags & 0x10000401L) != 0) {
            // api target 1

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.logo, image, null, 0.0);
        }
        // batch finished
        if ((dirtyFlags & 0x10020001L) != 0) {
            // api target 1

            this.mboundView12.setError(companyAddressError);
        }
        // batch finished
        if ((dirtyFlags & 0x10000102L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StringDataFirstNamemFirstNameSpacemLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x12000001L) != 0) {
            // api target 1

            this.mboundView21.setError(emailError);
        }
        // batch finished
        if ((dirtyFlags & 0x10004001L) != 0) {
            // api target 1

            this.mboundView9.setError(companyEmailError);
        }
        // batch finished
        if ((dirtyFlags & 0x18000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, newPassword);
        }
        // batch finished
        if ((dirtyFlags & 0x14000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, password);
        }
        // batch finished
        if ((dirtyFlags & 0x10080001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printSubHeader, printSubHeader);
        }
        // batch finished
        if ((dirtyFlags & 0x11000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, username);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // sourceId is the id given to each callback in the constructor; an id other than 1, 2 or 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler handler = mHandler;

                // The handler is read when the click happens. With no handler set, the click is
                // ignored and no error is raised.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // data is the Administrator held at click time and may be null if setData was
                    // never called or was given null.
                    handler.onClickSubmit(data);
                }
                break;
            }
            case 2: {
                // handler
                com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Takes no arguments; no binding state is passed to removeLogo.
                    handler.removeLogo();
                }
                break;
            }
            case 3: {
                // handler
                com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Like removeLogo, this is called with no arguments and only when a handler is
                    // set.
                    handler.addFRomGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): lastName
        flag 7 (0x80L): handler
        flag 8 (0x100L): firstName
        flag 9 (0x200L): data.email
        flag 10 (0x400L): data.image
        flag 11 (0x800L): data.firstNameError
        flag 12 (0x1000L): data.displayError
        flag 13 (0x2000L): data.companyName
        flag 14 (0x4000L): data.companyEmailError
        flag 15 (0x8000L): data.companyEmail
        flag 16 (0x10000L): data.companyMobile
        flag 17 (0x20000L): data.companyAddressError
        flag 18 (0x40000L): data.companyAddress
        flag 19 (0x80000L): data.printSubHeader
        flag 20 (0x100000L): data.printFooter
        flag 21 (0x200000L): data.firstName
        flag 22 (0x400000L): data.lastNameError
        flag 23 (0x800000L): data.lastName
        flag 24 (0x1000000L): data.username
        flag 25 (0x2000000L): data.emailError
        flag 26 (0x4000000L): data.password
        flag 27 (0x8000000L): data.newPassword
        flag 28 (0x10000000L): invalidate all
    flag mapping end*/
}

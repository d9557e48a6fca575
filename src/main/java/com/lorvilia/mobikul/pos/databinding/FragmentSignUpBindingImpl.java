/*
 * Binds the sign-up screen to an Administrator record and a SignUpSignInHandler. It pushes first
 * name, last name, email and password into four text fields and their error messages into the
 * matching TextInputLayouts, and four inverse listeners write typed text back into the record.
 * Three buttons route through numbered OnClickListener callbacks to _internalCallbackOnClick,
 * which forwards to the handler. mDirtyFlags, guarded by a lock on this, collects one bit per
 * property: setData, setHandler and onChangeData set bits, and executeBindings takes and clears
 * them, then updates only the matching views. The constructor creates the callbacks before
 * invalidateAll, so the first pass can attach them.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root FrameLayout from slot 0; it is the only mapped view not passed to the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source ids set in the constructor are 2 for mCallback13, 3 for mCallback14 and 1 for
     * mCallback12. The field-name numbers are not the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Copies the email field text into the record on each edit. When mData is null, the text is
     * not stored.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            java.lang.String dataEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (dataEmail)));
            }
        }
    };
    /**
     * Writes first-name edits into the record through setFirstName, and nothing is stored while no
     * record is set.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.firstName
            java.lang.String dataFirstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setFirstName(((java.lang.String) (dataFirstName)));
            }
        }
    };
    /**
     * Reads the lastname field and calls setLastName; the field and setter names differ only in
     * case.
     */
    private androidx.databinding.InverseBindingListener lastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastName
            java.lang.String dataLastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLastName(((java.lang.String) (dataLastName)));
            }
        }
    };
    /**
     * Writes password edits through setPassword, and skips the write while mData is null.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            java.lang.String dataPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (dataPassword)));
            }
        }
    };

    /**
     * mapBindings fills 12 slots, 0 to 11, and the private constructor casts each one to a fixed
     * type. For example, slots 9 and 10 must be Buttons and slot 6 an EditText, or the cast fails.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the record registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Each tag is cleared after its view is captured in a field, and setRootTag then links the
        // root to this binding.
        this.button.setTag(null);
        this.buttonGuest.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.firstName.setTag(null);
        this.firstNameTil.setTag(null);
        this.lastname.setTag(null);
        this.lastnameTil.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        this.restore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first pass attaches them. It replaces the
        // all-ones starting value of mDirtyFlags with the initial-binding bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every read and update mask below includes it, so a full
                // rebind reads all nine properties and writes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or field change until executeBindings clears the flags,
            // even for a handler change that updates no view.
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
            setData((com.lorvilia.mobikul.pos.db.entity.Administrator) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the record in observed slot 0 before storing it, so its later property changes
     * arrive in onFieldChange. Flag 0x1 is in every read mask, so the next pass reads all nine
     * properties. With null, the fields and errors are written as null and error display is turned
     * off.
     */
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Administrator Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no read or update mask, so views stay as they are. Clicks read mHandler when
     * they happen, so the new handler applies at once.
     */
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Administrator) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits. 0 sets 0x1. 42 sets 0x2ac: firstNameError 0x4, displayError
     * 0x8, lastNameError 0x20, emailError 0x80 and passwordError 0x200. 51 sets 0x14, 76 sets
     * 0x60, 45 sets 0x180 and 92 sets 0x600, each a value bit plus its error bit. 52, 77, 46 and
     * 93 set one error bit each. Unknown ids return false.
     */
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Administrator Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Worked sum: 0x200 + 0x80 + 0x20 + 0x8 + 0x4 = 0x2ac, so every error text and
                    // the shared error switch refresh together.
                    mDirtyFlags |= 0x2acL;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside one lock, so a change made during this pass sets
        // new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPassword = null;
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
        boolean dataDisplayError = false;
        java.lang.String dataEmail = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataLastNameError = null;
        java.lang.String dataFirstNameError = null;
        java.lang.String dataPasswordError = null;
        java.lang.String dataLastName = null;
        com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler handler = mHandler;
        java.lang.String dataEmailError = null;

        // 0xffd covers every bit except 0x2, so a pass after only setHandler reads nothing.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each mask is the property bit, 0x1 (record replaced) and 0x800 (initial binding).
            // For example, 0xc01 = 0x400 + 0x800 + 0x1, and a change to field id 92 sets 0x600,
            // which matches both this mask and the passwordError mask 0xa01.
            if ((dirtyFlags & 0xc01L) != 0) {
                // With no record these locals keep null and false, and those values are then
                // written to the views.
                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (data != null) {
                    // read data.emailError
                    dataEmailError = data.getEmailError();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (data != null) {
                    // read data.firstNameError
                    dataFirstNameError = data.getFirstNameError();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (data != null) {
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (data != null) {
                    // read data.lastNameError
                    dataLastNameError = data.getLastNameError();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (data != null) {
                    // read data.passwordError
                    dataPasswordError = data.getPasswordError();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (data != null) {
                    // read data.lastName
                    dataLastName = data.getLastName();
                }
            }
            // displayError is read under 0x809, which only field id 42, a new record or the
            // initial pass can set.
            if ((dirtyFlags & 0x809L) != 0) {
                if (data != null) {
                    // read data.displayError
                    dataDisplayError = data.isDisplayError();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Click and text listeners are attached only when 0x800 is present, and only
            // invalidateAll sets that bit.
            this.button.setOnClickListener(mCallback12);
            this.buttonGuest.setOnClickListener(mCallback13);
            // Only the inverse listener is passed, so each edit updates the record and no other
            // text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.restore.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // setText skips writing when the text already matches, so values that came from typing
            // do not move the cursor when echoed back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataEmail);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.emailTil.setError(dataEmailError);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // One displayError value turns error display on or off for all four layouts at once.
            this.emailTil.setErrorEnabled(dataDisplayError);
            this.firstNameTil.setErrorEnabled(dataDisplayError);
            this.lastnameTil.setErrorEnabled(dataDisplayError);
            this.passwordTil.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, dataFirstName);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Field id 52 sets only 0x4, so it refreshes this error text without touching the
            // first-name field.
            this.firstNameTil.setError(dataFirstNameError);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, dataLastName);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.lastnameTil.setError(dataLastNameError);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Written under 0xc01, so the password text refreshes on field id 92, a new record or
            // the initial pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dataPassword);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.passwordTil.setError(dataPasswordError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // data
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;



        // sourceId 1 is button, which passes the live record (possibly null) to signUp. 2 is
        // buttonGuest, which calls continueAsGuest. 3 is restore, which calls restoreFromDrive.
        // Each case checks the handler first, so with no handler a click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The record already holds the typed names, email and password, because the
                    // inverse listeners store them on each edit.
                    handler.signUp(data);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {



                    handler.continueAsGuest();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {



                    // Other sourceId values fall through the switch and are ignored.
                    handler.restoreFromDrive();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.firstNameError
        flag 3 (0x8L): data.displayError
        flag 4 (0x10L): data.firstName
        flag 5 (0x20L): data.lastNameError
        flag 6 (0x40L): data.lastName
        flag 7 (0x80L): data.emailError
        flag 8 (0x100L): data.email
        flag 9 (0x200L): data.passwordError
        flag 10 (0x400L): data.password
        flag 11 (0x800L): initial binding
    flag mapping end*/
}

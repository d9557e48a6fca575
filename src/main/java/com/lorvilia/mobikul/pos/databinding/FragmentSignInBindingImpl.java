/*
 * Binds the sign-in screen to an Administrator record and a SignUpSignInHandler. Record values and
 * error messages flow into the email and password fields and their TextInputLayouts, and typed
 * text flows back into the record through two inverse listeners. Six clickable views each get a
 * numbered OnClickListener that calls back into _internalCallbackOnClick, which forwards the click
 * to the handler. Every change is recorded as a bit in mDirtyFlags under a lock on this: setData,
 * setHandler and onChangeData set bits, and executeBindings takes and clears them, then updates
 * only the views whose bits are set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root FrameLayout taken from slot 0 of the mapped array; the superclass constructor receives
     * no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * TextView from slot 9, kept only so executeBindings can attach the click listener with source
     * id 5 to it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback gets its source id in the constructor: 148 carries 6, 146 carries 4, 144
     * carries 2, 147 carries 5, 145 carries 3 and 143 carries 1. The numbers in the field names do
     * not match these ids, so look up the id before changing a click route.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    /**
     * Attached to the email field on the initial pass, this listener copies the field text into
     * the record through setEmail on each edit. While no record is set, the typed text is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            java.lang.String dataEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (dataEmail)));
            }
        }
    };
    /**
     * Password counterpart of the email listener: each edit is written through setPassword, and
     * nothing is stored while mData is null.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            java.lang.String dataPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (dataPassword)));
            }
        }
    };

    /**
     * mapBindings fills an array of 11 slots, 0 to 10, from the inflated root. The private
     * constructor casts each slot to a fixed type, for example slot 5 to Button and slot 2 to
     * EditText, so the layout must supply views of those types at those positions.
     */
    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; setData uses that single slot, number 0, in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each view's tag is cleared once the view is held in a field, and setRootTag then
        // attaches this binding to the root.
        this.button.setTag(null);
        this.conatctSupport.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        this.restore.setTag(null);
        this.whtsapp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        mCallback146 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback145 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after the callbacks exist, because the first pass attaches them.
        // It also replaces the all-ones starting value of mDirtyFlags with the initial-binding bit
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every read and update mask in executeBindings includes it,
                // so a full rebind reads every property and writes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings zeroes the
            // flags, including after setHandler, which updates no view.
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
     * updateRegistration runs first so the new record is observed in slot 0 and its property
     * changes reach onFieldChange. Flag 0x1 is in every read mask, so the next pass reads all five
     * properties. With null, the pass writes null text and errors and disables error display.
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
     * Flag 0x2 appears in no read or update mask, so no view changes. Clicks read mHandler when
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
     * Maps a property id from the record to dirty bits. 0 sets 0x1, the whole record. 42 sets
     * 0x2c: emailError 0x4, displayError 0x8 and passwordError 0x20. 45 sets 0x14, email plus
     * emailError. 46 sets emailError, 93 sets passwordError, and 92 sets 0x60, password plus
     * passwordError. Unknown ids return false.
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
                    mDirtyFlags |= 0x2cL;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made while this pass
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPassword = null;
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;
        boolean dataDisplayError = false;
        java.lang.String dataEmailError = null;
        java.lang.String dataEmail = null;
        java.lang.String dataPasswordError = null;
        com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler handler = mHandler;

        // 0xfd is every bit except the handler bit 0x2, so a handler-only change reads no
        // property.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x80. For example, after setData
            // the flags are 0x1, 0xc1 & 0x1 is nonzero, and the password is read.
            if ((dirtyFlags & 0xc1L) != 0) {
                // Without a record the locals keep their defaults of null strings and false, and
                // those defaults are then written to the views.
                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (data != null) {
                    // read data.emailError
                    dataEmailError = data.getEmailError();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.passwordError
                    dataPasswordError = data.getPasswordError();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.displayError
                    dataDisplayError = data.isDisplayError();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only when 0x80 is set, and only invalidateAll sets that bit.
            this.button.setOnClickListener(mCallback143);
            this.conatctSupport.setOnClickListener(mCallback146);
            // Only the inverse listener is supplied, so edits reach the record and no other text
            // callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.forgotPassword.setOnClickListener(mCallback145);
            this.mboundView9.setOnClickListener(mCallback147);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.restore.setOnClickListener(mCallback144);
            this.whtsapp.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing back a value the inverse listener just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataEmail);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.emailTil.setError(dataEmailError);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A single displayError value switches error display on both layouts together.
            this.emailTil.setErrorEnabled(dataDisplayError);
            this.passwordTil.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dataPassword);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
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
        // data
        com.lorvilia.mobikul.pos.db.entity.Administrator data = mData;



        // sourceId is the id given to each callback in the constructor. 1 is button, which calls
        // signIn with the current record (possibly null). 2 is restore, which calls
        // restoreFromDrive. 3 is forgotPassword and 4 is conatctSupport, and both call sendEmail.
        // 5 is mboundView9, which calls openEmail, and 6 is whtsapp, which calls openWhatsapp.
        // With no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The record passed here already holds the typed email and password, because
                    // the inverse listeners wrote them on each edit.
                    handler.signIn(data);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.restoreFromDrive();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.sendEmail();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Same call as case 3, so conatctSupport and forgotPassword act alike.
                    handler.sendEmail();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openEmail();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // An unknown sourceId falls through the switch with no effect.
                    handler.openWhatsapp();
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
        flag 2 (0x4L): data.emailError
        flag 3 (0x8L): data.displayError
        flag 4 (0x10L): data.email
        flag 5 (0x20L): data.passwordError
        flag 6 (0x40L): data.password
        flag 7 (0x80L): initial binding
    flag mapping end*/
}

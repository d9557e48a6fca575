/*
 * Keeps the add-tax form's views and a bound Tax in sync in both directions. Setting the data or
 * handler, or a property change reported by the Tax, ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, calls only the Tax getters whose masks
 * match, and pushes the values into the switch, spinner, text fields and error layouts. Going the
 * other way, four InverseBindingListeners copy user edits back into the Tax, and a click on the
 * remove view calls the handler's deleteTax with the current Tax. The listeners are attached only
 * on a full invalidation, which the constructor triggers.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler;
import com.lorvilia.mobikul.pos.helper.DataBindingAdapters;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentAddTaxBindingImpl extends FragmentAddTaxBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve
        // and finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Spinner whose selection is bound to the Tax type in both directions through
     * DataBindingAdapters.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView4;
    /**
     * Text input layout that shows the tax-rate error; its error display is switched on and off
     * together with taxNameTnl.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private InverseBindingListener enableTaxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the switch's checked state into the bound Tax. The local named handler holds
        // mData, not mHandler. Nothing is written while no Tax is set.
        @Override
        public void onChange() {
            // Inverse of handler.enabled
            //         is handler.setEnabled(callbackArg_0)
            boolean callbackArg_0 = enableTax.isChecked();
            // localize variables for thread safety
            // handler
            Tax handler = mData;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {




                handler.setEnabled(callbackArg_0);
            }
        }
    };
    /**
     * Reads the spinner's selected value with captureSelectedValue and stores it as the Tax type,
     * skipping the write when mData is null.
     */
    private InverseBindingListener mboundView4selectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.type
            //         is handler.setType((java.lang.String) DataBindingAdapters.captureSelectedValue(mboundView4))
            boolean handlerJavaLangObjectNull = false;
            java.lang.String callbackArg_0 = DataBindingAdapters.captureSelectedValue(mboundView4);
            // localize variables for thread safety
            // handler
            Tax handler = mData;
            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);


            if (handlerJavaLangObjectNull) {




                handler.setType(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Takes the name field's text and writes it through setTaxName. Because mData is read once
     * into a local, the null check and the write see the same object.
     */
    private InverseBindingListener taxNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.taxName
            //         is handler.setTaxName((java.lang.String) androidTextString)
            // localize variables for thread safety
            // androidTextString
            java.lang.String androidTextString = null;
            // handler
            Tax handler = mData;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            androidTextString = TextViewBindingAdapter.getTextString(taxName);
            handlerJavaLangObjectNull = (handler) != (null);


            if (handlerJavaLangObjectNull) {




                handler.setTaxName(((java.lang.String) androidTextString));
            }
        }
    };
    /**
     * Uses the same pattern for the rate field: the text goes to setTaxRate as a String without
     * parsing, so any numeric handling is left to Tax.
     */
    private InverseBindingListener taxRateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.taxRate
            //         is handler.setTaxRate((java.lang.String) androidTextString)
            // localize variables for thread safety
            // androidTextString
            java.lang.String androidTextString = null;
            // handler
            Tax handler = mData;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            androidTextString = TextViewBindingAdapter.getTextString(taxRate);
            handlerJavaLangObjectNull = (handler) != (null);


            if (handlerJavaLangObjectNull) {




                handler.setTaxRate(((java.lang.String) androidTextString));
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects the eight tagged views into an array indexed by
     * binding tag. The private constructor then unpacks that array.
     */
    public FragmentAddTaxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 1 as the local field count gives one observable slot (0), and setData registers the
     * Tax in it. The views are cast from fixed array indices, so the layout's tags must agree with
     * these positions.
     */
    private FragmentAddTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Switch) bindings[1]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing each tag after mapping removes the binding markers from the views.
        this.enableTax.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.taxName.setTag(null);
        this.taxNameTnl.setTag(null);
        this.taxRate.setTag(null);
        this.taxremoveOption.setTag(null);
        // setRootTag ties this binding to its root view, so a later lookup on that view can find
        // the binding.
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first executeBindings installs the listeners
        // and reads every Tax property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags rather than ORing into them. The bit 0x200 is in every mask
        // tested in executeBindings, so this one bit forces every view update and the one-time
        // listener setup.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so a flush is due after any setter call or model
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters. An unknown id returns false, and a value of the wrong type
        // fails at the cast with ClassCastException.
        if (38 == variableId) {
            setData((Tax) variable);
        }
        else if (65 == variableId) {
            setHandler((AddTaxFragmentHandler) variable);
        }
        else if (74 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Tax Data) {
        // Registers the Tax in observable slot 0 so that its property changes reach onFieldChange.
        // Bit 0x1 is in every data mask, so replacing the Tax re-reads all of its getters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setHandler(@Nullable AddTaxFragmentHandler Handler) {
        // executeBindings never reads the handler; it is looked up only when the remove view is
        // clicked. For that reason bit 0x2 matches no view mask.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsEdit(boolean IsEdit) {
        // Stores the flag only; it sets no dirty bit and requests no rebind.
        this.mIsEdit = IsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the Tax registered in setData. Any other slot id returns
        // false, so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Tax) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Tax Data, int fieldId) {
        // Each property id ORs in the bits of the views that depend on it. Id 0 marks 0x1, the
        // same as replacing the Tax, so every Tax-backed view refreshes. Example: id 42 ORs 0xb0
        // (0x80|0x20|0x10). That matches the masks for taxRateError (0x281), isDisplayError
        // (0x221) and taxNameError (0x211), but not taxRate (0x301). So only the error texts and
        // the error-enabled state update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0xb0L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // 0x180 covers both the rate error (0x80) and the rate text (0x100).
            synchronized(this) {
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        // Property ids not listed return false and leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no Tax is bound: every read is skipped, so the switch is
        // unchecked, texts and errors become null, and error display is off.
        boolean dataEnabled = false;
        java.lang.String dataTaxRateError = null;
        java.lang.String dataTaxName = null;
        boolean dataIsDisplayError = false;
        java.lang.String dataType = null;
        java.lang.String dataTaxNameError = null;
        java.lang.String dataTaxRate = null;
        Tax data = mData;
        AddTaxFragmentHandler handler = mHandler;

        // 0x3f9 is the union of every read mask below; if none of them match, no getter is called.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // Each mask combines 0x200 (full refresh), 0x1 (Tax replaced) and one property bit.
            // Here that bit is 0x8, which property id 47 sets.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (data != null) {
                        // read data.taxRateError
                        dataTaxRateError = data.getTaxRateError();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (data != null) {
                        // read data.isDisplayError
                        dataIsDisplayError = data.isDisplayError();
                    }
            }
            if ((dirtyFlags & 0x201L) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (data != null) {
                        // read data.taxName
                        dataTaxName = data.getTaxName();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (data != null) {
                        // read data.taxNameError
                        dataTaxNameError = data.getTaxNameError();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.taxRate
                        dataTaxRate = data.getTaxRate();
                    }
            }
        }
        // The view writes use the same masks as the reads, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableTax, dataEnabled);
        }
        // Listeners and the click callback are set only under the full-refresh bit. That means the
        // first pass or a pass after invalidateAll, not each data change.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.enableTax, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.enableTaxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxRateandroidTextAttrChanged);
            this.taxremoveOption.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The spinner receives both the type value and its inverse listener, so selection
            // changes flow back through mboundView4selectedValueAttrChanged.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.bindSpinnerData(this.mboundView4, dataType, (androidx.databinding.InverseBindingListener)mboundView4selectedValueAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView5.setError(dataTaxRateError);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // One flag toggles error display on both layouts, so the name and rate errors are
            // shown or hidden together.
            this.mboundView5.setErrorEnabled(dataIsDisplayError);
            this.taxNameTnl.setErrorEnabled(dataIsDisplayError);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxName, dataTaxName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.taxNameTnl.setError(dataTaxNameError);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxRate, dataTaxRate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        AddTaxFragmentHandler handler = mHandler;
        // data
        Tax data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked, because this binding creates only one callback (id 1). With no
        // handler set the click does nothing. Otherwise the current Tax, which may be null, goes
        // to deleteTax.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.deleteTax((data));
        }
    }
}

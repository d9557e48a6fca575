/*
 * Keeps the cash-payment form and a bound CashModel in sync in both directions, and sends the
 * proceed click to the checkout handler. Setters, and property changes reported by the TotalModel
 * or CashModel, OR bits into mDirtyFlags. executeBindings takes those bits, re-reads only the
 * matching CashModel getters, and updates the collected-cash field, its error layout, the
 * change-due label and its visibility, and the note. Two inverse listeners copy typed text back
 * into the CashModel. A proceed click passes the current data and total to orderPlaced.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.CheckoutHandler;
import com.lorvilia.mobikul.pos.model.CashModel;
import com.lorvilia.mobikul.pos.model.TotalModel;

/**
 * Implements OnClickListener.Listener so the proceed callback built in the constructor lands in
 * _internalCallbackOnClick.
 */
public class FragmentCashBindingImpl extends FragmentCashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Label showing the change-due string; both its text and its visibility come from the
     * CashModel.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener cashCollectedandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the collected-cash text into the CashModel as an unparsed String. Nothing is
        // written while no CashModel is bound.
        @Override
        public void onChange() {
            // Inverse of data.collectedCash
            //         is data.setCollectedCash((java.lang.String) androidTextString)
            // localize variables for thread safety
            // androidTextString
            java.lang.String androidTextString = null;
            // data
            CashModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            androidTextString = TextViewBindingAdapter.getTextString(cashCollected);
            dataJavaLangObjectNull = (data) != (null);


            if (dataJavaLangObjectNull) {




                data.setCollectedCash(((java.lang.String) androidTextString));
            }
        }
    };
    private InverseBindingListener noteandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the note field, through setNote.
        @Override
        public void onChange() {
            // Inverse of data.note
            //         is data.setNote((java.lang.String) androidTextString)
            // localize variables for thread safety
            // androidTextString
            java.lang.String androidTextString = null;
            // data
            CashModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            androidTextString = TextViewBindingAdapter.getTextString(note);
            dataJavaLangObjectNull = (data) != (null);


            if (dataJavaLangObjectNull) {




                data.setNote(((java.lang.String) androidTextString));
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the six tagged views, indices 0 to 5, which the private constructor
     * unpacks.
     */
    public FragmentCashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the TotalModel and 1 for the CashModel,
        // matching the updateRegistration calls in setTotal and setData.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (EditText) bindings[5]
            , (Button) bindings[4]
            );
        this.cashCollected.setTag(null);
        this.cashCollectedTil.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.note.setTag(null);
        this.proceed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass installs the text watchers and click
        // listener and reads every CashModel value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every read and write mask in executeBindings, so this single
                // bit refreshes everything.
                mDirtyFlags = 0x400L;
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
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        if (129 == variableId) {
            setTotal((TotalModel) variable);
        }
        else if (38 == variableId) {
            setData((CashModel) variable);
        }
        else if (65 == variableId) {
            setHandler((CheckoutHandler) variable);
        }
        else if (67 == variableId) {
            setHasReturn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable TotalModel Total) {
        // The total sits in slot 0 and sets bit 0x1, but no mask in executeBindings includes 0x1.
        // The total is read only when proceed is clicked.
        updateRegistration(0, Total);
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CashModel Data) {
        // The CashModel goes into slot 1. Bit 0x2 is in every data mask, so a new CashModel
        // re-reads all of its getters.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CheckoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setHasReturn(boolean HasReturn) {
        // Stores the flag only; no dirty bit is set and no rebind is requested.
        this.mHasReturn = HasReturn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the total and 1 the data. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTotal((TotalModel) object, fieldId);
            case 1 :
                return onChangeData((CashModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotal(TotalModel Total, int fieldId) {
        // Only whole-object notifications (id 0) from the total set a bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(CashModel Data, int fieldId) {
        // Each CashModel property id ORs in the bits of the views that read it. Example: id 18 ORs
        // 0x50, which matches collectedCashError (0x412) and collectedCash (0x442), so both the
        // field text and its error refresh. Id 42 ORs 0x30, which updates the error text (0x10)
        // and the error-enabled state (0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 83) {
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
        // The bits are taken and cleared under the lock, so changes that arrive mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no CashModel bound, every read is skipped and these defaults apply: null texts, no
        // error display, and the change-due label hidden.
        java.lang.String javaLangStringDataChangeDueSetText = null;
        int dataChangeDueVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String dataCollectedCashError = null;
        java.lang.String dataChangeDue = null;
        java.lang.String dataNote = null;
        boolean dataChangeDueVisibility = false;
        java.lang.String dataCollectedCash = null;
        boolean dataIsDisplayError = false;
        com.lorvilia.mobikul.pos.model.CashModel data = mData;

        if ((dirtyFlags & 0x7f2L) != 0) {


            // Bit 0x100 comes from property id 14. A false flag, or a missing CashModel, maps to
            // GONE, which removes the label from the layout rather than just hiding it as
            // INVISIBLE would.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (data != null) {
                        // read data.changeDueVisibility
                        dataChangeDueVisibility = data.isChangeDueVisibility();
                    }
                // record which visibility branch was taken
                if ((dirtyFlags & 0x502L) != 0) {
                    if (dataChangeDueVisibility) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read data.changeDueVisibility ? View.VISIBLE : View.GONE
                    dataChangeDueVisibilityViewVISIBLEViewGONE = ((dataChangeDueVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (data != null) {
                        // read data.note
                        dataNote = data.getNote();
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (data != null) {
                        // read data.collectedCashError
                        dataCollectedCashError = data.getCollectedCashError();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (data != null) {
                        // read data.collectedCash
                        dataCollectedCash = data.getCollectedCash();
                    }
            }
            // The label text is the change_due_ resource string followed by changeDue, for example
            // the prefix followed by 12.50. If changeDue is null, Java string concatenation
            // appends the characters null.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (data != null) {
                        // read data.changeDue
                        dataChangeDue = data.getChangeDue();
                    }


                    // read (@string/change_due_ + data.changeDue)
                    javaLangStringDataChangeDueSetText = (mboundView3.getResources().getString(R.string.change_due_)) + (dataChangeDue);
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (data != null) {
                        // read data.isDisplayError
                        dataIsDisplayError = data.isDisplayError();
                    }
            }
        }

        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashCollected, dataCollectedCash);
        }
        // The text watchers and the proceed listener are attached only under the full-refresh bit,
        // not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashCollected, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashCollectedandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
            this.proceed.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.cashCollectedTil.setError(dataCollectedCashError);
        }
        // Only the error-enabled state follows isDisplayError here; the error text itself is set
        // separately under bit 0x10.
        if ((dirtyFlags & 0x422L) != 0) {

            this.cashCollectedTil.setErrorEnabled(dataIsDisplayError);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataChangeDueSetText);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView3.setVisibility(dataChangeDueVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, dataNote);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        CheckoutHandler handler = mHandler;
        // data
        CashModel data = mData;
        // total
        TotalModel total = mTotal;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked, since only one callback exists. With a handler set, the click
        // passes the current CashModel and TotalModel, either of which may be null, to
        // orderPlaced. Without a handler it does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.orderPlaced((data), (total));
        }
    }
}

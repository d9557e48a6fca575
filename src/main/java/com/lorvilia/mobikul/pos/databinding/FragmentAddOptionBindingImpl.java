/*
 * Binds the add-option form to an Options model and an OptionHandler. setData, setHandler and
 * onChangeData set bits in mDirtyFlags. executeBindings turns those bits into updates of the name
 * field, its error, the type spinner, and the visibility of the fab and mboundView4. User input
 * flows back through two inverse listeners that write the option name and the spinner's type into
 * the model, and a click on the fab calls the handler's addOptionValue. A type of "text" or
 * "TextArea", ignoring case, hides the fab and mboundView4.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.pos.R;

public class FragmentAddOptionBindingImpl extends FragmentAddOptionBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only option_values_rv is found by id, at slot 6; slots 0 to 5 are the views whose tags
        // the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_values_rv, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener mboundView3selectedValueAttrChanged = new InverseBindingListener() {
        // Writes the spinner value returned by DataBindingAdapters.captureSelectedValue into
        // data.type; while no model is set the choice is dropped.
        @Override
        public void onChange() {
            // Inverse of data.type
            java.lang.String type = com.lorvilia.mobikul.pos.helper.DataBindingAdapters.captureSelectedValue(mboundView3);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Options data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setType(((java.lang.String) (type)));
            }
        }
    };
    private InverseBindingListener optionNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name field's text into data.optionName whenever the watcher attached in
        // executeBindings reports a change; it does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of data.optionName
            java.lang.String optionNameVal = TextViewBindingAdapter.getTextString(optionName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Options data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setOptionName(((java.lang.String) (optionNameVal)));
            }
        }
    };
    /**
     * Click listener for the fab, built with this binding as its Listener and source id 1, and
     * attached during the first full pass.
     */
    private final android.view.View.OnClickListener mCallback55;

    public FragmentAddOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAddOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.categoryNameTnl.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.optionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask executeBindings tests on the incoming flags, so this
            // single bit refreshes every view and also attaches the click listener and the name
            // watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 goes to setData and id 65 to setHandler, each with a cast that throws on a wrong
        // type; any other id returns false.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Options) variable);
        } else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.OptionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Options Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * The handler is not registered for observation, and bit 0x2 appears in none of
     * executeBindings' masks, so this rebind changes no view. A new handler still takes effect
     * because the click callback reads mHandler at click time.
     */
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OptionHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Options) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets the bits of the views it feeds: 42 marks the error text and error
     * display, 84 the error text and name, 85 the error text alone, 133 the type, and 0 the whole
     * model; unknown ids return false.
     */
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Options Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 42: {
                synchronized (this) {
                    mDirtyFlags |= 0xcL;
                }
                return true;
            }
            case 84: {
                synchronized (this) {
                    mDirtyFlags |= 0x14L;
                }
                return true;
            }
            case 85: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 133: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOptionNameError = null;
        com.lorvilia.mobikul.pos.db.entity.Options data = mData;
        boolean dataDisplayError = false;
        java.lang.String dataType = null;
        java.lang.String dataOptionName = null;
        boolean dataTypeEqualsTextArea = false;
        boolean dataTypeEqualsText = false;
        int optionValuesVisibility = 0;

        // 0x7d is the union of the four read masks below; each is a property bit plus 0x1 for a
        // new model and 0x40 for full invalidation, so 0x45 = 0x40 | 0x4 | 0x1 covers the error
        // text.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.optionNameError
                    dataOptionNameError = data.getOptionNameError();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.optionName
                    dataOptionName = data.getOptionName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.displayError
                    dataDisplayError = data.isDisplayError();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                if (dataType != null) {
                    // read data.type.equalsIgnoreCase("text")
                    dataTypeEqualsText = dataType.equalsIgnoreCase("text");
                }
                // The outcome sets 0x80 or 0x100 on the local copy of the flags only, and 0x100
                // alone lets the "TextArea" test run, so that test is skipped once "text" has
                // matched. For example, type "TEXT" matches ignoring case, gives showOptionValues
                // false, and hides the views. A null model or type takes 0x100, fails the TextArea
                // test too, and leaves the views VISIBLE.
                if (dataTypeEqualsText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            if (dataType != null) {
                // read data.type.equalsIgnoreCase("TextArea")
                dataTypeEqualsTextArea = dataType.equalsIgnoreCase("TextArea");
            }
        }

        // Uses the same 0x61 mask as the type read, so optionValuesVisibility is only computed and
        // applied when dataType was just read.
        if ((dirtyFlags & 0x61L) != 0) {
            // option values are only shown for types other than "text" and "TextArea"
            boolean showOptionValues = !dataTypeEqualsText && !dataTypeEqualsTextArea;
            if (showOptionValues) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            optionValuesVisibility = showOptionValues ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Error text and error display follow separate model properties; a null model passes
            // null text and false, which clears the text and turns display off.
            this.categoryNameTnl.setError(dataOptionNameError);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.categoryNameTnl.setErrorEnabled(dataDisplayError);
        }
        // Runs only on full invalidation, so the click listener and the name watcher are attached
        // once instead of on every model change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fab.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.optionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, optionNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.fab.setVisibility(optionValuesVisibility);
            // The spinner helper gets the current type together with the inverse listener that
            // writes a new selection back into data.type.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.bindSpinnerData(this.mboundView3, dataType, mboundView3selectedValueAttrChanged);
            this.mboundView4.setVisibility(optionValuesVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionName, dataOptionName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lorvilia.mobikul.pos.handlers.OptionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback55 is the only click listener this binding
        // creates; with no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.addOptionValue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.optionNameError
        flag 3 (0x8L): data.displayError
        flag 4 (0x10L): data.optionName
        flag 5 (0x20L): data.type
        flag 6 (0x40L): null
        flag 7 (0x80L): data.type.equalsIgnoreCase("text") is true
        flag 8 (0x100L): data.type.equalsIgnoreCase("text") is false
        flag 9 (0x200L): option value views hidden
        flag 10 (0x400L): option value views shown
    flag mapping end*/
}

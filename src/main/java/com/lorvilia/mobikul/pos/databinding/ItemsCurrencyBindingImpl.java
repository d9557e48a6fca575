/*
 * Keeps a currency row in step with a Currency and a CurrencyHandler. setData and whole-object
 * change notices from the Currency set bit 0x1 and request a rebind. executeBindings then reads
 * the code, name, formatted rate and selected flag, and writes the three texts and two colours
 * that depend on selection. A single click callback on the row root hands the current Currency to
 * the handler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class ItemsCurrencyBindingImpl extends ItemsCurrencyBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all four slots of the bindings array come from the views the
        // layout binds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    // pending rebind bits: 0x1 data, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemsCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, slot 0 is the root, 1 the name, 2 the code and 3 the rate, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.currencyCode.setTag(null);
        this.currencyName.setTag(null);
        this.currencyRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x4 tests, so the first pass sets the texts,
                // the colours and the click listener.
                mDirtyFlags = 0x4L;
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
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CurrencyHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CurrencyHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Currency Data) {
        // Observer slot 0 now watches the new Currency, so its change notices reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Currency) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Currency Data, int fieldId) {
        // Only field id 0 sets a bit. Any other field id returns false and redraws nothing, so the
        // row is refreshed when the whole object signals a change or is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during this pass queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCode = null;
        java.lang.String dataGetName = null;
        boolean dataIsSelected = false;
        int currencyRateTextColor = 0;
        com.lorvilia.mobikul.pos.handlers.CurrencyHandler handler = mHandler;
        int mboundView0BackgroundColor = 0;
        com.lorvilia.mobikul.pos.db.entity.Currency data = mData;
        java.lang.String dataGetFormatedRate = null;

        if ((dirtyFlags & 0x5L) != 0) {
                    // With null data the strings stay null and selected stays false. The row then
                    // gets a white background and the rate gets the accent colour.
                    if (data != null) {
                        // read data.selected
                        dataIsSelected = data.isSelected();
                        // read data.code
                        dataGetCode = data.getCode();
                        // read data.formatedRate
                        dataGetFormatedRate = data.getFormatedRate();
                        // read data.name
                        dataGetName = data.getName();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read !data.selected
                    boolean dataIsSelectedBoolean = !dataIsSelected;
                        // read data.selected ? colorAccent : white
                        mboundView0BackgroundColor = dataIsSelected ? getColorFromResource(mboundView0, R.color.colorAccent) : getColorFromResource(mboundView0, R.color.white);
                if((dirtyFlags & 0x5L) != 0) {
                    if (dataIsSelectedBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read !data.selected ? colorAccent : white
                        currencyRateTextColor = dataIsSelectedBoolean ? getColorFromResource(currencyRate, R.color.colorAccent) : getColorFromResource(currencyRate, R.color.white);
        }
        // A handler change alone (0x2) passes neither 0x5 nor 0x4, so it redraws nothing; the
        // click reads the new handler anyway.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyCode, dataGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyName, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyRate, dataGetFormatedRate);
            this.currencyRate.setTextColor(currencyRateTextColor);
            // The colour int is wrapped in a drawable because the background is set as a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler.onSelectCurrency(mData)
        com.lorvilia.mobikul.pos.handlers.CurrencyHandler handler = mHandler;
        // mHandler != null
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.pos.db.entity.Currency data = mData;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click does nothing while no handler is set.
        if (handlerJavaLangObjectNull) {


            handler.onSelectCurrency(data);
        }
    }
}

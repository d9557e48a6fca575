/*
 * Fills six text views of a cash drawer history row from a CashDrawerItems value: the payment
 * type, an order id line, collected cash, change due, the total and a Return marker. setData
 * records bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then reads all of the
 * item's getters at once and writes all six texts whenever the data changed or everything was
 * invalidated. Nothing here is clickable and no field changes are observed, so new values appear
 * only after setData is called again.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ItemCashDrawerHistoryBindingImpl extends ItemCashDrawerHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds all seven views through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCashDrawerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root layout at 0, the five base class text views, and an unnamed
        // text view at 5 that shows change due.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCashDrawerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: date is slot 1, isaReturn 2, amtCollected 3,
        // amtCollectedType 4 and netAmount 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.amtCollected.setTag(null);
        this.amtCollectedType.setTag(null);
        this.date.setTag(null);
        this.isaReturn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.netAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, because the 0x3 mask in executeBindings covers both this
                // bit and the data bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 38 exists for this layout. Any other id returns false.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.model.CashDrawerItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorvilia.mobikul.pos.model.CashDrawerItems Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setData that runs during the
            // pass marks the next pass.
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.model.CashDrawerItems data = mData;
        java.lang.String dataPaymentType = null;
        java.lang.String dataFormattedCollectedCash = null;
        java.lang.String dataCollectedCash = null;
        java.lang.String dataFormattedChangeDue = null;
        double orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003 = 0.0;
        boolean orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004 = false;
        java.lang.String orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004String0005 = null;
        java.lang.String orderDateResourcesGetStringR1OrderIdJavaLangStringDataOrderId0000 = null;
        java.lang.String dataOrderId = null;
        java.lang.String dateRight = null;
        java.lang.String amtCollectedRight = null;
        java.lang.String changeDueRight = null;
        java.lang.String dataFormattedTotal = null;

        // Each amount text puts ": " before the formatted value. For example, a formatted change
        // due of 2.50 is shown as ": 2.50". The total goes into netAmount through the local named
        // dateRight.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.getPaymentType()
                dataPaymentType = data.getPaymentType();
                // read data.getFormattedChangeDue()
                dataFormattedChangeDue = data.getFormattedChangeDue();
                // read data.getFormattedCollectedCash()
                dataFormattedCollectedCash = data.getFormattedCollectedCash();
                // read data.getFormattedTotal()
                dataFormattedTotal = data.getFormattedTotal();
                // read data.getCollectedCash()
                dataCollectedCash = data.getCollectedCash();
                // read data.getOrderId()
                dataOrderId = data.getOrderId();
            }


            // read (": ") + (dataFormattedChangeDue)
            changeDueRight = (": ") + (dataFormattedChangeDue);
            // read (": ") + (dataFormattedCollectedCash)
            amtCollectedRight = (": ") + (dataFormattedCollectedCash);
            // read (": ") + (dataFormattedTotal)
            dateRight = (": ") + (dataFormattedTotal);

            // read Double.parseDouble(data.getCollectedCash())
            orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003 = java.lang.Double.parseDouble(dataCollectedCash);
            // read date.getResources().getString(R.string.order_id) + " " + data.getOrderId()
            orderDateResourcesGetStringR1OrderIdJavaLangStringDataOrderId0000 = date.getResources().getString(R.string.order_id) + " " + dataOrderId;


            // read Double.parseDouble(data.getCollectedCash()) < 0.0
            orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004 = (orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003) < (0.0);
            // Collected cash must parse as a double, and a negative amount marks the row as a
            // return. For example, "-15.00" parses to -15.0, which is below 0.0, so bit 0x8 is set
            // locally and isaReturn shows Return. "15.00" sets 0x4 and leaves the marker empty. A
            // value that does not parse makes parseDouble throw.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Double.parseDouble(data.getCollectedCash()) < 0.0 ? "Return" : ""
            orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004String0005 = ((orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004) ? ("Return") : (""));
        }
        // All six texts are written together, since each depends only on the data bit or on full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amtCollected, amtCollectedRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amtCollectedType, dataPaymentType);
            // The date view shows the order_id string resource, a space, and then the order id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, orderDateResourcesGetStringR1OrderIdJavaLangStringDataOrderId0000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isaReturn, orderTotalReturnValueJavaLangDoubleParseDoubleDataCollectedCash0003Double0004String0005);
            // mboundView5 has no public field and shows the change due text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, changeDueRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netAmount, dateRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): Double.parseDouble(data.collectedCash) < 0.0 is false
        flag 3 (0x8L): Double.parseDouble(data.collectedCash) < 0.0 is true
    flag mapping end*/
}

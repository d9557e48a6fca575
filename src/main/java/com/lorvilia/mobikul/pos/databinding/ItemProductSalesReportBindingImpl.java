/*
 * Fills one sales report row from a SalesProductReportModel. setData stores the model and raises
 * bit 0x1, and invalidateAll raises 0x2. When either bit is pending, executeBindings copies five
 * model strings into five TextViews, adding fixed prefixes. The model is not observed, so changes
 * inside the same model object show only after setData or invalidateAll is called again. The two
 * title views receive no text from this class.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class ItemProductSalesReportBindingImpl extends ItemProductSalesReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two title views take slots 6 and 7; slot 0 is the root and slots 1 to 5 are the
        // views filled from the model.
        sViewsWithIds.put(R.id.title_amt_collected, 6);
        sViewsWithIds.put(R.id.title_sold_item_total_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductSalesReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five data views and two title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductSalesReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 registers no observable fields, which is why onFieldChange handles
        // no ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.date.setTag(null);
        this.itemSoldQty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.soldItemProfit.setTag(null);
        this.soldItemTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a rebind even with no model set; the 0x3 mask then writes the texts
                // for a null model too.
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
        // Only variable id 38 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.model.SalesProductReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.model.SalesProductReportModel Data) {
        // Stores the reference only; no registration is made, so edits inside the model go unseen
        // until the next rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setData that races with this pass is
        // bound on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDate = null;
        java.lang.String dataSoldQty = null;
        com.lorvilia.mobikul.pos.model.SalesProductReportModel data = mData;
        java.lang.String dataItemSoldQty = null;
        java.lang.String dataFormattedProfit = null;
        java.lang.String dataFormattedPrice = null;
        java.lang.String dataFormattedPriceDataProductName = null;
        java.lang.String dataProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null, so the prefixed texts become "
                // null" and " +null" while the date and name are set to null.
                if (data != null) {
                    // read data.soldQty
                    dataSoldQty = data.getSoldQty();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.formattedPrice
                    dataFormattedPrice = data.getFormattedPrice();
                    // read data.formattedProfit
                    dataFormattedProfit = data.getFormattedProfit();
                    // read data.productName
                    dataProductName = data.getProductName();
                }


                // read ("  ") + (data.soldQty)
                dataFormattedPriceDataProductName = "  " + dataSoldQty;
                // read ("  ") + (data.formattedPrice)
                dataItemSoldQty = "  " + dataFormattedPrice;
                // read (" +") + (data.formattedProfit)
                dataFormattedProfit = " +" + dataFormattedProfit;
        }
        // Go by the assignments, not the local names: itemSoldQty gets two spaces plus soldQty,
        // and soldItemTotalPrice gets two spaces plus formattedPrice; for example, soldQty "3"
        // shows "  3" and formattedProfit "4.50" shows " +4.50".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSoldQty, dataFormattedPriceDataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldItemProfit, dataFormattedProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldItemTotalPrice, dataItemSoldQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

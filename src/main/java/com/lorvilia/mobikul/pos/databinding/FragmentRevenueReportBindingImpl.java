/*
 * Concrete binding for the revenue report layout: it locates ten views, the FrameLayout root in
 * slot 0 and nine others by id, and passes them to the superclass fields. The layout has no
 * includes, variables or observed fields. Its dirty-flag cycle therefore tracks only the single
 * 0x1 bit, which invalidateAll sets and executeBindings clears.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRevenueReportBindingImpl extends FragmentRevenueReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Fills slots 1 to 9 of the bindings array; slot 0 is the root and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362566, 1);
        sViewsWithIds.put(2131363049, 2);
        sViewsWithIds.put(2131362153, 3);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.revenue_chart, 4);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.investLineChart, 5);
        sViewsWithIds.put(2131362987, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cvtotalSales, 7);
        sViewsWithIds.put(2131362995, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.profit, 9);
    }

    public FragmentRevenueReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRevenueReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.lorvilia.mobikul.pos.ui.DateRangeFilter) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the root view.
        this.saleProductFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From this call until the next binding pass, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wraps the inflated inventory report layout so that its six id-tagged views become typed fields
 * of the base binding. The constructor maps the view tree once into a seven-slot array and passes
 * slots 1 to 6 up, in the order set by sViewsWithIds. It then marks the binding dirty and asks for
 * a rebind. The layout binds no variables, so each rebind only clears that mark.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of its layout by id; the layout has no variables.
 */
public class FragmentInventoryReportBindingImpl extends FragmentInventoryReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each slot number must match the
        // index cast in the private constructor: product_chart is slot 4, and bindings[4] reaches
        // the base binding as the PieChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.date_filter, 1);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.filter_bar, 2);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.loader, 3);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.product_chart, 4);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.product_filter, 5);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.sales_product_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentInventoryReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 holds the root LinearLayout and slots 1 to 6 hold the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (android.widget.SearchView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, binding only resets the flag that hasPendingBindings
            // reads, so the next check returns false.
            mDirtyFlags = 0;
        }
    }
}

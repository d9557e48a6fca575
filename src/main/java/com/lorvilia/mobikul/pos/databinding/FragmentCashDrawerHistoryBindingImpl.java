/*
 * Turns the three bindable values of the cash drawer history screen into text on five TextViews.
 * Each setter stores its value, sets one bit in mDirtyFlags (expense 0x1, closing balance 0x2,
 * data 0x4) and requests a rebind, while invalidateAll sets 0x8 to force a full refresh.
 * executeBindings later copies and clears the flags under the object's lock, builds the strings
 * only for the dirty groups and writes them to the views. Several setter calls made before that
 * pass therefore cost one update. The RecyclerView and FrameLayout are only located here, never
 * bound.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel;

public class FragmentCashDrawerHistoryBindingImpl extends FragmentCashDrawerHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, and the two id-bearing views without expressions
        // take slots 6 and 7, after slots 0 to 5 for the root and the bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.cash_drawer_history_rv, 7);
    }
    /**
     * Pending work as bits: 0x1 expense, 0x2 closing balance, 0x4 data, 0x8 full refresh.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentCashDrawerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCashDrawerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // -1 marks every bit dirty until invalidateAll, a few lines below, replaces it with 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 is in each of the masks 0x9, 0xa and 0xc, so the
                // next pass recomputes every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags matter, since this layout contains no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to the typed setters, and any other id returns false. An object of the
        // wrong type fails the cast with ClassCastException.
        if (48 == variableId) {
            setExpense((String) variable);
        }
        else if (17 == variableId) {
            setClosingBalance((String) variable);
        }
        else if (38 == variableId) {
            setData((CashDrawerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpense(@Nullable String Expense) {
        this.mExpense = Expense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setClosingBalance(@Nullable String ClosingBalance) {
        this.mClosingBalance = ClosingBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CashDrawerModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expense = mExpense;
        java.lang.String closingBalance = mClosingBalance;
        java.lang.String stringValueOfDataGetNetRevenue = null;
        java.lang.String stringValueOfDataGetDate = null;
        com.lorvilia.mobikul.pos.db.entity.CashDrawerModel data = mData;

        java.lang.String valueOfExpense = null;
        java.lang.String valueOfClosingBalance = null;
        java.lang.String dataGetFormattedOpeningBalance = null;
        java.lang.String dataGetFormattedNetRevenue = null;
        java.lang.String valueOfData = null;
        java.lang.String stringValueOfData = null;

        // 0x9 covers the expense bit or a full refresh. For example, an expense of "120.00" yields
        // the expense label followed by " 120.00", and a null expense yields the label plus "
        // null" through string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {



                // read " " + Expense
                valueOfExpense = " " + expense;
                // read mboundView3.getResources().getString(R.string.expense) + " " + Expense
                stringValueOfData = mboundView3.getResources().getString(R.string.expense) + valueOfExpense;
        }
        // 0xa covers the closing balance bit or a full refresh; a null balance shows as " null".
        if ((dirtyFlags & 0xaL) != 0) {



                // read " " + closingBalance
                valueOfClosingBalance = " " + closingBalance;
        }
        // 0xc covers the data bit or a full refresh. With null data the getters are skipped, so
        // the date stays null, the opening balance text becomes " null" and net revenue becomes
        // its label followed by "null".
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getDate()
                    stringValueOfDataGetDate = data.getDate();
                    // read data.getFormattedOpeningBalance()
                    dataGetFormattedOpeningBalance = data.getFormattedOpeningBalance();
                    // read data.getFormattedNetRevenue()
                    dataGetFormattedNetRevenue = data.getFormattedNetRevenue();
                }


                // read " " + data.getFormattedOpeningBalance()
                valueOfData = " " + dataGetFormattedOpeningBalance;
                // read mboundView2.getResources().getString(R.string.net_revenue_) + data.getFormattedNetRevenue()
                stringValueOfDataGetNetRevenue = mboundView2.getResources().getString(R.string.net_revenue_) + dataGetFormattedNetRevenue;
        }
        // Views are written under the same masks that rebuilt their strings. mboundView1 gets the
        // date, mboundView2 the net revenue and mboundView4 the opening balance.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataGetNetRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueOfData);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Carries the expense label and amount built in the 0x9 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Gets the closing balance with its leading space; unlike the expense, no label is
            // added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, valueOfClosingBalance);
        }
    }
}

/*
 * Binds a cart screen's views to a CartModel, a CartHandler and three plain values: a visibility
 * flag, a salesman string and a print flag. It also routes fifteen clickable views to handler
 * methods. Setters and observable-change callbacks record each changed input as a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and pushes only the affected values into views. Two discount text fields write user
 * edits back into the cart's totals. The included empty layout is invalidated, bound and given the
 * lifecycle owner together with this binding.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.constants.BundleConstants;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;

/**
 * Also acts as the click receiver: every listener created in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include, shared by all instances and read once by mapBindings in the public
     * constructor. Slot 4 (the FrameLayout kept as mboundView4) holds empty_layout, whose binding
     * is stored in slot 24.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the size of the bindings array, so slots run from 0 to 58. It must match the 59
        // passed to mapBindings and the highest slot used below, which is 58.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {24},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views that have an id but no binding expression, each placed in a fixed slot from 25 to
        // 58 so the constructor can hand them to the superclass fields. Slots below 25 hold the
        // root, views that carry bindings, and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.github.dhaval2404.imagepicker.R.id.toolbar, 25);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cart_details_ll, 26);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.sales_man_container, 27);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvNote, 28);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cardView, 29);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saleManLayout, 30);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.editSalesManLayout, 31);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.new_sales_man_name, 32);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cart_product_rv, 33);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.discount, 34);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.isFlatDiscount, 35);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.isPercentageDiscoount, 36);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.isFlatEXtras, 37);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.isPercentExtras, 38);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.customer_view, 39);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.editCustomerNameLayout, 40);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.new_custom_name, 41);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.autSave, 42);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.textSub, 43);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.subTotalsReturn, 44);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvSubtotal, 45);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvTax, 46);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvDiscountItemName, 47);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvDiscountitemsValue, 48);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.totalText, 49);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.TitleReturn, 50);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cada, 51);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvTotal, 52);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvRoundTotal, 53);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.fastBilling, 54);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.availableCash, 55);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.availableCashTitle, 56);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.isQuickCheckout, 57);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.btnAddMore, 58);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views with binding expressions but no field in the superclass are kept here under their slot
     * numbers. mboundView10 receives the same error text and error state as
     * customerCustomDiscountTnl, and mboundView15 shows the same discount text as customDiscount.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * One listener per clickable view. The number in each field name is its source id plus 39; for
     * example, mCallback43 carries id 4. Clicks arrive in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customDiscountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of customDiscount changes, once the watcher has been attached during
        // a full pass. The current text is copied into data.getTotals() through setDiscount. If
        // either the cart or its totals is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.totals.discount
            //         is data.getTotals().setDiscount((java.lang.String) callbackArg_0)
            String customDiscountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customDiscount);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getTotals()
            com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
            // data
            com.lorvilia.mobikul.pos.model.CartModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTotals = data.getTotals();

                boolean dataTotalsJavaLangObjectNull = false;



                dataTotalsJavaLangObjectNull = (dataTotals) != (null);
                if (dataTotalsJavaLangObjectNull) {



                    // If TotalModel reports this change through its observable callbacks,
                    // onChangeDataTotals marks bits that make the next pass write this same text
                    // into both discount fields.
                    dataTotals.setDiscount(((java.lang.String) (customDiscountText)));
                }
            }
        }
    };
    /**
     * Same write-back for the second discount field, mboundView15. Both listeners write to the one
     * totals property that the rebind later pushes into both fields, so an edit in either field
     * ends up in that single value.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totals.discount
            //         is data.getTotals().setDiscount((java.lang.String) callbackArg_0)
            String customDiscountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getTotals()
            com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
            // data
            com.lorvilia.mobikul.pos.model.CartModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTotals = data.getTotals();

                boolean dataTotalsJavaLangObjectNull = false;



                dataTotalsJavaLangObjectNull = (dataTotals) != (null);
                if (dataTotalsJavaLangObjectNull) {



                    // The text is stored exactly as typed, including an empty string. No parsing
                    // or validation happens here.
                    dataTotals.setDiscount(((java.lang.String) (customDiscountText)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 59-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass how many observable local fields this binding tracks,
        // matching ids 0 to 3 used in onFieldChange and updateRegistration. The casts that follow
        // take views from the array by slot, so each slot number must match the layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Button) bindings[58]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[36]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[57]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[32]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        // The tags let mapBindings locate these views. After mapping, each tag is set to null.
        this.chanageName.setTag(null);
        this.changeSalesManName.setTag(null);
        this.customDiscount.setTag(null);
        this.customer.setTag(null);
        this.customerCustomDiscountTnl.setTag(null);
        this.delete.setTag(null);
        // Registers the empty-layout binding as a child of this binding, which is why
        // invalidation, pending checks and the lifecycle owner are forwarded to it further down.
        setContainedBinding(this.emptyView);
        this.hold.setTag(null);
        // Bound views that have no field in the superclass are taken from their slots into the
        // local final fields declared above.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.placeOrder.setTag(null);
        this.print.setTag(null);
        this.proceed.setTag(null);
        this.returnItems.setTag(null);
        this.rootScroll.setTag(null);
        this.salesMan.setTag(null);
        this.selectedTable.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        // Each listener gets the source id its view's click will carry. print uses 1, hold 2,
        // delete 3, mboundView6 4, changeSalesManName 5, mboundView12, 13, 16, 17 and 18 use 6 to
        // 10, customer 11, chanageName 12, proceed 13, returnItems 14 and placeOrder 15.
        mCallback42 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 5);
        mCallback49 = new OnClickListener(this, 10);
        mCallback52 = new OnClickListener(this, 13);
        mCallback40 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 15);
        mCallback41 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 14);
        mCallback47 = new OnClickListener(this, 8);
        mCallback50 = new OnClickListener(this, 11);
        mCallback48 = new OnClickListener(this, 9);
        mCallback51 = new OnClickListener(this, 12);
        mCallback45 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 7);
        // Schedules the first full binding pass. That pass is what attaches these listeners and
        // the text watchers to their views, so the listener fields must be assigned before it
        // runs.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, and this call, made at the end of the constructor,
     * replaces that value with just the full-rebind bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-rebind bit. Every input mask tested in executeBindings
                // includes it, so this one bit makes the next pass refresh every view and reattach
                // listeners. Assigning it instead of OR-ing it in loses nothing, because it
                // already covers every other input bit.
                mDirtyFlags = 0x10000L;
        }
        // The included layout is invalidated as well, so a full rebind here also refreshes the
        // empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, even when this
        // binding's own bits are all clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id. Each id is the same one its setter passes to
     * notifyPropertyChanged. Any other id returns false, so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CartHandler) variable);
        }
        else if (139 == variableId) {
            // The Boolean is unboxed on the way to setVisibility, and the same happens for
            // setHasReturn and setPrintvisiblity. These three ids therefore need a non-null value,
            // or the unboxing throws a NullPointerException.
            setVisibility((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.model.CartModel) variable);
        }
        else if (117 == variableId) {
            setSalesman((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setHasReturn((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setPrintvisiblity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CartHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.model.CartModel Data) {
        // Stops observing the previous cart and starts observing this one, so its later property
        // changes reach onFieldChange as local field 3. Bit 0x8 is in every mask that reads the
        // cart, its totals or its customer, so a new cart refreshes all of them.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSalesman(@Nullable java.lang.String Salesman) {
        this.mSalesman = Salesman;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setHasReturn(boolean HasReturn) {
        this.mHasReturn = HasReturn;
    }
    @Override
    public void setPrintvisiblity(boolean Printvisiblity) {
        this.mPrintvisiblity = Printvisiblity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observation follows the same lifecycle
        // as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration: 0 for totals, 1 for customer, 2 for the empty layout and 3 for the cart.
     * Returning true tells the base class that the change matters and a rebind is requested;
     * returning false ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTotals((com.lorvilia.mobikul.pos.model.TotalModel) object, fieldId);
            case 1 :
                return onChangeDataCustomer((com.lorvilia.mobikul.pos.db.entity.Customer) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 3 :
                return onChangeData((com.lorvilia.mobikul.pos.model.CartModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTotals(com.lorvilia.mobikul.pos.model.TotalModel DataTotals, int fieldId) {
        // fieldId 0 is the whole-object change. It marks 0x1, which appears in every mask that
        // reads totals. The other ids map to narrower bits: 0x200 drives the error text, 0x400 the
        // error-enabled state, 0x800 the formatted-discount checks and 0x1000 the discount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // This id marks both the discount-text bit 0x1000 and the error-text bit
                    // 0x200, so both fields' text and their error messages are refreshed together.
                    mDirtyFlags |= 0x1200L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // This id marks both the error-enabled bit 0x400 and the error-text bit 0x200.
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCustomer(com.lorvilia.mobikul.pos.db.entity.Customer DataCustomer, int fieldId) {
        // Bit 0x2 and bit 0x4000 both refresh the customer label's text and colour, since they
        // appear in masks 0x1c00a and 0x1400a. Bit 0x8000 appears only in 0x1c00a, so it refreshes
        // the text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Returning true still requests a rebind. The included layout itself is bound by
        // executeBindingsOn at the end of that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.model.CartModel Data, int fieldId) {
        // A whole-cart change marks 0x8. Id 132 marks the totals bit 0x1 and id 34 marks the
        // customer bit 0x2, so the next pass re-reads that object from the cart and registers it
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to views. Each value is computed only when a mask containing its
     * input bits is set, and each view is written only under the same mask. The chain of
     * zero-discount checks is evaluated lazily, with branch results recorded as extra bits on the
     * local copy of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen inside one locked block. A setter that runs during
            // this pass sets bits in the now-cleared field, so its change is kept for the next
            // pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
        // visibility
        boolean visibility = mVisibility;
        // data
        com.lorvilia.mobikul.pos.model.CartModel data = mData;
        // salesman
        java.lang.String salesman = mSalesman;
        // printvisiblity
        boolean printvisiblity = mPrintvisiblity;
        // visibility ? View.VISIBLE : View.GONE
        int visibilityViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x10020L) != 0) {
            if ((dirtyFlags & 0x10020L) != 0) {
                // Bits above 0x10000 are set only on the local copy and record which branch a
                // condition took during this pass. They are never written back to mDirtyFlags.
                if (visibility) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // true gives View.VISIBLE and false gives View.GONE. The result is applied to delete,
            // hold and rootScroll further down.
            visibilityViewVISIBLEViewGONE = ((visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // data.getTotals()
        com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
        // dataTotals.getDiscountError()
        java.lang.String dataTotalsDiscountError = null;
        // dataTotals.getDiscount()
        java.lang.String dataTotalsDiscount = null;
        // dataTotals.getFormatedDiscount()
        java.lang.String dataTotalsFormatedDiscount = null;
        // dataTotals.isDisplayError()
        boolean dataTotalsDisplayError = false;
        boolean formatedDiscountIs0_00 = false;
        boolean formatedDiscountIs0_00IgnoreCase = false;
        boolean formatedDiscountIs0_000 = false;
        boolean formatedDiscountIs0_000IgnoreCase = false;
        // formatedDiscountIs0_00 ? View.VISIBLE : View.GONE
        int formatedDiscountIs0_00ViewVISIBLEViewGONE = 0;
        // !formatedDiscountIs0_00IgnoreCase ? View.VISIBLE : View.GONE
        int formatedDiscountNot0_00IgnoreCaseViewVISIBLEViewGONE = 0;
        // data.getCustomer()
        com.lorvilia.mobikul.pos.db.entity.Customer dataCustomer = null;
        // dataCustomer.getFirstName()
        java.lang.String dataCustomerFirstName = null;
        // first name is neither null-checked empty nor missing
        boolean dataCustomerHasFirstName = false;
        // dataCustomerHasFirstName ? R.color.colorAccent : R.color.textColor
        int dataCustomerHasFirstNameColor = 0;
        // (selected_table_s) + (data.getTableNo())
        java.lang.String selectedTableText = null;
        // Cart-derived values are read only when the cart bit, the totals or customer bits, one of
        // their property bits or the full-rebind bit is set.
        if ((dirtyFlags & 0x1fe0bL) != 0) {
            if ((dirtyFlags & 0x13e09L) != 0) {
                if (data != null) {
                    // data.getTotals()
                    dataTotals = data.getTotals();
                }
                // Re-registering totals every time they are read keeps observation on whatever
                // object the cart currently returns. Passing null, when there is no cart or no
                // totals, stops observing the previous totals.
                updateRegistration(0, dataTotals);
                if ((dirtyFlags & 0x10209L) != 0 && dataTotals != null) {
                    // dataTotals.getDiscountError()
                    dataTotalsDiscountError = dataTotals.getDiscountError();
                }
                if ((dirtyFlags & 0x12009L) != 0 && dataTotals != null) {
                    dataTotals.getDiscount();
                }
                if ((dirtyFlags & 0x11009L) != 0 && dataTotals != null) {
                    // dataTotals.getDiscount()
                    dataTotalsDiscount = dataTotals.getDiscount();
                }
                // The formatted-discount checks run when 0x800, the totals bit, the cart bit or a
                // full pass is set. A null formatted discount leaves every comparison false.
                if ((dirtyFlags & 0x10809L) != 0) {
                    if (dataTotals != null) {
                        // dataTotals.getFormatedDiscount()
                        dataTotalsFormatedDiscount = dataTotals.getFormatedDiscount();
                    }
                    if (dataTotalsFormatedDiscount != null) {
                        formatedDiscountIs0_00IgnoreCase = dataTotalsFormatedDiscount.equalsIgnoreCase("0.00");
                        formatedDiscountIs0_00 = dataTotalsFormatedDiscount.equals("0.00");
                        formatedDiscountIs0_000 = dataTotalsFormatedDiscount.equals("0.000");
                        formatedDiscountIs0_000IgnoreCase = dataTotalsFormatedDiscount.equalsIgnoreCase("0.000");
                    }
                    // Each comparison result is also recorded as a local branch bit, for example
                    // 0x10000000000 when the text is exactly "0.00".
                    if ((dirtyFlags & 0x10809L) != 0) {
                        if (formatedDiscountIs0_00) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10809L) != 0) {
                        if (formatedDiscountIs0_000) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x10809L) != 0) {
                        if (formatedDiscountIs0_000IgnoreCase) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    boolean formatedDiscountNot0_00IgnoreCase = !formatedDiscountIs0_00IgnoreCase;
                    // Only the exact text "0.00" shows mboundView16. Any other text, or null,
                    // hides it.
                    formatedDiscountIs0_00ViewVISIBLEViewGONE = ((formatedDiscountIs0_00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if ((dirtyFlags & 0x10809L) != 0) {
                        if (formatedDiscountNot0_00IgnoreCase) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // mboundView17 is shown unless the formatted discount equals "0.00" ignoring
                    // case. For example, "5.00" shows it, "0.00" hides it and null shows it.
                    formatedDiscountNot0_00IgnoreCaseViewVISIBLEViewGONE = ((formatedDiscountNot0_00IgnoreCase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Whether the two text input layouts display their error is taken directly from
                // totals and applied to both layouts.
                if ((dirtyFlags & 0x10409L) != 0 && dataTotals != null) {
                    // dataTotals.isDisplayError()
                    dataTotalsDisplayError = dataTotals.isDisplayError();
                }
            }
            // Runs on cart, customer, customer-property or full-rebind bits, and registers the
            // current customer as local field 1 so its changes are observed.
            if ((dirtyFlags & 0x1c00aL) != 0) {
                if (data != null) {
                    // data.getCustomer()
                    dataCustomer = data.getCustomer();
                }
                updateRegistration(1, dataCustomer);
                if (dataCustomer != null) {
                    // dataCustomer.getFirstName()
                    dataCustomerFirstName = dataCustomer.getFirstName();
                }
                // True when the first name is null or non-empty. It is false only for an empty
                // first name, and false selects the generic customer label and the plain text
                // colour.
                dataCustomerHasFirstName = !(dataCustomerFirstName != null ? dataCustomerFirstName.isEmpty() : false);
                if ((dirtyFlags & 0x1c00aL) != 0) {
                    // Bit 0x400000000000 records the true branch. It is the bit that later allows
                    // the full name to be built.
                    if (dataCustomerHasFirstName) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1400aL) != 0) {
                    if (dataCustomerHasFirstName) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1400aL) != 0) {
                    // The colour is resolved against the customer view: the accent colour when
                    // hasFirstName is true, the text colour otherwise.
                    dataCustomerHasFirstNameColor = (dataCustomerHasFirstName) ? (getColorFromResource(this.customer, R.color.colorAccent)) : (getColorFromResource(this.customer, R.color.textColor));
                }
            }
            if ((dirtyFlags & 0x10008L) != 0) {
                // data.getTableNo()
                java.lang.String dataTableNo = null;
                if (data != null) {
                    dataTableNo = data.getTableNo();
                }
                // The table number is appended directly after the resource string, with no
                // separator. The salesman line below adds a space instead.
                selectedTableText = (selectedTable.getResources().getString(R.string.selected_table_s)) + (dataTableNo);
            }
        }
        // (selected_sales_man) + (" ") + (salesman)
        java.lang.String salesManText = null;
        if ((dirtyFlags & 0x10040L) != 0) {
            // Built only when the salesman bit or the full-rebind bit is set. It is the resource
            // string, then one space, then the salesman value.
            salesManText = (salesMan.getResources().getString(R.string.selected_sales_man)) + (" ") + (salesman);
        }
        // printvisiblity ? View.VISIBLE : View.GONE
        int printvisiblityViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x10100L) != 0) {
            if ((dirtyFlags & 0x10100L) != 0) {
                if (printvisiblity) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // The print button's visibility follows printvisiblity directly, with true giving
            // VISIBLE and false giving GONE.
            printvisiblityViewVISIBLEViewGONE = ((printvisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // formatedDiscountIs0_000 || formatedDiscountIs0_00
        boolean zeroByEquals = false;
        // formatedDiscountIs0_000IgnoreCase || formatedDiscountIs0_00
        boolean zeroByIgnoreCase = false;
        if ((dirtyFlags & 0x10809L) != 0) {
            // zeroByEquals holds for exactly "0.000" or "0.00"; zeroByIgnoreCase compares "0.000"
            // ignoring case. Their false branches set 0x80000 and 0x80000000000, and those bits
            // are what allow the "0.0" comparison below to run.
            zeroByEquals = (formatedDiscountIs0_000) || (formatedDiscountIs0_00);
            zeroByIgnoreCase = (formatedDiscountIs0_000IgnoreCase) || (formatedDiscountIs0_00);
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByEquals) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByIgnoreCase) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // hasFirstName ? (firstName + " " + lastName) : customer label
        java.lang.String customerText = null;
        // Runs only when hasFirstName was true in this pass. It joins first and last name with a
        // single space, so first name "A" and last name "B" give "A B".
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // dataCustomer.getLastName()
            java.lang.String dataCustomerLastName = dataCustomer != null ? dataCustomer.getLastName() : null;
            customerText = (dataCustomerFirstName) + (" ") + (dataCustomerLastName);
        }
        // With no first name, the generic customer string replaces the text. When no
        // customer-related bit is set, the text stays null, but it is also not written, because
        // the setText below uses the same mask.
        if ((dirtyFlags & 0x1c00aL) != 0) {
            if (!dataCustomerHasFirstName) {
                customerText = this.customer.getResources().getString(R.string.customer);
            }
        }
        else {
            customerText = null;
        }
        boolean formatedDiscountIs0_0 = false;
        // Compared lazily: only when an earlier check failed, shown by bit 0x80000 or
        // 0x80000000000. A value of "0.00" never reaches this comparison, while "0.0" does and
        // sets this flag.
        if ((dirtyFlags & 0x80000080000L) != 0 && dataTotalsFormatedDiscount != null) {
            formatedDiscountIs0_0 = dataTotalsFormatedDiscount.equals("0.0");
        }
        // zeroByEquals || formatedDiscountIs0_0
        boolean zeroByEqualsOr0_0 = false;
        // zeroByIgnoreCase || formatedDiscountIs0_0
        boolean zeroByIgnoreCaseOr0_0 = false;
        if ((dirtyFlags & 0x10809L) != 0) {
            // Both chains are widened to also accept "0.0". When they are still false, 0x800000 is
            // set for the exact chain, and 0x2000000 with 0x20000000 for the ignore-case chain;
            // those bits unlock the next comparisons.
            zeroByEqualsOr0_0 = (zeroByEquals) || (formatedDiscountIs0_0);
            zeroByIgnoreCaseOr0_0 = (zeroByIgnoreCase) || (formatedDiscountIs0_0);
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByEqualsOr0_0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByIgnoreCaseOr0_0) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean formatedDiscountIs0 = false;
        // "0" is compared only when one of the widened chains is still false, signalled by
        // 0x2000000 or 0x800000.
        if ((dirtyFlags & 0x2800000L) != 0 && dataTotalsFormatedDiscount != null) {
            formatedDiscountIs0 = dataTotalsFormatedDiscount.equals("0");
        }
        boolean formatedDiscountIs00_00 = false;
        // "00.00" is compared only when the ignore-case chain is still false, signalled by
        // 0x20000000.
        if ((dirtyFlags & 0x20000000L) != 0 && dataTotalsFormatedDiscount != null) {
            formatedDiscountIs00_00 = dataTotalsFormatedDiscount.equals("00.00");
        }
        // zeroByEqualsOr0_0 || formatedDiscountIs0 ? View.VISIBLE : View.GONE
        int mboundView12Visibility = 0;
        // !(zeroByIgnoreCaseOr0_0 || formatedDiscountIs0) ? View.VISIBLE : View.GONE
        int mboundView13Visibility = 0;
        // zeroByIgnoreCaseOr0_0 || formatedDiscountIs00_00
        boolean zeroByIgnoreCaseOr0_0Or00_00 = false;
        if ((dirtyFlags & 0x10809L) != 0) {
            // The exact chain now accepts "0.000", "0.00", "0.0" and "0", and decides
            // mboundView12. The ignore-case chain with "0" decides mboundView13, which is shown
            // only when that chain fails. For example, "0" shows 12 and hides 13, and "2.50" hides
            // 12 and shows 13.
            boolean zeroByEqualsOr0_0Or0 = (zeroByEqualsOr0_0) || (formatedDiscountIs0);
            boolean zeroByIgnoreCaseOr0_0Or0 = (zeroByIgnoreCaseOr0_0) || (formatedDiscountIs0);
            // "00.00" joins only the chain that decides whether customDiscount is enabled, not the
            // button visibilities. So "00.00" hides mboundView12 and shows mboundView13, yet still
            // enables the field.
            zeroByIgnoreCaseOr0_0Or00_00 = (zeroByIgnoreCaseOr0_0) || (formatedDiscountIs00_00);
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByEqualsOr0_0Or0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                if (zeroByIgnoreCaseOr0_0Or00_00) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            mboundView12Visibility = ((zeroByEqualsOr0_0Or0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boolean notZeroByIgnoreCaseOr0_0Or0 = !zeroByIgnoreCaseOr0_0Or0;
            if ((dirtyFlags & 0x10809L) != 0) {
                if (notZeroByIgnoreCaseOr0_0Or0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            mboundView13Visibility = ((notZeroByIgnoreCaseOr0_0Or0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // falls back to the earlier "0" check when it is not re-read here
        boolean formatedDiscountIs0ForEnable = (dirtyFlags & 0x200000000L) != 0 && dataTotalsFormatedDiscount != null ? dataTotalsFormatedDiscount.equals("0") : formatedDiscountIs0;
        // the custom discount field is editable only while no discount is applied
        boolean customDiscountEnabled = false;
        if ((dirtyFlags & 0x10809L) != 0) {
            // "0" is checked again here when the chain that includes "00.00" failed. The field
            // ends up enabled for "0.000" (compared ignoring case), "0.00", "0.0", "0" and
            // "00.00"; any other value, or null, disables it.
            boolean discountNotZero = !((zeroByIgnoreCaseOr0_0Or00_00) || (formatedDiscountIs0ForEnable));
            if ((dirtyFlags & 0x10809L) != 0) {
                if (discountNotZero) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            customDiscountEnabled = !discountNotZero;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners and text watchers are attached only on passes that carry the full-rebind
            // bit, such as after invalidateAll. Ordinary property changes never reattach them.
            this.chanageName.setOnClickListener(mCallback51);
            this.changeSalesManName.setOnClickListener(mCallback44);
            // The watcher's only hook is the inverse listener. The three null callbacks mean no
            // separate before-, on- or after-text handler runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(customDiscount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customDiscountandroidTextAttrChanged);
            this.customer.setOnClickListener(mCallback50);
            this.delete.setOnClickListener(mCallback42);
            // The empty layout is set to its cart page once per full pass.
            emptyView.setPage(BundleConstants.EmptyLayoutType.CART);
            this.hold.setOnClickListener(mCallback41);
            this.mboundView12.setOnClickListener(mCallback45);
            this.mboundView13.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback47);
            this.mboundView17.setOnClickListener(mCallback48);
            this.mboundView18.setOnClickListener(mCallback49);
            this.mboundView6.setOnClickListener(mCallback43);
            this.placeOrder.setOnClickListener(mCallback54);
            this.print.setOnClickListener(mCallback40);
            this.proceed.setOnClickListener(mCallback52);
            this.returnItems.setOnClickListener(mCallback53);
        }
        // These five updates share mask 0x10809, which is driven by the formatted discount. For
        // example, "0.00" enables the field, shows mboundView12, hides 13, shows 16 and hides 17.
        if ((dirtyFlags & 0x10809L) != 0) {
            this.customDiscount.setEnabled(customDiscountEnabled);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView16.setVisibility(formatedDiscountIs0_00ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(formatedDiscountNot0_00IgnoreCaseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11009L) != 0) {
            // Both discount fields show the same totals value. setText leaves a field alone when
            // its text already matches, so the field being typed in is not rewritten with its own
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customDiscount, dataTotalsDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataTotalsDiscount);
        }
        if ((dirtyFlags & 0x1c00aL) != 0) {
            // Written under the customer mask, either the full name built above or the generic
            // customer string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, customerText);
        }
        if ((dirtyFlags & 0x1400aL) != 0) {
            this.customer.setTextColor(dataCustomerHasFirstNameColor);
        }
        // The error text and, below, the error-enabled state are applied identically to both text
        // input layouts, so the two discount inputs always show the same error.
        if ((dirtyFlags & 0x10209L) != 0) {
            this.customerCustomDiscountTnl.setError(dataTotalsDiscountError);
            this.mboundView10.setError(dataTotalsDiscountError);
        }
        if ((dirtyFlags & 0x10409L) != 0) {
            this.customerCustomDiscountTnl.setErrorEnabled(dataTotalsDisplayError);
            this.mboundView10.setErrorEnabled(dataTotalsDisplayError);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.delete.setVisibility(visibilityViewVISIBLEViewGONE);
            // The raw boolean is handed to the included layout's own visibility variable rather
            // than converted to a View constant here.
            emptyView.setVisibility(visibility);
            this.hold.setVisibility(visibilityViewVISIBLEViewGONE);
            this.rootScroll.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.print.setVisibility(printvisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesMan, salesManText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTable, selectedTableText);
        }
        // The included binding runs its pending work last, after this pass has set its page and
        // visibility.
        executeBindingsOn(emptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks by source id. Each case does nothing when the handler is null. Cases
        // that need the cart, salesman or customer read the field at click time, not the value
        // seen by the last binding pass.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Only the handler is checked here. The cart is passed even if it is null, and
                    // the same holds for cases 2, 3, 7, 9, 13, 14 and 15.
                    handler.print(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.holdCart(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.deleteAll(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Needs no arguments, only a non-null handler. Case 10 is the same for the
                    // customer name.
                    handler.changeSalesManName();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // salesman
                java.lang.String salesman = mSalesman;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Passes the current salesman string as set through setSalesman, which may be
                    // null.
                    handler.enableSaleManEdit(salesman);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data.getTotals()
                com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
                // data.getTotals() != null
                boolean dataTotalsJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // Needs the handler, the cart and its totals. It passes the discount string
                // currently in totals, which the inverse listeners keep in step with what was
                // typed in either discount field.
                if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




                    dataTotals = data.getTotals();

                    dataTotalsJavaLangObjectNull = (dataTotals) != (null);
                    if (dataTotalsJavaLangObjectNull) {


                        handler.customDiscount(data, dataTotals.getDiscount());
                    }
                }
                break;
            }
            // Case 7 (mboundView13) and case 9 (mboundView17) both remove the custom discount from
            // the cart.
            case 7: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.removeCustomDiscount(data);
                }
                break;
            }
            // Same action as case 6: mboundView16 and mboundView12 both apply the typed discount.
            case 8: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // data.getTotals()
                com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
                // data.getTotals() != null
                boolean dataTotalsJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




                    dataTotals = data.getTotals();

                    dataTotalsJavaLangObjectNull = (dataTotals) != (null);
                    if (dataTotalsJavaLangObjectNull) {


                        handler.customDiscount(data, dataTotals.getDiscount());
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.removeCustomDiscount(data);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.changeCustomerName();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data.getCustomer()
                com.lorvilia.mobikul.pos.db.entity.Customer dataCustomer = null;



                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // Only the handler and the cart are checked. The cart's customer is passed even
                // when it is null, so the handler must accept a missing customer.
                if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




                    dataCustomer = data.getCustomer();

                    handler.selectCustomer(dataCustomer);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data.getCustomer()
                com.lorvilia.mobikul.pos.db.entity.Customer dataCustomer = null;



                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




                    dataCustomer = data.getCustomer();

                    // Same guard as case 11. The customer is passed as it stands and may be null.
                    handler.enableCustomerNameEdit(dataCustomer);
                }
                break;
            }
            // Case 13 (proceed), case 14 (returnItems) and case 15 (placeOrder) each pass the
            // current cart to a different handler method.
            case 13: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.proceedToCheckout(data);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.proceedToCheckoutReturn(data);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // handler
                com.lorvilia.mobikul.pos.handlers.CartHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.proceedToOrder(data);
                }
                break;
            }
        }
    }
}

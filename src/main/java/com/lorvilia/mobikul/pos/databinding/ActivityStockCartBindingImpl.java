/*
 * Implements the stock cart layout binding by locating views into a 42-slot array, keeping
 * observer slots for the customer, the included empty layout and the sales record, and turning
 * variable and property changes into bits in mDirtyFlags. Setters and observer callbacks only set
 * bits and ask for a rebind. executeBindings later takes a snapshot of the bits and updates only
 * the outputs whose inputs changed: customer label text and colour, the salesman line, cart and
 * print visibility, and the click listeners. Clicks from six views arrive through numbered
 * OnClickListener instances in _internalCallbackOnClick, which reads the current handler and
 * arguments at click time and forwards to StockCartHandler.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class ActivityStockCartBindingImpl extends ActivityStockCartBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance: slot 3 is the container that hosts the empty_layout include, whose
     * binding lands in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 42 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(3,
                new String[]{"empty_layout"},
                new int[]{11},
                new int[]{com.lorvilia.mobikul.pos.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id; the slot number given here decides
        // which constructor argument receives the view.
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.toolbar, 12);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.hold, 13);
        sViewsWithIds.put(2131362840, 14);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cart_details_ll, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.sales_man_container, 16);
        sViewsWithIds.put(2131361875, 17);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saleManLayout, 18);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.editSalesManLayout, 19);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.new_sales_man_name, 20);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.cart_product_rv, 21);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.discount, 22);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.customer_view, 23);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.editCustomerNameLayout, 24);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.new_custom_name, 25);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.autSave, 26);
        sViewsWithIds.put(2131363064, 27);
        sViewsWithIds.put(2131361878, 28);
        sViewsWithIds.put(2131361877, 29);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.icViewAttchament, 30);
        sViewsWithIds.put(2131363386, 31);
        sViewsWithIds.put(2131363387, 32);
        sViewsWithIds.put(2131363374, 33);
        sViewsWithIds.put(2131363382, 34);
        sViewsWithIds.put(2131363346, 35);
        sViewsWithIds.put(2131363324, 36);
        sViewsWithIds.put(2131362332, 37);
        sViewsWithIds.put(2131363335, 38);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.fastBilling, 39);
        sViewsWithIds.put(2131361874, 40);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.proceed, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback101;
    /**
     * Bits: 0x1 customer, 0x2 empty layout, 0x4 record, 0x8 salesman, 0x10 handler, 0x20
     * visibility, 0x80 print flag, 0x100 and 0x200 two customer properties, 0x400 full
     * invalidation. Bits from 0x800 up are only set on the local copy inside executeBindings. The
     * initial value is replaced by invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockCartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once, filling the 42 slots from the views' binding
        // tags, sIncludes and sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42 , sIncludes, sViewsWithIds));
    }

    private ActivityStockCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
              Object[] bindings) {
        // 3 is the number of observable slots: 0 customer, 1 empty layout, 2 sales record,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.gms.ads.AdView) bindings[40]
                , (com.google.android.gms.ads.AdView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.Switch) bindings[26]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[41]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                );
        // Slots 0 to 10 were found by their binding tags; the tags are cleared once the views are
        // held in fields.
        this.chanageName.setTag(null);
        this.changeSalesManName.setTag(null);
        this.customer.setTag(null);
        this.delete.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the empty
        // layout are routed through this binding.
        setContainedBinding(this.emptyView);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.print.setTag(null);
        this.rootScroll.setTag(null);
        this.salesMan.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback98 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback99 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback100 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, yet every mask tested in executeBindings includes 0x400, so
                // the next pass recomputes all text, colours, visibilities and listeners.
                mDirtyFlags = 0x400L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use; the included layout is asked
            // separately because its flags live in its own binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the typed setter and returns false for an unknown id.
        // For setters that notify, the id here is the same one they pass to notifyPropertyChanged.
        // A null passed for one of the boolean ids fails when it is unboxed.
        boolean variableSet = true;
        if (35 == variableId) {
            setCustomerData((com.lorvilia.mobikul.pos.db.entity.Customer) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.SalesRecord) variable);
        }
        else if (117 == variableId) {
            setSalesman((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.activity.stock.StockCartHandler) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (67 == variableId) {
            setHasReturn((boolean) variable);
        }
        else if (104 == variableId) {
            setPrintvisiblity((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerData(@Nullable com.lorvilia.mobikul.pos.db.entity.Customer CustomerData) {
        // Moves the observer in slot 0 from the old customer to the new one, so later property
        // changes on that object arrive in onChangeCustomerData.
        updateRegistration(0, CustomerData);
        this.mCustomerData = CustomerData;
        synchronized(this) {
            // 0x1 is in both masks 0x701 and 0x501, so the next pass rebuilds the customer label
            // text and its colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.SalesRecord Data) {
        this.mData = Data;
    }

    @Override
    public void setSalesman(@Nullable java.lang.String Salesman) {
        this.mSalesman = Salesman;
        synchronized(this) {
            // 0x8 feeds only the 0x408 branch, which rebuilds the selected-salesman line.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.activity.stock.StockCartHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 appears in no mask of executeBindings: the handler is read when a click
            // happens, so storing it is all that is needed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0x20 selects the 0x420 branch, which toggles the delete icon, the scroll content and
            // the empty layout together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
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
            // 0x80 selects only the 0x480 branch that shows or hides the print icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layout observes lifecycle-aware data with the same owner
        // as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerData((com.lorvilia.mobikul.pos.db.entity.Customer) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.SalesRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerData(com.lorvilia.mobikul.pos.db.entity.Customer CustomerData, int fieldId) {
        // fieldId 0 means the whole object changed. Ids 51 and 76 are two specific properties,
        // each with its own bit so only the affected outputs rebuild. 0x200 is only in mask 0x701,
        // so it updates the label text but not its colour, while 0x100 is in both 0x701 and 0x501.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // 0x2 is tested by no branch here; the include's own bindings run through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.SalesRecord Data, int fieldId) {
        // 0x4 likewise appears in no mask, so a record change schedules a pass without updating
        // any view in this layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.db.entity.Customer customerData = mCustomerData;
        java.lang.String salesman = mSalesman;
        boolean visibility = mVisibility;
        boolean printvisiblity = mPrintvisiblity;
        java.lang.String customerFirstName = null;
        boolean hasFirstName = false;
        int customerTextColor = 0;
        java.lang.String salesManSelectedSalesManSalesman = null;
        int visibilityViewVISIBLEViewGONE = 0;
        java.lang.String customerFullName = null;
        java.lang.String customerText = null;

        // Entered on full invalidation (0x400), a new customer (0x1), or a change to either
        // observed customer property (0x100, 0x200).
        if ((dirtyFlags & 0x701L) != 0) {
                    if (customerData != null) {
                        customerFirstName = customerData.getFirstName();
                    }

                        // only an empty first name counts as missing
                        hasFirstName = !((customerFirstName != null) ? customerFirstName.isEmpty() : false);
                // These branch bits exist only in the local copy and record which side of
                // hasFirstName was taken; only 0x10000 is tested later, to decide whether the full
                // name is built.
                if((dirtyFlags & 0x501L) != 0) {
                    if(hasFirstName) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x701L) != 0) {
                    if(hasFirstName) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: first name "Ana" gives colorAccent, while an empty first name gives
                // textColor.
                if((dirtyFlags & 0x501L) != 0) {
                        if (hasFirstName) {
                                customerTextColor = getColorFromResource(customer, R.color.colorAccent);
                        } else {
                                customerTextColor = getColorFromResource(customer, R.color.textColor);
                        }
                }
        }
        // A salesman value S yields the selected_sales_man string, then a space, then S.
        if ((dirtyFlags & 0x408L) != 0) {
                salesManSelectedSalesManSalesman = salesMan.getResources().getString(R.string.selected_sales_man) + " " + salesman;
        }
        // The 0x40000/0x20000 bits here and the 0x4000/0x2000 bits below only record the branch
        // taken and are not read again.
        if ((dirtyFlags & 0x420L) != 0) {

            if(visibility) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
                // read visibility ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = ((visibility) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            if(printvisiblity) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // Built only when the first-name branch was taken; first name "Ana" with last name "Lee"
        // gives "Ana Lee".
        if ((dirtyFlags & 0x10000L) != 0) {
                customerFullName = customerFirstName + " " + ((customerData != null) ? customerData.getLastName() : null);
        }
        if ((dirtyFlags & 0x701L) != 0) {
                // An empty first name shows the vendor string instead of a person's name.
                customerText = ((hasFirstName) ? (customerFullName) : (customer.getResources().getString(R.string.vendor)));
        }

        if ((dirtyFlags & 0x701L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, customerText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.customer.setTextColor(customerTextColor);
        }
        // Runs only on a full invalidation, so the listeners and the empty layout's CART page are
        // set once rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.chanageName.setOnClickListener(mCallback97);
            this.changeSalesManName.setOnClickListener(mCallback100);
            this.customer.setOnClickListener(mCallback96);
            this.delete.setOnClickListener(mCallback98);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.CART);
            this.mboundView5.setOnClickListener(mCallback99);
            this.mboundView8.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Example: visibility true shows the delete icon and the scroll content, and false
            // hides both with GONE; the included layout receives the raw flag.
            this.delete.setVisibility(visibilityViewVISIBLEViewGONE);
            this.emptyView.setVisibility(visibility);
            this.rootScroll.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Uses the same VISIBLE/GONE mapping, computed inline instead of in a local.
            this.print.setVisibility(printvisiblity ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesMan, salesManSelectedSalesManSalesman);
        }
        // Runs the included layout's pending bindings after this layout's, within the same pass.
        executeBindingsOn(emptyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler and its argument at click time, so a handler set after binding
        // is still used; a null handler makes the click do nothing.
        switch(sourceId) {
            // Source 1 is attached to the delete icon.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.deleteAll();
                }
                break;
            }
            // Source 5 is the customer label; it passes the customer currently bound, which may be
            // null.
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // customerData
                com.lorvilia.mobikul.pos.db.entity.Customer customerData1 = mCustomerData;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.selectCustomer(customerData1);
                }
                break;
            }
            // Source 2 is the button in slot 5.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler2 = mHandler;


                handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler2.changeSalesManName();
                }
                break;
            }
            // Source 3 is the changeSalesManName view; it passes the current salesman string to
            // start editing.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // salesman
                java.lang.String salesman3 = mSalesman;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler3 = mHandler;


                handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {


                    handler3.enableSaleManEdit(salesman3);
                }
                break;
            }
            // Source 6 is the chanageName view; it passes the current customer to start editing
            // the name.
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // customerData
                com.lorvilia.mobikul.pos.db.entity.Customer customerData4 = mCustomerData;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler4 = mHandler;


                handlerJavaLangObjectNull4 = (handler4) != (null);
                if (handlerJavaLangObjectNull4) {


                    handler4.enableCustomerNameEdit(customerData4);
                }
                break;
            }
            // Source 4 is the button in slot 8.
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull5 = false;
                // handler
                com.lorvilia.mobikul.pos.activity.stock.StockCartHandler handler5 = mHandler;


                handlerJavaLangObjectNull5 = (handler5) != (null);
                if (handlerJavaLangObjectNull5) {


                    handler5.changeCustomerName();
                }
                break;
            }
        }
    }
}

/*
 * Binds the checkout screen to a cart model, a checkout handler and five boolean flags, and sends
 * its clicks and text edits to the handler. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Changes inside an observed cart or its totals reach
 * onFieldChange, which sets bits the same way. Six callback objects built in the constructor carry
 * source ids 1 to 6, and the two _internalCallback methods use those ids to pick the handler call,
 * reading the current handler and data only when the event fires.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener, com.lorvilia.mobikul.pos.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the count passed to mapBindings; the include entry puts the
        // empty_layout binding at slot 13, inside the container at slot 3 (frameLayout).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {13},
            new int[] {com.lorvilia.mobikul.pos.R.layout.empty_layout});
        // Views listed here have ids but no expressions, so mapBindings finds them by id and
        // stores them at slots 14 to 19, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.toolbar, 14);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.frame_layout_payment, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.other, 16);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.icimg, 17);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.paylater, 18);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.ad_view, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Bit roles in this class: 0x1 emptyView, 0x2 data, 0x4 data.totals, 0x8 visibilityCash, 0x10
     * handler, 0x20 visibility, 0x40 hasReturn, 0x80 bankTransfer, 0x100 card, 0x200 a totals
     * field, 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;
    
    
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 20-entry array indexed as in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives three observation slots: 0 for emptyView, 1 for data and 2 for
        // data.totals, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Makes the included empty layout a child binding, so it rebinds together with this one.
        setContainedBinding(this.emptyView);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etOtherName.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback77 = new com.lorvilia.mobikul.pos.generated.callback.OnTextChanged(this, 3);
        mCallback80 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the listeners and all initial values are applied before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x400 is in every mask that
                // executeBindings tests, so this single bit refreshes every view and installs the
                // listeners.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, so its views are also fully redrawn.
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
        // A clean parent can still report pending work if the included layout has changes left to
        // bind.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that no variable here took the value.
        // For the boolean ids, a null argument throws a NullPointerException when the cast unboxes
        // it.
        if (142 == variableId) {
            setVisibilityCash((boolean) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.model.CartModel) variable);
        }
        else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CheckoutHandler) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (67 == variableId) {
            setHasReturn((boolean) variable);
        }
        else if (140 == variableId) {
            setVisibilityBankTransfer((boolean) variable);
        }
        else if (141 == variableId) {
            setVisibilityCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all setters: store the value, mark its bit under the lock, notify
     * observers of this binding, then schedule a rebind.
     */
    public void setVisibilityCash(boolean VisibilityCash) {
        this.mVisibilityCash = VisibilityCash;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.model.CartModel Data) {
        // Moves observation slot 1 to the new cart, so later changes inside it reach onChangeData.
        // Changes in the previous cart no longer reach this binding.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CheckoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because the callbacks read mHandler when they
            // fire. A new handler therefore takes effect without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setHasReturn(boolean HasReturn) {
        this.mHasReturn = HasReturn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVisibilityBankTransfer(boolean VisibilityBankTransfer) {
        this.mVisibilityBankTransfer = VisibilityBankTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setVisibilityCard(boolean VisibilityCard) {
        this.mVisibilityCard = VisibilityCard;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.lorvilia.mobikul.pos.model.CartModel) object, fieldId);
            case 2 :
                return onChangeDataTotals((com.lorvilia.mobikul.pos.model.TotalModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // _all means the whole object reports a change, not one property.
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.model.CartModel Data, int fieldId) {
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotals(com.lorvilia.mobikul.pos.model.TotalModel DataTotals, int fieldId) {
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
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
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so all checks and writes in this pass use the
        // same values.
        boolean visibilityCash = mVisibilityCash;
        com.lorvilia.mobikul.pos.model.CartModel data = mData;
        com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
        boolean visibility = mVisibility;
        boolean hasReturn = mHasReturn;
        boolean visibilityBankTransfer = mVisibilityBankTransfer;
        boolean visibilityCard = mVisibilityCard;
        int visibilityCashMboundView4AndroidVisi = 0;
        com.lorvilia.mobikul.pos.model.TotalModel dataTotals = null;
        java.lang.String formatedRoundTotal = null;
        java.lang.String hasReturnMboundView1AndroidStringTotalToBeRefundedMboundView1AndroidStringTotalToBePaid = null;
        int visibilityBankTransferMboundView11AndroidVisib = 0;
        int visibilityCardMboundView9AndroidVisibleGONE = 0;

        // For example, setVisibilityCash(false) sets 0x8, and 0x8 & 0x408 is not zero, so GONE is
        // computed here and applied to mboundView4 further down.
        if ((dirtyFlags & 0x408L) != 0) {
            if((dirtyFlags & 0x408L) != 0) {
                if(visibilityCash) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read visibilityCash ? View.VISIBLE : View.GONE
                    visibilityCashMboundView4AndroidVisi = ((visibilityCash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x606 is 0x400 | 0x200 | 0x4 | 0x2: a full refresh, a new cart, a replaced totals object
        // or a changed totals property all re-read the rounded total.
        if ((dirtyFlags & 0x606L) != 0) {

            if (data != null) {
                // read data.totals
                dataTotals = data.getTotals();
            }

            // Slot 2 is re-pointed on every such pass, so it follows the cart's current totals. It
            // receives null when either the cart or its totals is null.
            updateRegistration(2, dataTotals);
            if (dataTotals != null) {
                // read data.totals.formatedRoundTotal
                formatedRoundTotal = dataTotals.getFormatedRoundTotal();
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            if((dirtyFlags & 0x440L) != 0) {
                if(hasReturn) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }

                    // read hasReturn ? @string/total_to_be_refunded : @string/total_to_be_paid
                    hasReturnMboundView1AndroidStringTotalToBeRefundedMboundView1AndroidStringTotalToBePaid = ((hasReturn) ? (mboundView1.getResources().getString(R.string.total_to_be_refunded)) : (mboundView1.getResources().getString(R.string.total_to_be_paid)));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if((dirtyFlags & 0x480L) != 0) {
                if(visibilityBankTransfer) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read visibilityBankTransfer ? View.VISIBLE : View.GONE
                    visibilityBankTransferMboundView11AndroidVisib = ((visibilityBankTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if((dirtyFlags & 0x500L) != 0) {
                if(visibilityCard) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

                    // read visibilityCard ? View.VISIBLE : View.GONE
                    visibilityCardMboundView9AndroidVisibleGONE = ((visibilityCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh sets the empty layout's page and attaches the text watcher and click
        // listeners. After that the listeners stay in place and are not reinstalled.
        if ((dirtyFlags & 0x400L) != 0) {

            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.PAYMENT);
            // Only the on-text-changed stage is wired. Each edit of etOtherName goes through
            // mCallback77 with source id 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback77, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Click wiring by source id: 1 on mboundView5, 2 on mboundView6, 4 on mboundView8, 5
            // on mboundView10 and 6 on mboundView12.
            this.mboundView10.setOnClickListener(mCallback79);
            this.mboundView12.setOnClickListener(mCallback80);
            this.mboundView5.setOnClickListener(mCallback75);
            this.mboundView6.setOnClickListener(mCallback76);
            this.mboundView8.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // When the cart or its totals is null, formatedRoundTotal stays null and that null is
            // what gets passed to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatedRoundTotal);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hasReturnMboundView1AndroidStringTotalToBeRefundedMboundView1AndroidStringTotalToBePaid);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView4.setVisibility(visibilityCashMboundView4AndroidVisi);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.mboundView11.setVisibility(visibilityBankTransferMboundView11AndroidVisib);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView9.setVisibility(visibilityCardMboundView9AndroidVisibleGONE);
        }
        // This is the included binding's boolean setter, not View.setVisibility. It is fed by the
        // 0x20 bit or by a full refresh.
        if ((dirtyFlags & 0x420L) != 0) {

            this.emptyView.setVisibility(visibility);
        }
        // Runs after the child's setters above, so the included layout applies the values it has
        // just received in the same frame.
        executeBindingsOn(emptyView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean dataNonNull = false;
        boolean __handlerNonNull_dataNonNull = false;
        switch(sourceId) {
            case 1: {
                // handler
                com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // 1 if - handler is not null
                __handlerNonNull_dataNonNull = (handler) != (null);
                if (__handlerNonNull_dataNonNull) {
                    // 2 if - data is not null
                    dataNonNull = (data) != (null);
                    __handlerNonNull_dataNonNull = dataNonNull;
                }
                if (__handlerNonNull_dataNonNull) {
                    handler.doCashPayment(data.getTotals());
                }
                break;
            }
            case 2: {
                // handler
                com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // 1 if - handler is not null
                __handlerNonNull_dataNonNull = (handler) != (null);
                if (__handlerNonNull_dataNonNull) {
                    // 2 if - data is not null
                    dataNonNull = (data) != (null);
                    __handlerNonNull_dataNonNull = dataNonNull;
                }
                if (__handlerNonNull_dataNonNull) {
                    handler.doOtherPayment(data.getTotals());
                }
                break;
            }
            case 4: {
                // handler
                com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // 1 if - handler is not null
                __handlerNonNull_dataNonNull = (handler) != (null);
                if (__handlerNonNull_dataNonNull) {
                    // 2 if - data is not null
                    dataNonNull = (data) != (null);
                    __handlerNonNull_dataNonNull = dataNonNull;
                }
                if (__handlerNonNull_dataNonNull) {
                    handler.doPaylater(data.getTotals());
                }
                break;
            }
            case 5: {
                // handler
                com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // 1 if - handler is not null
                __handlerNonNull_dataNonNull = (handler) != (null);
                if (__handlerNonNull_dataNonNull) {
                    // 2 if - data is not null
                    dataNonNull = (data) != (null);
                    __handlerNonNull_dataNonNull = dataNonNull;
                }
                if (__handlerNonNull_dataNonNull) {
                    handler.doCardPayment(data.getTotals());
                }
                break;
            }
            case 6: {
                // handler
                com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
                // data
                com.lorvilia.mobikul.pos.model.CartModel data = mData;
                // 1 if - handler is not null
                __handlerNonNull_dataNonNull = (handler) != (null);
                if (__handlerNonNull_dataNonNull) {
                    // 2 if - data is not null
                    dataNonNull = (data) != (null);
                    __handlerNonNull_dataNonNull = dataNonNull;
                }
                if (__handlerNonNull_dataNonNull) {
                    handler.doBankTransfer(data.getTotals());
                }
                break;
            }
        }
    }
    /**
     * Only source id 3 (etOtherName) reaches this method. It passes the field's full current text
     * to saveOtherNaem and ignores the start, before and count arguments; with no handler set,
     * edits are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean handlerNonNull = false;
        // handler
        com.lorvilia.mobikul.pos.handlers.CheckoutHandler handler = mHandler;
        // 1 if - handler is not null
        handlerNonNull = (handler) != (null);
        if (handlerNonNull) {
            handler.saveOtherNaem(callbackArg_0);
        }
    }
}

/*
 * Connects the home screen layout to a cart model, a click handler and a visibility flag through
 * androidx data binding. Setters and observer callbacks record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes those bits and recomputes only the texts,
 * visibilities and listeners that depend on them. The two cart click callbacks route through
 * _internalCallbackOnClick to the handler's goToCart with the current cart. The included
 * empty_layout binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.lorvilia.mobikul.pos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.TotalModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 13 binding slots. Slot 0, the root, includes empty_layout, and its
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"empty_layout"}, new int[]{8}, new int[]{R.layout.empty_layout});
        // Views with ids but no expressions take slots 9 to 12, and the constructor casts them
        // into the superclass fields by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customerView, 9);
        sViewsWithIds.put(R.id.pullDown, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.cartic, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Starts with every bit set. Each bit's meaning is listed in the flag mapping comment at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills a 13-element array indexed by slot number. The
        // private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed local fields are declared, matching onFieldChange ids 0 to 2. The casts
        // must follow the superclass constructor's parameter order, slot by slot.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        );
        // Clears the tags that were used to find these views in the layout.
        this.cartView.setTag(null);
        this.cartViewPremium.setTag(null);
        // Registers the included empty layout as a child binding, so its changes reach this
        // binding as local field 0.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productRv.setTag(null);
        this.qtCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the constant-binding bit. Every mask tested in executeBindings (0x220,
            // 0x3c6, 0x246, 0x286, 0x306) contains it, so a full invalidation refreshes every
            // view.
            mDirtyFlags = 512L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or in the included layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. It returns false for an unknown id, so the caller
        // can tell the variable was not accepted.
        if (70 == variableId) {
            setInfovisibity((boolean) variable);
        } else if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler) variable);
        } else if (139 == variableId) {
            setVisibility((boolean) variable);
        } else if (7 == variableId) {
            setCartData((com.lorvilia.mobikul.pos.model.CartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfovisibity(boolean Infovisibity) {
        this.mInfovisibity = Infovisibity;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // executeBindings never tests 0x10. The click callbacks read mHandler only when a
            // click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized (this) {
            // Together with 0x200 this forms mask 0x220, which drives the empty view and the
            // product list visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setCartData(@Nullable com.lorvilia.mobikul.pos.model.CartModel CartData) {
        // Moves the observer from the previous cart to this one as local field 2, so later
        // property changes arrive through onFieldChange. A null cart only removes the
        // registration.
        updateRegistration(2, CartData);
        this.mCartData = CartData;
        synchronized (this) {
            // 0x4 is part of the masks 0x3c6, 0x246, 0x286 and 0x306, so a new cart refreshes
            // every cart-derived text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner for any lifecycle-aware observation it does.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the object was registered. A true result means a
        // bit was set and a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding) object, fieldId);
            case 1:
                return onChangeCartDataTotals((com.lorvilia.mobikul.pos.model.TotalModel) object, fieldId);
            case 2:
                return onChangeCartData((com.lorvilia.mobikul.pos.model.CartModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        // Field id 0 signals that the whole observed object changed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartDataTotals(TotalModel CartDataTotals, int fieldId) {
        // A whole-object change sets 0x2, which falls in every cart text mask. Each other id sets
        // the bit for a single text. For example, 0x40 matches 0x246 but not 0x286 or 0x306, so
        // only the quantity views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartData(CartModel CartData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartDataTotalsQty = null;
        java.lang.String cartDataTotalsFormatedSubTotal = null;
        java.lang.String stringFormatOrderTotal = null;
        java.lang.String cartDataCurrencyCodeJavaLangString = null;
        java.lang.String cartDataTotalsFormatedRoundTotal = null;
        java.lang.String cartDataCurrencyCodeFormatedRoundTotal = null;
        int VisibilityVisibleViewGONE = 0;
        com.lorvilia.mobikul.pos.model.TotalModel cartDataTotals = null;
        com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler handler = mHandler;
        boolean Visibility = mVisibility;
        com.lorvilia.mobikul.pos.model.CartModel cartData = mCartData;

        if ((dirtyFlags & 0x220L) != 0) {
                // The 0x800 and 0x400 bits are set only on this local copy and are not read again
                // afterwards.
                if ((dirtyFlags & 0x220L) != 0) {
                    if (Visibility) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read Visibility ? View.VISIBLE : View.GONE
                VisibilityVisibleViewGONE = ((Visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3c6 covers the cart, its totals, the three totals properties and the initial bit.
        if ((dirtyFlags & 0x3c6L) != 0) {

                // With a null cart, the concatenation yields "null ". Combined with a null round
                // total, mboundView7 would then show "null null".
                if ((dirtyFlags & 0x306L) != 0) {
                    // read cartData.currencyCode + " "
                    cartDataCurrencyCodeJavaLangString = ((cartData != null) ? (cartData.getCurrencyCode()) : (null)) + " ";
                }
                if (cartData != null) {
                    // read cartData.totals
                    cartDataTotals = cartData.getTotals();
                }
                // Re-registering on every pass keeps the observer on whichever totals object the
                // cart currently holds. A null value only removes the observer.
                updateRegistration(1, cartDataTotals);

                if ((dirtyFlags & 0x246L) != 0) {
                        if (cartDataTotals != null) {
                            // read cartData.totals.qty
                            cartDataTotalsQty = cartDataTotals.getQty();
                        }
                }
                // The subtotal is inserted into the order_total string resource, using
                // mboundView4's resources.
                if ((dirtyFlags & 0x286L) != 0) {
                        if (cartDataTotals != null) {
                            // read cartData.totals.formatedSubTotal
                            cartDataTotalsFormatedSubTotal = cartDataTotals.getFormatedSubTotal();
                        }
                        // read String.format(mboundView4.getResources().getString(R.string.order_total), cartData.totals.formatedSubTotal)
                        stringFormatOrderTotal = java.lang.String.format(mboundView4.getResources().getString(R.string.order_total), cartDataTotalsFormatedSubTotal);
                }
                if ((dirtyFlags & 0x306L) != 0) {
                        if (cartDataTotals != null) {
                            // read cartData.totals.formatedRoundTotal
                            cartDataTotalsFormatedRoundTotal = cartDataTotals.getFormatedRoundTotal();
                        }
                        // read (cartData.currencyCode + " ") + cartData.totals.formatedRoundTotal
                        cartDataCurrencyCodeFormatedRoundTotal = cartDataCurrencyCodeJavaLangString + cartDataTotalsFormatedRoundTotal;
                }
        }

        // Listeners and the empty layout page type are set only during a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cartView.setOnClickListener(mCallback60);
            this.cartViewPremium.setOnClickListener(mCallback61);
            this.emptyView.setPage(com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType.PRODUCT);
        }
        // The empty view receives the raw boolean, and the product list is shown when it is true
        // and gone when it is false.
        if ((dirtyFlags & 0x220L) != 0) {
            this.emptyView.setVisibility(Visibility);
            this.productRv.setVisibility(VisibilityVisibleViewGONE);
        }
        if ((dirtyFlags & 0x246L) != 0) {
            // The same quantity string goes to both the summary text and the cart badge count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cartDataTotalsQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtCount, cartDataTotalsQty);
        }
        if ((dirtyFlags & 0x286L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatOrderTotal);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cartDataCurrencyCodeFormatedRoundTotal);
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(emptyView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call goToCart with the cart held at click time, which may be null. A click
        // with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                // cartData
                com.lorvilia.mobikul.pos.model.CartModel cartData = mCartData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goToCart(cartData);
                }
                break;
            }
            case 2: {
                // cartData
                com.lorvilia.mobikul.pos.model.CartModel cartData = mCartData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goToCart(cartData);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): cartData.totals
        flag 2 (0x4L): cartData
        flag 4 (0x10L): handler
        flag 5 (0x20L): visibility
        flag 6 (0x40L): cartData.totals.qty
        flag 7 (0x80L): cartData.totals.formatedSubTotal
        flag 8 (0x100L): cartData.totals.formatedRoundTotal
        flag 9 (0x200L): null
        flag 10 (0x400L): visibility ? View.VISIBLE : View.GONE
        flag 11 (0x800L): visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}

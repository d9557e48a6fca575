/*
 * Concrete binding for fragment_more that finds every view once, wires eleven tappable views to a
 * MoreFragmentHandler, and keeps a dirty-flag word to decide what to rebind. Construction maps the
 * inflated tree into a 33-slot array, passes the identified views to the parent constructor, keeps
 * the ten unnamed TextViews for itself, creates eleven listeners each tagged with a source id, and
 * then calls invalidateAll. The next binding pass reads and clears the flags and, after a full
 * invalidate, attaches the listeners. A later tap reaches _internalCallbackOnClick, which picks
 * the handler method by source id and reads mHandler at that moment.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.generated.callback.OnClickListener;
import com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to merge.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps each view id to its slot in the bindings array. The root (slot 0) and the
     * views given listeners (slots 1 to 11) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 12 to 32 are filled from these ids. Adding slot 0 and slots 1 to 11 gives 33
        // entries, which is the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_fragment_nested_scroll_view, 12);
        sViewsWithIds.put(R.id.rootContainer, 13);
        sViewsWithIds.put(R.id.myAccount, 14);
        sViewsWithIds.put(R.id.btnSubscribe, 15);
        sViewsWithIds.put(R.id.more_rv, 16);
        sViewsWithIds.put(R.id.more_quickly_manage_rv, 17);
        sViewsWithIds.put(R.id.autobackupGdrive, 18);
        sViewsWithIds.put(R.id.resturnentPos, 19);
        sViewsWithIds.put(R.id.enableQuetation, 20);
        sViewsWithIds.put(R.id.enablepasswordForSettings, 21);
        sViewsWithIds.put(R.id.swEanbleSimplifedPaymentReport, 22);
        sViewsWithIds.put(R.id.enable3DecimalPoints, 23);
        sViewsWithIds.put(R.id.disableImagesForItems, 24);
        sViewsWithIds.put(R.id.swShowProductDescription, 25);
        sViewsWithIds.put(R.id.enableQtyPopup, 26);
        sViewsWithIds.put(R.id.enableHomeCategory, 27);
        sViewsWithIds.put(R.id.lang_label, 28);
        sViewsWithIds.put(R.id.font_parent, 29);
        sViewsWithIds.put(R.id.btSaveFont, 30);
        sViewsWithIds.put(R.id.tvContact, 31);
        sViewsWithIds.put(R.id.version, 32);
    }
    /**
     * Bit 0x1 marks a new handler and bit 0x2 marks a full invalidate. Starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views have no public field and are kept only so executeBindings can give them click
     * listeners.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener keeps the source id it was built with and forwards taps to
     * _internalCallbackOnClick with that id. The field number is the id plus 129; for example,
     * mCallback138 carries id 9.
     */
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final View.OnClickListener mCallback132;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback131;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array whose slots follow
        // sViewsWithIds, so the private constructor only has to cast slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, btSaveFont's id maps to slot 30, so bindings[30] is the second view argument.
        super(bindingComponent, root, 0,
                (Switch) bindings[18],
                (TextView) bindings[30],
                (TextView) bindings[15],
                (Switch) bindings[24],
                (TextView) bindings[11],
                (Switch) bindings[23],
                (Switch) bindings[27],
                (Switch) bindings[26],
                (Switch) bindings[20],
                (Switch) bindings[21],
                (com.google.android.material.slider.Slider) bindings[29],
                (TextView) bindings[28],
                (androidx.core.widget.NestedScrollView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (TextView) bindings[14],
                (Switch) bindings[19],
                (android.widget.LinearLayout) bindings[13],
                (androidx.appcompat.widget.SwitchCompat) bindings[22],
                (androidx.appcompat.widget.SwitchCompat) bindings[25],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (TextView) bindings[31],
                (TextView) bindings[32]);
        // The layout tags on these views are used only to locate them during mapping, so they are
        // cleared once mapping is done.
        this.donate.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swpRefresh.setTag(null);
        // This links the root to this binding, so a later bind on the same root can find this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        this.mCallback138 = new OnClickListener(this, 9);
        this.mCallback136 = new OnClickListener(this, 7);
        this.mCallback134 = new OnClickListener(this, 5);
        this.mCallback132 = new OnClickListener(this, 3);
        this.mCallback140 = new OnClickListener(this, 11);
        this.mCallback130 = new OnClickListener(this, 1);
        this.mCallback139 = new OnClickListener(this, 10);
        this.mCallback137 = new OnClickListener(this, 8);
        this.mCallback135 = new OnClickListener(this, 6);
        this.mCallback133 = new OnClickListener(this, 4);
        this.mCallback131 = new OnClickListener(this, 2);
        // This schedules the first pass. Without it, the tappable views would have no listeners
        // until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit. That is harmless here, because
            // executeBindings acts only on 0x2 and the handler is read at tap time.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 is the same id that setHandler announces through notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false, so the caller knows this layout has
        // no such variable.
        if (65 == variableId) {
            // A null value is accepted, but a value of another type fails this cast with a
            // ClassCastException.
            setHandler((com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler Handler) {
        // The field is stored before the flag is raised, so a binding pass that picks up bit 0x1
        // already sees the new handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable handler property are notified before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock makes the swap atomic. A flag set by setHandler on
        // another thread during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler handler = mHandler;
        // Listeners are attached only on a full invalidate, because they never change. Setting a
        // handler raises only 0x1 and attaches nothing here. For example, right after construction
        // the flags equal 2, so this branch runs once.
        if ((dirtyFlags & 0x2L) != 0) {
            // api   handler.donate()
            this.donate.setOnClickListener(this.mCallback140);
            // api   handler.currencyConfig()
            this.mboundView1.setOnClickListener(this.mCallback130);
            // api   handler.shareApp()
            this.mboundView10.setOnClickListener(this.mCallback139);
            // api   handler.lowStockProducts()
            this.mboundView2.setOnClickListener(this.mCallback131);
            // api   handler.startPrinterSettings()
            this.mboundView3.setOnClickListener(this.mCallback132);
            // api   handler.checkupdate()
            this.mboundView4.setOnClickListener(this.mCallback133);
            // api   handler.signOut()
            this.mboundView5.setOnClickListener(this.mCallback134);
            // api   handler.openVidoes()
            this.mboundView6.setOnClickListener(this.mCallback135);
            // api   handler.openWhatsapp()
            this.mboundView7.setOnClickListener(this.mCallback136);
            // api   handler.openWebsite()
            this.mboundView8.setOnClickListener(this.mCallback137);
            // api   handler.openPrivacyPolicy()
            this.mboundView9.setOnClickListener(this.mCallback138);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Taps from all eleven listeners arrive here, and the source id picks the handler method.
        // For example, a tap on mboundView3 comes through mCallback132, which was built with id 3,
        // and reaches startPrinterSettings. Any id outside 1 to 11 matches no case and the tap is
        // dropped.
        boolean handlerJavaLangObjectNull;
        switch (sourceId) {
            case 1: {
                // mHandler is read fresh on each tap, so a handler set after binding takes effect
                // at once. While it is null, taps do nothing.
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.currencyConfig();
                }
                break;
            }
            case 2: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.lowStockProducts();
                }
                break;
            }
            case 3: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.startPrinterSettings();
                }
                break;
            }
            case 4: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.checkupdate();
                }
                break;
            }
            case 5: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.signOut();
                }
                break;
            }
            case 6: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openVidoes();
                }
                break;
            }
            case 7: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openWhatsapp();
                }
                break;
            }
            case 8: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openWebsite();
                }
                break;
            }
            case 9: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 10: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.shareApp();
                }
                break;
            }
            case 11: {
                MoreFragmentHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 11 comes from mCallback140, the listener attached to the public donate
                    // view rather than to an unnamed row.
                    handler.donate();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, which matches the local field count of 0 passed to the
        // parent, so no field change ever triggers a rebind.
        return false;
    }
}

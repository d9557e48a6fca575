/*
 * Keeps a PosConfig and the configuration screen's fields in step in both directions. The org
 * name, email, WhatsApp number and website are shown as text, and the image goes through
 * DataBindingAdapters.loadImage. Edits typed into those four text fields are written back through
 * inverse listeners. setData stores the model, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears mDirtyFlags under the object lock, pushes model
 * values when either bit is set, and attaches text watchers only when bit 0x2 is set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.github.dhaval2404.imagepicker.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 12 are views found by id alone.
     * Slot 0 and the five bound views (set in the constructor) fill the remaining low slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.save_product, 7);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.pick, 8);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.sku_til, 9);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.email_til, 10);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.purchase_cost_title, 11);
        sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.price_til, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 13 must exceed the highest slot index used, which is 12.
     */
    public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot into the superclass's view fields. If the layout puts a different view
     * type at a slot, the cast throws ClassCastException.
     */
    private ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags that located the bound views, so only the root keeps a tag, set by
        // setRootTag.
        this.companyName.setTag(null);
        this.email.setTag(null);
        this.logoIm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.website.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, so the first pass both fills text and attaches
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. Dropping a pending 0x1 loses nothing, because 0x2 & 0x3 =
     * 2 is non-zero, so values are pushed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means executeBindings has not yet consumed a change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 38 is routed to setData. Any other id returns false, so the caller knows it
     * was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.data.model.PosConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass leaves every local null and clears the fields.
     */
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.data.model.PosConfig Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 38, the same id setVariable accepts, before the rebind
        // runs.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Returning false means no observable model field triggers rebinds. The super call passed a
     * local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the same lock the setters use. A change made while binding
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataWhatsApp = null;
        java.lang.String dataWebSite = null;
        java.lang.String dataOrgName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataImage = null;
        com.lorvilia.mobikul.pos.data.model.PosConfig data = mData;

        // Mask 0x3 accepts either a model change or a full rebind. With data null, all five
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.whatsApp
                    dataWhatsApp = data.getWhatsApp();
                    // read data.webSite
                    dataWebSite = data.getWebSite();
                    // read data.orgName
                    dataOrgName = data.getOrgName();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, dataOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataEmail);
            // Passes null and 0.0 for loadImage's last two parameters.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.logoIm, dataImage, null, 0.0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, dataWhatsApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.website, dataWebSite);
        }
        // Watchers are attached only on a full rebind, so setData alone never re-registers them.
        // On the first pass they are attached after the setText calls above, so the initial fill
        // does not reach the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.website, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, websiteandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each edit of companyName. It reads the current text as a String and stores it with
     * setOrgName. It sets no dirty flag, so a write-back does not start a rebind.
     */
    private InverseBindingListener companyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.orgName.toString()
            //         is data.setOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // Reads mData once, so a concurrent setData cannot swap the model between the null
            // check and the setter call.
            com.lorvilia.mobikul.pos.data.model.PosConfig data = mData;



            dataJavaLangObjectNull = (data) != (null);
            // Text typed before any model is set is not stored anywhere.
            if (dataJavaLangObjectNull) {




                data.setOrgName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above, from the email field into setEmail.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email.toString()
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // data != null
            boolean dataJavaLangObjectNull = false;
            com.lorvilia.mobikul.pos.data.model.PosConfig data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The field named mobile writes into setWhatsApp, matching the getWhatsApp value pushed into
     * it.
     */
    private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.whatsApp.toString()
            //         is data.setWhatsApp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            // data != null
            boolean dataJavaLangObjectNull = false;
            com.lorvilia.mobikul.pos.data.model.PosConfig data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setWhatsApp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from the website field into setWebSite.
     */
    private InverseBindingListener websiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.webSite.toString()
            //         is data.setWebSite((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(website);
            // data != null
            boolean dataJavaLangObjectNull = false;
            com.lorvilia.mobikul.pos.data.model.PosConfig data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setWebSite(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1: data changed, 0x2: full rebind including text watchers
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

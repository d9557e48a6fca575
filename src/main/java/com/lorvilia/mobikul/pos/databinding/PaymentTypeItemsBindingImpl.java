/*
 * Binds a Category to a row layout: the category name goes to the label text and the icon resource
 * goes to an ImageView. Setters and change callbacks from the observed Category set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the values whose bits are set. The MainActivityHandler is only held in a
 * field and is not read in executeBindings.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler;

public class PaymentTypeItemsBindingImpl extends PaymentTypeItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id icons has no binding tag, so it is located by id and put into slot 3 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icons, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PaymentTypeItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 are the tagged root, image and label, and 3 is the icons layout found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentTypeItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8, a bit that every mask in executeBindings includes, makes the first
                // pass write both the label and the icon; it replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id setData passes to notifyPropertyChanged; an unknown id leaves
        // variableSet false so the caller learns the variable was not taken.
        if (78 == variableId) {
            setMainActivityHandler((MainActivityHandler) variable);
        }
        else if (38 == variableId) {
            setData((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityHandler(@Nullable MainActivityHandler MainActivityHandler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested.
        this.mMainActivityHandler = MainActivityHandler;
    }
    public void setData(@Nullable Category Data) {
        // Slot 0 starts observing the new Category in place of any earlier one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Category) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1; field id 11 marks 0x4, which the flag mapping lists as
     * data.categoryName, and any other id returns false.
     */
    private boolean onChangeData(Category Data, int fieldId) {
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        int dataIcon = 0;
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;

        // 0xd covers data, data.categoryName and full refresh, while 0x9 leaves out categoryName;
        // a change with only 0x4 set gives 0x4 & 0x9 == 0, so the label updates and the icon is
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // With null data the label gets null text and the icon helper receives 0.
                if (data != null) {
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
            if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataCategoryName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setImageResource(this.mboundView1, dataIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): mainActivityHandler
        flag 2 (0x4L): data.categoryName
        flag 3 (0x8L): null
    flag mapping end*/
}

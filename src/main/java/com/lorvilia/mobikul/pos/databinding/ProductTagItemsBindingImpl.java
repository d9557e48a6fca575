/*
 * Shows the label of a ProductTagData in the label TextView. Only setData marks a dirty bit (0x4)
 * and requests a rebind; setHandler and setPosition just store their values, and executeBindings
 * does not read them. The data object is not observed, so the text follows only setData calls and
 * full invalidation.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;
import com.lorvilia.mobikul.pos.model.ProductTagData;

public class ProductTagItemsBindingImpl extends ProductTagItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // removeTag has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.removeTag, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductTagItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the label and 2 removeTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductTagItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xc mask, so the first pass sets the label.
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
        // Ids 65, 97 and 38 go to handler, position and data, and 38 is the id setData passes to
        // notifyPropertyChanged; unknown ids return false.
        if (65 == variableId) {
            setHandler((AddProductFragmentHandler) variable);
        }
        else if (97 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setData((ProductTagData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable AddProductFragmentHandler Handler) {
        // No dirty bit and no rebind request, so a new handler changes no view.
        this.mHandler = Handler;
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable ProductTagData Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit is 0x4 here, not 0x1, because the flag mapping gives 0x1 and 0x2 to
            // handler and position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.model.ProductTagData data = mData;
        java.lang.String dataLabel = null;

        // 0xc is data (0x4) or full refresh (0x8); with null data the label text is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Renders one product option: the option name goes to variableName, and the inner LinearLayout
 * gets one of two stroke drawables depending on whether position is 0. The Options object is
 * observed through local field 0, so its property changes arrive in onFieldChange and set dirty
 * bits just as the setters do. executeBindings takes and clears the bits under the lock. It then
 * recomputes the background only for position or full-refresh bits, and the text only for data or
 * option-name bits.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Options;

public class ProductOptionsLayoutBindingImpl extends ProductOptionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // option_value_ll carries no binding tag, so it is found by id and put into slot 3.
        sViewsWithIds.put(R.id.option_value_ll, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProductOptionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the inner layout, 2 variableName and 3 optionValueLl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductOptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.variableName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xd, so the first pass sets both the background
                // and the text.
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
        // 97 is the id setPosition notifies and 38 the one setData notifies; any other id returns
        // false.
        if (97 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setData((Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is only in the 0xa mask, so a new position refreshes the background but not
            // the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setData(@Nullable Options Data) {
        // Observes the new Options in slot 0 in place of any earlier one, so its property changes
        // reach onFieldChange.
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
                return onChangeData((Options) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1; field id 84 sets 0x4, which the flag mapping lists as
     * data.optionName; other ids return false.
     */
    private boolean onChangeData(Options Data, int fieldId) {
        if (fieldId == com.lorvilia.mobikul.pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        boolean positionEqualsZero = false;
        int position = mPosition;
        com.lorvilia.mobikul.pos.db.entity.Options data = mData;
        java.lang.String dataOptionName = null;
        android.graphics.drawable.Drawable positionEqualsZeroDrawable = null;

        // 0xa is position (0x2) or full refresh (0x8); for position 0 the background is
        // rect_stroke_grey, and for position 2 it is rect_stroke_grey2.
        if ((dirtyFlags & 0xaL) != 0) {


            // read position == 0
            positionEqualsZero = (position) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read position == 0 ? @drawable/rect_stroke_grey : @drawable/rect_stroke_grey2
                positionEqualsZeroDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), (positionEqualsZero) ?
                com.lorvilia.mobikul.pos.R.drawable.rect_stroke_grey : com.lorvilia.mobikul.pos.R.drawable.rect_stroke_grey2);
        }
        // 0xd is data (0x1), data.optionName (0x4) or full refresh (0x8); a position-only change
        // of 0x2 skips this block, and null data gives null text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.optionName
                    dataOptionName = data.getOptionName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The drawable was resolved through AppCompatResources with the inner layout's own
            // context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, positionEqualsZeroDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variableName, dataOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): position
        flag 2 (0x4L): data.optionName
        flag 3 (0x8L): null
        flag 4 (0x10L): position == 0 ? @drawable/rect_stroke_grey : @drawable/rect_stroke_grey2
        flag 5 (0x20L): position == 0 ? @drawable/rect_stroke_grey : @drawable/rect_stroke_grey2
    flag mapping end*/
}

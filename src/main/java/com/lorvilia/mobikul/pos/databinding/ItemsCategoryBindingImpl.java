/*
 * Keeps a category row's views in step with a Category and a CategoryHandler. The setters and the
 * Category's change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock and redraws only the views whose bits are set.
 * The label shows the name in a colour chosen by whether the category is active, and the first
 * image shows the icon. Two click callbacks route row clicks and clicks on the second image
 * through _internalCallbackOnClick to the handler. The Category is observed in slot 0, so its own
 * property changes arrive through onFieldChange.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class ItemsCategoryBindingImpl extends ItemsCategoryBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icons container is located by id, into slot 4 of the bindings array; slots 0 to
        // 3 hold the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icons, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    // pending rebind bits: 0x1 data, 0x2 handler, 0x4 data.categoryName or data.active, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots with the root at index 0, and the private constructor unpacks it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots, matching slot 0, which setData uses
        // for the Category.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        // Setting the full-rebind bit here makes the first executeBindings fill every view and
        // attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x8 alone passes the
                // 0xd, 0x9 and 0x8 tests in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, and executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes neither variable and returns false, so the caller can tell that
        // this layout has no such variable.
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.CategoryHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category Data) {
        // Registers the new Category in observer slot 0, replacing whatever was there, so its
        // change notifications reach onFieldChange.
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
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Category Data, int fieldId) {
        // Field id 0 sets the same bit as setData. The other two ids set 0x4, which redraws the
        // label but not the icon, because 0x4 & 0x9 = 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11 || fieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field returns false, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass queues
            // a fresh pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        int colorFromResourceLabelRGBGetColorFromResourceLabelR = 0;
        int dataIcon = 0;
        boolean dataActive = false;
        com.lorvilia.mobikul.pos.handlers.CategoryHandler handler = mHandler;
        // Handler and data are read once into locals, so the whole pass works on one pair.
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;

        // 0xd covers data, data.categoryName, data.active or full rebind. 0x9 covers data or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // With null data the defaults stand: icon 0, inactive and a null name. The
                    // label then gets the light colour.
                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                        // read data.active
                        dataActive = data.isActive();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read com.lorvilia.mobikul.pos.R.color.textColor if data.active else com.lorvilia.mobikul.pos.R.color.textColorLight
                        colorFromResourceLabelRGBGetColorFromResourceLabelR = dataActive ? getColorFromResource(label, R.color.textColor) : getColorFromResource(label, R.color.textColorLight);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.categoryName
                        dataCategoryName = data.getCategoryName();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataCategoryName);
            this.label.setTextColor(colorFromResourceLabelRGBGetColorFromResourceLabelR);
        }
        // 0x9 leaves out 0x4. A change to the name or active flag alone (dirty 0x4) leaves the
        // icon as it was, while setData (0x1) or a full rebind (0x8) sets it again.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setImageResource(this.mboundView1, dataIcon);
        }
        // Listeners are attached only on a full rebind. They read mHandler and mData when clicked,
        // so later changes to either need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback118);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor: 1 for the row, 2 for the
        // second image.
        switch(sourceId) {
            case 1: {
                // mHandler.onClickCategory(mData)
                com.lorvilia.mobikul.pos.handlers.CategoryHandler handler = mHandler;
                com.lorvilia.mobikul.pos.db.entity.Category data = mData;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the click do nothing. The data is passed on as it is, even
                // when null.
                if (handlerJavaLangObjectNull) {


                    handler.onClickCategory(data);
                }
                break;
            }
            case 2: {
                // mHandler.delete(mData)
                com.lorvilia.mobikul.pos.handlers.CategoryHandler handler = mHandler;
                com.lorvilia.mobikul.pos.db.entity.Category data = mData;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.delete(data);
                }
                break;
            }
        }
    }
}

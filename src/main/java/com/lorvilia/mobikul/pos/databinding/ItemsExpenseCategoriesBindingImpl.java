/*
 * Shows a FloorModel's floor name in the expenseType text view and sends row clicks to a
 * FloorHandler's onClickCategory. setData observes the model in slot 0 and marks bit 0x1, and the
 * model's change callbacks mark 0x1 or 0x4. executeBindings clears the bits under the lock and
 * writes the text when 0x1, 0x4 or 0x8 is set, but attaches the row listener only on a full
 * rebind. The edit and delete images and the icon container are located by id, but this class
 * gives them no values or listeners.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public class ItemsExpenseCategoriesBindingImpl extends ItemsExpenseCategoriesBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views fill slots 2, 3 and 4. Slot 1 (the text) and slot 0 (the root) come
        // from the views the layout binds.
        sViewsWithIds.put(R.id.icons, 2);
        sViewsWithIds.put(R.id.icDelete, 3);
        sViewsWithIds.put(R.id.edit, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback88;
    // pending rebind bits: 0x1 data, 0x2 handler, 0x4 data.floorName, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemsExpenseCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemsExpenseCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.expenseType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and 0x8 tests, so a full pass sets the text and
                // the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.FloorHandler) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.FloorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.FloorHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.FloorModel Data) {
        // Observer slot 0 now watches the new model, so its change notices reach onFieldChange.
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
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.FloorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.FloorModel Data, int fieldId) {
        // Field id 0 sets 0x1, as replacing the data does, and id 53 sets 0x4. Both pass the 0xd
        // test, so either one rereads the name.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets concurrent setters queue another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        java.lang.String dataFloorName = null;
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a name change alone gives 0x4 & 0xd = 0x4 and
        // redraws the text, while a handler change gives 0x2 & 0xd = 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                    // With null data the name stays null and the text view is set to null.
                    if (data != null) {
                        // read data.floorName
                        dataFloorName = data.getFloorName();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseType, dataFloorName);
        }
        // The listener reads the handler and model at click time, so attaching it once on a full
        // rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback88);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler.onClickCategory(mData)
        com.lorvilia.mobikul.pos.handlers.FloorHandler handler = mHandler;
        com.lorvilia.mobikul.pos.db.entity.FloorModel data = mData;
        // mHandler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click does nothing while no handler is set; a null model is passed on as it is.
        if (handlerJavaLangObjectNull) {


            handler.onClickCategory(data);
        }
    }
}

/*
 * Binds a navigation-drawer row to a Category, a position and a MainActivityHandler. Setters and
 * Category property changes set bits in mDirtyFlags. executeBindings then writes only the category
 * name into the label and, on an invalidate pass, attaches one click listener. Position and
 * handler never change a view; they are read when a click arrives. The click then calls
 * onClickCategory with the current Category and position.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.mobikul.pos.R;

public class NavDrawerItemsBindingImpl extends NavDrawerItemsBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator, found by id, is placed at bindings[2]. No tag is cleared for it and no
        // value is bound to it.
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public NavDrawerItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root RelativeLayout at 0, the label at 1 and the
        // indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavDrawerItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setData an observable slot for the Category.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.label.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        // The all-ones initial flags become 0x10. That bit is in both masks that executeBindings
        // tests, so the first pass sets the label and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 78 selects the handler, 97 the position and 38 the data. Any other id returns false.
        if (78 == variableId) {
            setMainActivityHandler((com.lorvilia.mobikul.pos.handlers.MainActivityHandler) variable);
        }
        else if (97 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityHandler(@Nullable com.lorvilia.mobikul.pos.handlers.MainActivityHandler MainActivityHandler) {
        this.mMainActivityHandler = MainActivityHandler;
        synchronized(this) {
            // Bit 0x2 for the handler and bit 0x4 for the position are never tested in
            // executeBindings, so these setters request a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Category Data) {
        // Slot 0 is tied to the new Category, so its property changes arrive in onFieldChange with
        // localFieldId 0.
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
        // Field id 0 sets the same bit as setData. Field id 11 sets 0x8. Both are inside the 0x19
        // mask, so either one refreshes the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by a concurrent
            // setter are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.handlers.MainActivityHandler mainActivityHandler = mMainActivityHandler;
        java.lang.Integer position = mPosition;
        java.lang.String dataCategoryName = null;
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;

        // 0x19 is 0x1 (data), 0x8 (field 11) and 0x10 (invalidate). For example, setPosition alone
        // sets 0x4, which this mask skips.
        if ((dirtyFlags & 0x19L) != 0) {



                // With null data the name stays null, so the label text is cleared.
                if (data != null) {
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataCategoryName);
        }
        // The listener is set once on the invalidate pass. It reads the current fields at click
        // time, so later setters need no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainActivityHandler
        com.lorvilia.mobikul.pos.handlers.MainActivityHandler mainActivityHandler = mMainActivityHandler;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.lorvilia.mobikul.pos.db.entity.Category data = mData;
        // mainActivityHandler != null
        boolean mainActivityHandlerJavaLangObjectNull = false;



        mainActivityHandlerJavaLangObjectNull = (mainActivityHandler) != (null);
        // Without a handler the click is ignored. A null Category or null position is passed to
        // onClickCategory unchanged.
        if (mainActivityHandlerJavaLangObjectNull) {




            mainActivityHandler.onClickCategory(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

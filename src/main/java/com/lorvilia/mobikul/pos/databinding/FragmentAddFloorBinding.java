/*
 * Declares the view handles and the bindable FloorModel for the fragment_add_floor layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass supplies setData; getData returns whatever mData holds, which is null until
 * something is set.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.FloorModel;

public abstract class FragmentAddFloorBinding extends ViewDataBinding {
    @NonNull
    public final EditText categoryName;
    @NonNull
    public final TextInputLayout categoryNameTnl;
    @NonNull
    public final RecyclerView rvTables;
    @NonNull
    public final LinearLayout tablesHodler;
    /**
     * Written by the subclass's setData; marked bindable so property-change notification can refer
     * to it.
     */
    @Bindable
    protected FloorModel mData;

    /**
     * Stores the views the subclass has already found; _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected FragmentAddFloorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull EditText categoryName, @NonNull TextInputLayout categoryNameTnl, @NonNull RecyclerView rvTables, @NonNull LinearLayout tablesHodler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryNameTnl = categoryNameTnl;
        this.rvTables = rvTables;
        this.tablesHodler = tablesHodler;
    }

    public abstract void setData(@Nullable FloorModel Data);

    @Nullable
    public FloorModel getData() {
        return mData;
    }

    /**
     * Uses the app-wide default binding component; every inflate overload ends in inflateInternal
     * with fragment_add_floor.
     */
    @NonNull
    public static FragmentAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFloorBinding>inflateInternal(inflater, R.layout.fragment_add_floor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so layout params from a parent are not applied.
     */
    @NonNull
    @Deprecated
    public static FragmentAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFloorBinding>inflateInternal(inflater, R.layout.fragment_add_floor, null, false, component);
    }

    /**
     * Binds to an existing view using the default component; the view is expected to be the root
     * of a fragment_add_floor layout, and the result is cast to this type.
     */
    public static FragmentAddFloorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddFloorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddFloorBinding) bind(component, view, R.layout.fragment_add_floor);
    }
}

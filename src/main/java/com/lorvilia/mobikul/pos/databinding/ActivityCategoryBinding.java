/*
 * Declares the typed binding for the category screen layout. It holds final references to the
 * layout's views and five bindable variables readable through getters. The setters are abstract,
 * so a concrete subclass decides how each assignment schedules a rebind. Callers get an instance
 * from inflate, which builds the tree from R.layout.activity_category, or from bind, which wraps a
 * view already inflated from that layout; every route goes through ViewDataBinding. The view
 * fields are assigned once in the constructor and cannot change afterward.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.AddNEditCategoryHandler;
import com.lorvilia.mobikul.pos.handlers.CategoryHandler;

/**
 * Each getter returns the protected field its abstract setter is expected to write; until a setter
 * runs, the booleans read false and the objects read null.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addCategory;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final android.widget.FrameLayout categoryFl;

    @NonNull
    public final com.wonshinhyo.dragrecyclerview.DragRecyclerView categoryRv;

    @NonNull
    public final ImageView delete;

    /**
     * Held as a nested binding rather than a plain view, so its own variables are set through this
     * object.
     */
    @NonNull
    public final com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding emptyView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView falshMsg;

    @NonNull
    public final ImageView importCsv;

    @NonNull
    public final ImageView save;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Marked Bindable so the setters can announce changes with notifyPropertyChanged under the
     * matching BR id.
     */
    @Bindable
    protected CategoryHandler mHandler;
    @Bindable
    protected boolean mVisibility;
    @Bindable
    protected AddNEditCategoryHandler mHandler2;
    @Bindable
    protected Category mData;
    @Bindable
    protected boolean mIsEdit;

    /**
     * _localFieldCount tells the base class how many observed objects to track; the subclass
     * passes the views in the order its binding array yields them.
     */
    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCategory
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.FrameLayout categoryFl
        , com.wonshinhyo.dragrecyclerview.DragRecyclerView categoryRv
        , ImageView delete
        , com.lorvilia.mobikul.pos.databinding.EmptyLayoutBinding emptyView
        , androidx.appcompat.widget.AppCompatTextView falshMsg
        , ImageView importCsv
        , ImageView save
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCategory = addCategory;
        this.appbar = appbar;
        this.categoryFl = categoryFl;
        this.categoryRv = categoryRv;
        this.delete = delete;
        this.emptyView = emptyView;
        this.falshMsg = falshMsg;
        this.importCsv = importCsv;
        this.save = save;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable CategoryHandler Handler);

    @Nullable
    public CategoryHandler getHandler() {
        return mHandler;
    }

    public abstract void setVisibility(boolean Visibility);

    public boolean getVisibility() {
        return mVisibility;
    }

    public abstract void setHandler2(@Nullable AddNEditCategoryHandler Handler2);

    @Nullable
    public AddNEditCategoryHandler getHandler2() {
        return mHandler2;
    }

    public abstract void setData(@Nullable Category Data);

    @Nullable
    public Category getData() {
        return mData;
    }

    public abstract void setIsEdit(boolean IsEdit);

    public boolean getIsEdit() {
        return mIsEdit;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is also added
     * to root.
     */
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCategoryBinding)ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container itself.
        return (ActivityCategoryBinding)ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view instead of inflating a new tree; the view must come from
     * R.layout.activity_category.
     */
    public static ActivityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCategoryBinding)bind(bindingComponent, view, R.layout.activity_category);
    }
}

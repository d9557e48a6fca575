/*
 * Applies the page type and visibility flag of EmptyLayoutBinding to its views through a
 * dirty-flag scheme. Each setter stores its value, sets its own bit, notifies listeners and
 * requests a rebind. executeBindings later copies and clears the bits under the lock and updates
 * only the views tied to them. The visibility bit drives the root's visibility, and the page bit
 * drives three DataBindingAdapters calls for heading, icon and subheading. The invalidate-all bit
 * drives both. All flag reads and writes happen inside synchronized blocks on this.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root, 1 the image, 2 the heading and 3
        // the subheading, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataHeading.setTag(null);
        this.noDataImage.setTag(null);
        this.noDataSubHead.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass applies both values even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value. 0x4 matches both masks 0x6
                // and 0x5, so the next pass updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has consumed the pending
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 and 139 are the ids the setters below pass to notifyPropertyChanged; any other id
        // leaves everything unchanged and returns false. A null value for id 139 throws when
        // unboxed to boolean.
        if (90 == variableId) {
            setPage((com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType) variable);
        }
        else if (139 == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType page = mPage;
        int visibilityVisibleGone = 0;
        boolean visibility = mVisibility;

        // Example: after only setVisibility(true) the flags are 0x2. 0x2 & 0x6 is nonzero, so the
        // root is updated, while 0x2 & 0x5 is zero, so the three page adapters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // The mapping is inverted: visibility true hides the whole layout with GONE, and
                // false shows it.
                if (!visibility) {
                    visibilityVisibleGone = android.view.View.VISIBLE;
                } else {
                    visibilityVisibleGone = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(visibilityVisibleGone);
        }
        // Runs when the page bit or the invalidate-all bit is set. A null page is passed as is to
        // each adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setEmptyTextHeading(this.noDataHeading, page);
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setEmptyIcon(this.noDataImage, page);
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.setEmptyTextSubHeading(this.noDataSubHead, page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): visibility
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

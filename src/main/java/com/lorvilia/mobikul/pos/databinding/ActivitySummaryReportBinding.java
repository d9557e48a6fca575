/*
 * Holds typed references to the views of the summary report layout, so an activity can reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each child by id and stops at the first one absent, calling the private
 * constructor only when all are found, so every public field of a returned binding is non-null.
 * The nested no-data area is wrapped in its own NoDataBinding rather than held as a plain view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public final class ActivitySummaryReportBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * CoordinatorLayout, so binding any other root type fails with a ClassCastException.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView back;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LinearLayout creditContainer;

    public final TextView customerAddress;

    public final RelativeLayout customerContainer;

    public final TextView customerEmail;

    public final LinearLayout customerInfos;

    public final TextView customerMobile;

    public final TextView customerName;

    /**
     * The layout element with this id must be a DateRangeFilter or a subclass; otherwise the typed
     * lookup in bind fails with a ClassCastException.
     */
    public final DateRangeFilter dateRange;

    public final TextView filterCustomer;

    public final TextView filterVendor;

    public final LinearLayout header;

    public final TextView headerText;

    public final AppCompatImageView icon;

    public final ImageView image;

    /**
     * Binding for the included no-data section. bind creates it by passing the matching view to
     * NoDataBinding.bind, so that section's own children are reached through this object.
     */
    public final NoDataBinding noData;

    public final ProgressBar progressBar;

    public final ImageView removeCustomer;

    public final LinearLayout summaryContainer;

    public final RecyclerView summaryReportRecycler;

    public final TextView tvCreditbalance;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null; it
     * just stores the references.
     */
    private ActivitySummaryReportBinding(CoordinatorLayout rootView, AppBarLayout appBar, ImageView back,
            CollapsingToolbarLayout collapsingToolbar, LinearLayout creditContainer, TextView customerAddress,
            RelativeLayout customerContainer, TextView customerEmail, LinearLayout customerInfos,
            TextView customerMobile, TextView customerName, DateRangeFilter dateRange, TextView filterCustomer,
            TextView filterVendor, LinearLayout header, TextView headerText, AppCompatImageView icon, ImageView image,
            NoDataBinding noData, ProgressBar progressBar, ImageView removeCustomer, LinearLayout summaryContainer,
            RecyclerView summaryReportRecycler, TextView tvCreditbalance) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.collapsingToolbar = collapsingToolbar;
        this.creditContainer = creditContainer;
        this.customerAddress = customerAddress;
        this.customerContainer = customerContainer;
        this.customerEmail = customerEmail;
        this.customerInfos = customerInfos;
        this.customerMobile = customerMobile;
        this.customerName = customerName;
        this.dateRange = dateRange;
        this.filterCustomer = filterCustomer;
        this.filterVendor = filterVendor;
        this.header = header;
        this.headerText = headerText;
        this.icon = icon;
        this.image = image;
        this.noData = noData;
        this.progressBar = progressBar;
        this.removeCustomer = removeCustomer;
        this.summaryContainer = summaryContainer;
        this.summaryReportRecycler = summaryReportRecycler;
        this.tvCreditbalance = tvCreditbalance;
    }

    /**
     * Required by ViewBinding; it returns the view that bind received, so every call gives the
     * same object.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
     * are not turned into layout parameters.
     */
    public static ActivitySummaryReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySummaryReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested, so the
        // returned View is the layout's own root rather than parent. When parent is non-null, it
        // is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_summary_report, parent, false);
        // Attaching is done by hand here; a true flag with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then throws if the inflated tree lacks any of the required ids.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its root is a CoordinatorLayout and all
     * required ids exist among its descendants. Each lookup returns null when its id is absent.
     */
    public static ActivitySummaryReportBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any break leaves this labeled block with id still holding the lookup that failed. The
        // block itself ends only by returning, once all lookups have succeeded.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.creditContainer;
            LinearLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
            if (creditContainer == null) {
                break missingId;
            }

            id = R.id.customerAddress;
            TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
            if (customerAddress == null) {
                break missingId;
            }

            id = R.id.customerContainer;
            RelativeLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
            if (customerContainer == null) {
                break missingId;
            }

            id = R.id.customerEmail;
            TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
            if (customerEmail == null) {
                break missingId;
            }

            id = R.id.customerInfos;
            LinearLayout customerInfos = ViewBindings.findChildViewById(rootView, id);
            if (customerInfos == null) {
                break missingId;
            }

            id = R.id.customerMobile;
            TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
            if (customerMobile == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.dateRange;
            DateRangeFilter dateRange = ViewBindings.findChildViewById(rootView, id);
            if (dateRange == null) {
                break missingId;
            }

            id = R.id.filterCustomer;
            TextView filterCustomer = ViewBindings.findChildViewById(rootView, id);
            if (filterCustomer == null) {
                break missingId;
            }

            id = R.id.filterVendor;
            TextView filterVendor = ViewBindings.findChildViewById(rootView, id);
            if (filterVendor == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.noData;
            // Typed only as View because it is handed straight to NoDataBinding.bind, which
            // resolves its own children.
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // Any exception thrown inside NoDataBinding.bind surfaces from this call, so the
            // lookups below it are not reached.
            NoDataBinding binding_noData = NoDataBinding.bind(noData);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.removeCustomer;
            ImageView removeCustomer = ViewBindings.findChildViewById(rootView, id);
            if (removeCustomer == null) {
                break missingId;
            }

            id = R.id.summaryContainer;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.summaryReportRecycler;
            RecyclerView summaryReportRecycler = ViewBindings.findChildViewById(rootView, id);
            if (summaryReportRecycler == null) {
                break missingId;
            }

            id = R.id.tvCreditbalance;
            TextView tvCreditbalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditbalance == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of the wrong type is
            // reported after the id checks, not before them.
            return new ActivitySummaryReportBinding((CoordinatorLayout) rootView, appBar, back, collapsingToolbar,
                    creditContainer, customerAddress, customerContainer, customerEmail, customerInfos, customerMobile,
                    customerName, dateRange, filterCustomer, filterVendor, header, headerText, icon, image,
                    binding_noData, progressBar, removeCustomer, summaryContainer, summaryReportRecycler,
                    tvCreditbalance);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name; for example, a missing back view gives a message ending in
        // "id/back".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to catch it; it means the layout and
        // this binding do not match.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

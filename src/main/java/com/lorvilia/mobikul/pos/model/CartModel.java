/*
 * Holds the state of a sale for the sales screens and derives the figures they show from it. The
 * products, totals and customer getters create an empty value on first read, so the bound views
 * never receive null from them. The shown total and the quantity are computed afresh on every
 * read, from the totals, the addons and each product's cart quantity. The quick-print flag lives
 * in the app preferences, not in the cart.
 */
package com.lorvilia.mobikul.pos.model;

import android.preference.PreferenceManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.pos.PosApplication;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.utils.MCLog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Observable cart of the sales screens: products, totals, customer, addons, notes and the hold
 * cart it came from. Stored as JSON in OrderEntity.cart_data and HoldCart.cart_data.
 */
public class CartModel extends BaseObservable implements Serializable {
    private List<Product> products;
    private TotalModel totals;
    private Customer customer; // Customer Attach To Order
    private List<Addons> addons;
    private String displayTotal;
    private boolean quickPrint;
    private String oderNumber;
    private String tableNo;
    /**
     * Read from the default preferences when the cart is created, with "USD" when no currency was
     * chosen.
     */
    private String currencyCode = PreferenceManager.getDefaultSharedPreferences(PosApplication.getInstance()).getString("selectedCurrency", "USD");
    private boolean isGst;
    /**
     * Overwritten by each call to getTotalQty, so a value set through setTotalQty lasts only until
     * the next read.
     */
    String totalQty = "0.0";
    private String extraNotes;
    /**
     * Set when a held cart is resumed; it ties this cart to the held copy.
     */
    private Long holdCartId;


    /**
     * Example: a grand total of "10.0" with a non-accountable addon of "2.5" and an accountable
     * one of "1" gives 12.5 before formatting. Fees are added only once a display total has been
     * set and addons exist; otherwise the plain grand total is formatted.
     */
    public String getDisplayTotal() {
        if (displayTotal != null && addons != null) {
            Double fees = (double) 0;
            for (Addons addonsData : addons) {
                try {
                    if (!addonsData.isAccountable()) {
                        // An addon value that does not parse is logged and adds nothing.
                        fees += Double.parseDouble(addonsData.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MCLog.d("Error", e.getLocalizedMessage());
                }
            }
            // The grand total must parse as a number here. The field keeps the unformatted sum.
            displayTotal = String.valueOf(Double.parseDouble(getTotals().getGrandTotal()) + fees);
            return Helper.Companion.format(displayTotal);
        } else {

            return Helper.Companion.format(getTotals().getGrandTotal());
        }
    }


    public String getRoundTotalWithCurrency() {
        PreferenceManager.getDefaultSharedPreferences(PosApplication.getInstance());

         // Formats the display total a second time; no currency text is added here.
         return Helper.Companion.format(getDisplayTotal());
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal =  Helper.Companion.format(displayTotal);
    }

    public boolean isQuickPrint() {
        // Reads the app preference on each call, so the quickPrint field is never consulted.
        return AppSharedPref.getEnableQuickCheckout(PosApplication.getInstance());
    }

    public void setQuickPrint(boolean quickPrint) {
        this.quickPrint = quickPrint;
        AppSharedPref.setEnableQuicCheckout(PosApplication.getInstance(), quickPrint);
    }


    public String getOderNumber() {
        return oderNumber;
    }

    public void setOderNumber(String oderNumber) {
        this.oderNumber = oderNumber;
    }


    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getCurrencyCode() {
        // Gives an empty string when the code was set to null.
        return currencyCode == null ? "" : currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Bindable
    public List<Product> getProducts() {
        if (products == null)
            products = new ArrayList<>();
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        notifyPropertyChanged(109);
    }

    @Bindable
    public TotalModel getTotals() {
        if (totals == null)
            totals = new TotalModel();
        return totals;
    }

    public void setTotals(TotalModel totals) {
        this.totals = totals;
        notifyPropertyChanged(132);
    }

    @Bindable
    public Customer getCustomer() {
        if (customer == null)
            customer = new Customer();
        return customer;
    }

    public void setCustomer(Customer customerData) {
        customer = customerData;
        notifyPropertyChanged(34);
    }


    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    @Bindable
    public String getTotalQty() {
        // Every product's cart quantity must parse as a number. Example: quantities "1" and "2.5"
        // give "3.50".
        Double totalQty = 0d;
        for (Product product : getProducts()) {
            totalQty += Double.parseDouble(product.getCartQty());
        }
        this.totalQty = String.valueOf(new DecimalFormat("0.00").format(totalQty));
        return this.totalQty;
    }


    public boolean isGstIn() {
        Boolean isGstin = false;
        for (Product product : getProducts()) {
            if (product.getProductTax() != null) {
                // Products without a tax are skipped, and the match ignores case. One product with
                // a tax name containing "gst in" is enough for true.
                if (product.getProductTax().getTaxName().toLowerCase(Locale.ROOT).contains("gst in")) {
                    isGstin = true;
                    break;

                }
            }
        }
        return isGstin;

    }


    public List<Addons> getAddons() {
        // May be null, since no empty list is created for addons.
        return addons;
    }

    public void setAddons(List<Addons> addons) {
        this.addons = addons;
    }

    public String getExtraNotes() {
        return extraNotes;
    }

    public void setExtraNotes(String extraNotes) {
        this.extraNotes = extraNotes;
    }

    public Long getHoldCartId() {
        return holdCartId;
    }

    public void setHoldCartId(Long holdCartId) {
        this.holdCartId = holdCartId;
    }
}

/*
 * Holds a cart's totals as text amounts for data binding. Alongside them it keeps display copies,
 * a per-product discount sum, a payment type and a validation flag. Bindable setters store the
 * value and call notifyPropertyChanged. displayTotal, totalDiscountByProduct and paymenType change
 * without notifying anyone. getDiscountError derives a message from discount, subTotal and
 * displayError, and views re-read it when displayError or discount changes. Nothing here
 * recomputes one amount from another, so callers must set subTotal, tax, discount and grandTotal
 * together.
 */
package com.lorvilia.mobikul.pos.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.constants.BundleConstants;
import java.io.Serializable;

/**
 * The totals of a cart. Amounts are numeric text; the formated* values are the same amounts
 * formatted for display.
 */
public class TotalModel extends BaseObservable implements Serializable {
    /**
     * The raw amounts start at "0", so parsing them before any setter runs gives zero.
     */
    private String subTotal = "0";
    private String tax = "0";
    private String discount = "0";
    private String grandTotal = "0";
    private String roundTotal = "0";
    private String qty = "0";
    private String totalPurchaseCost = "0";
    private String formatedSubTotal;
    private String formatedTax;
    /**
     * Starts as "0.00" so the discount line has text before setFormatedDiscount is first called.
     * The other formatted fields start null.
     */
    private String formatedDiscount = "0.00";
    private String formatedGrandTotal;
    private String formatedRoundTotal;
    /**
     * A separate field from CartModel's own displayTotal. CartModel.getDisplayTotal reads
     * getGrandTotal, not this value.
     */
    private String displayTotal;
    /**
     * A float, unlike the text amounts, so it starts at 0.
     */
    private float totalDiscountByProduct;
    private boolean displayError;
    private BundleConstants.PaymentType paymenType;

    @Bindable
    public String getSubTotal() {
        return subTotal;
    }

    /**
     * Changing subTotal does not refresh the discount error, whose declared dependencies are only
     * displayError and discount. If the sub total drops below an existing discount, the message
     * appears only on the next change of either.
     */
    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getRoundTotal() {
        return roundTotal;
    }

    public void setRoundTotal(String roundTotal) {
        this.roundTotal = roundTotal;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getTotalPurchaseCost() {
        return totalPurchaseCost;
    }

    public void setTotalPurchaseCost(String totalPurchaseCost) {
        this.totalPurchaseCost = totalPurchaseCost;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getFormatedSubTotal() {
        return formatedSubTotal;
    }

    public void setFormatedSubTotal(String formatedSubTotal) {
        this.formatedSubTotal = formatedSubTotal;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getFormatedTax() {
        return formatedTax;
    }

    public void setFormatedTax(String formatedTax) {
        this.formatedTax = formatedTax;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getFormatedDiscount() {
        return formatedDiscount;
    }

    public void setFormatedDiscount(String formatedDiscount) {
        this.formatedDiscount = formatedDiscount;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getFormatedGrandTotal() {
        return formatedGrandTotal;
    }

    public void setFormatedGrandTotal(String formatedGrandTotal) {
        this.formatedGrandTotal = formatedGrandTotal;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getFormatedRoundTotal() {
        return formatedRoundTotal;
    }

    public void setFormatedRoundTotal(String formatedRoundTotal) {
        this.formatedRoundTotal = formatedRoundTotal;
        notifyPropertyChanged(57);
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public float getTotalDiscountByProduct() {
        return totalDiscountByProduct;
    }

    public void setTotalDiscountByProduct(float totalDiscountByProduct) {
        this.totalDiscountByProduct = totalDiscountByProduct;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * The same flag also gates getDiscountError, so setting it shows any pending discount message.
     */
    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(42);
    }

    public BundleConstants.PaymentType getPaymenType() {
        return paymenType;
    }

    public void setPaymenType(BundleConstants.PaymentType paymenType) {
        this.paymenType = paymenType;
    }

    /**
     * Shown under the discount field once displayError is set: a discount that is not a number,
     * is negative or is more than the sub total.
     */
    @Bindable({"displayError", "discount"})
    public String getDiscountError() {
        // A null or empty discount counts as no discount and never shows an error, even when
        // displayError is set.
        if (!displayError || discount == null || discount.isEmpty()) {
            return "";
        }
        try {
            double value = Double.parseDouble(discount);
            // A null or empty sub total counts as zero, so then any positive discount is rejected.
            // Example: with subTotal "50", a discount of "60" gives 60 > 50 and the message, while
            // "50" passes because the upper bound is inclusive.
            double sub = subTotal == null || subTotal.isEmpty() ? 0 : Double.parseDouble(subTotal);
            if (value < 0 || value > sub) {
                return "INVALID DISCOUNT!";
            }
        } catch (NumberFormatException e) {
            return "INVALID DISCOUNT!";
        }
        return "";
    }
}

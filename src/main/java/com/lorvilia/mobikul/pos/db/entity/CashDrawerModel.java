/*
 * Carries one day's drawer figures for Gson and data binding. Every amount is kept as text. The
 * balances, net revenue and in and out amounts each also have a separate formatted_ text. The
 * class never derives one from the other, so whoever sets a raw amount must also set its formatted
 * twin. Only date and closingBalance notify bound views when set; the other setters change their
 * field silently.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.model.CashDrawerItems;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cash drawer of one day (date is the key): opening and closing balance, money in and out, and
 * the payments taken; table CashDrawerModel.
 */
public class CashDrawerModel extends BaseObservable implements Serializable {
    @SerializedName("date")
    private String date;
    /**
     * Starts as an empty ArrayList, so getCashDrawerItems returns a list unless a setter passes
     * null. The setter stores the given list reference itself.
     */
    @SerializedName("cash_drawer_items")
    private List<CashDrawerItems> cashDrawerItems = new ArrayList<>();
    /**
     * Amounts are strings; callers parse them, and nothing here checks that they are numeric.
     */
    @SerializedName("opening_balance")
    private String openingBalance;
    @SerializedName("formatted_opening_balance")
    private String formattedOpeningBalance;
    @SerializedName("closing_balance")
    private String closingBalance;
    @SerializedName("formatted_closing_balance")
    private String formattedClosingBalance;
    @SerializedName("net_revenue")
    private String netRevenue;
    @SerializedName("formatted_net_revenue")
    private String formattedNetRevenue;
    @SerializedName("in_amount")
    private String inAmount;
    /**
     * purchaseCost has no formatted counterpart, unlike the amounts around it.
     */
    @SerializedName("purchase_cost")
    private String purchaseCost;
    @SerializedName("formatted_in_amount")
    private String formattedInAmount;
    @SerializedName("out_amount")
    private String outAmount;
    @SerializedName("formatted_out_amount")
    private String formattedOutAmount;
    /**
     * isSynced is text, not a boolean, so comparisons must use whatever string values the writers
     * store.
     */
    @SerializedName("is_synced")
    private String isSynced;
    /**
     * dateLong is also text; it is set independently of date and not kept in step with it.
     */
    @SerializedName("date_long")
    private String dateLong;

    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * Notifies the binding for date; dateLong is left untouched.
     */
    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(39);
    }

    public List<CashDrawerItems> getCashDrawerItems() {
        return cashDrawerItems;
    }

    /**
     * Replaces the list reference without notifying views.
     */
    public void setCashDrawerItems(List<CashDrawerItems> cashDrawerItems) {
        this.cashDrawerItems = cashDrawerItems;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    /**
     * Sets only the raw value; formattedOpeningBalance keeps its old text until it is set too.
     */
    public void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public String getFormattedOpeningBalance() {
        return formattedOpeningBalance;
    }

    public void setFormattedOpeningBalance(String formattedOpeningBalance) {
        this.formattedOpeningBalance = formattedOpeningBalance;
    }

    @Bindable
    public String getClosingBalance() {
        return closingBalance;
    }

    /**
     * Raises a change notification so a bound closing-balance field refreshes;
     * formattedClosingBalance is not updated and does not notify.
     */
    public void setClosingBalance(String closingBalance) {
        this.closingBalance = closingBalance;
        notifyPropertyChanged(17);
    }

    public String getFormattedClosingBalance() {
        return formattedClosingBalance;
    }

    public void setFormattedClosingBalance(String formattedClosingBalance) {
        this.formattedClosingBalance = formattedClosingBalance;
    }

    public String getNetRevenue() {
        return netRevenue;
    }

    public void setNetRevenue(String netRevenue) {
        this.netRevenue = netRevenue;
    }

    public String getFormattedNetRevenue() {
        return formattedNetRevenue;
    }

    public void setFormattedNetRevenue(String formattedNetRevenue) {
        this.formattedNetRevenue = formattedNetRevenue;
    }

    public String getInAmount() {
        return inAmount;
    }

    public void setInAmount(String inAmount) {
        this.inAmount = inAmount;
    }

    public String getPurchaseCost() {
        return purchaseCost;
    }

    public void setPurchaseCost(String purchaseCost) {
        this.purchaseCost = purchaseCost;
    }

    public String getFormattedInAmount() {
        return formattedInAmount;
    }

    public void setFormattedInAmount(String formattedInAmount) {
        this.formattedInAmount = formattedInAmount;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getFormattedOutAmount() {
        return formattedOutAmount;
    }

    public void setFormattedOutAmount(String formattedOutAmount) {
        this.formattedOutAmount = formattedOutAmount;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

}

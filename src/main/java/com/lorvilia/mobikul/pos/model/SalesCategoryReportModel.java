/*
 * Holds one report row as text values, with getters and setters only.
 */
package com.lorvilia.mobikul.pos.model;

/**
 * One category's sales in a report: amount, quantity, purchase cost and profit.
 */
public class SalesCategoryReportModel {

    private String categoryName;
    private String totalAmount;
    private String soldQty;
    /**
     * Profit is stored as given. Setting totalAmount or purchasecost leaves it unchanged, so the
     * caller must keep these three values consistent.
     */
    private String profit;
    /**
     * The lower-case spelling carries into the accessors, getPurchasecost and setPurchasecost.
     */
    private String purchasecost;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSoldQty() {
        return soldQty;
    }

    public void setSoldQty(String soldQty) {
        this.soldQty = soldQty;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getPurchasecost() {
        return purchasecost;
    }

    public void setPurchasecost(String purchasecost) {
        this.purchasecost = purchasecost;
    }
}

/*
 * Holds one product row of a sales report: a date, identifiers, raw and formatted price and
 * profit, sold quantity, amount, category and the product's options. Every value is text except
 * the int pId and the options list. The class has only getters and setters, so any derived total,
 * profit or formatted copy is computed by its callers.
 */
package com.lorvilia.mobikul.pos.model;

import com.lorvilia.mobikul.pos.db.entity.Options;
import java.util.List;

/**
 * One product's sales in a report: price, quantity, amount, purchase cost and profit.
 */
public class SalesProductReportModel {

    /**
     * Kept as text, and no date format is enforced here.
     */
    private String date;
    /**
     * An int, unlike the text fields, so it reads as 0 when it was never set.
     */
    private int pId;
    private String productName;
    private String sku;
    private String price;
    /**
     * Display copy of price, set on its own. setPrice does not update it.
     */
    private String formattedPrice;
    private String soldQty;
    private String totalAmount;
    private String categoryName;
    /**
     * Profit and purchasecost are stored as given and are not derived from price, soldQty or
     * totalAmount here.
     */
    private String profit;
    private String purchasecost;
    /**
     * Display copy of profit, kept in step only by the caller.
     */
    private String formattedProfit;
    /**
     * Null until setOptions is called. The list is stored by reference, not copied.
     */
    private List<Options> options;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPId() {
        return pId;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getSoldQty() {
        return soldQty;
    }

    public void setSoldQty(String soldQty) {
        this.soldQty = soldQty;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public String getFormattedProfit() {
        return formattedProfit;
    }

    public void setFormattedProfit(String formattedProfit) {
        this.formattedProfit = formattedProfit;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }
}

/*
 * Pairs a name with a total amount, both as text, with only getters and setters.
 */
package com.lorvilia.mobikul.pos.model;

/**
 * One payment type's total in a report.
 */
public class PaymentReportModel {

    private String categoryName;
    /**
     * Kept as text, and nothing in this class parses or formats it.
     */
    private String totalAmount;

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
}

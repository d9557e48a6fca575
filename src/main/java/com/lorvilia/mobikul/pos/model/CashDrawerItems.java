/*
 * Holds one payment's order id, payment type and amounts as text, with separate display copies of
 * the total, the collected cash and the change due. The class has only getters and setters, so
 * every value is set by the caller and nothing is derived here.
 */
package com.lorvilia.mobikul.pos.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One payment taken into the cash drawer, kept as JSON in CashDrawerModel.cash_drawer_items.
 */
public class CashDrawerItems implements Serializable {
    /**
     * Kept as text, like every field of this class.
     */
    private String orderId;
    private String paymentType;
    /**
     * Raw amounts as text. The formatted fields below are set on their own, and no setter keeps a
     * raw value and its display copy in step, so a caller changing one must change the other.
     */
    private String total;
    private String collectedCash;
    private String changeDue;
    private String formattedTotal;
    private String formattedCollectedCash;
    private String formattedChangeDue;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCollectedCash() {
        return collectedCash;
    }

    public void setCollectedCash(String collectedCash) {
        this.collectedCash = collectedCash;
    }

    public String getChangeDue() {
        return changeDue;
    }

    public void setChangeDue(String changeDue) {
        this.changeDue = changeDue;
    }

    public String getFormattedTotal() {
        return formattedTotal;
    }

    public void setFormattedTotal(String formattedTotal) {
        this.formattedTotal = formattedTotal;
    }

    public String getFormattedCollectedCash() {
        return formattedCollectedCash;
    }

    public void setFormattedCollectedCash(String formattedCollectedCash) {
        this.formattedCollectedCash = formattedCollectedCash;
    }

    public String getFormattedChangeDue() {
        return formattedChangeDue;
    }

    public void setFormattedChangeDue(String formattedChangeDue) {
        this.formattedChangeDue = formattedChangeDue;
    }

}

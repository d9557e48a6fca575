/*
 * Observable, serializable model of one payment record. It holds record, user, customer and
 * invoice identifiers, the bill, paid and due amounts as strings, a date in two string forms, an
 * active flag and the record's Payments lines. The @Bindable accessors give data-binding layouts
 * property ids. The setters only store the value and send no change notification.
 */
package com.lorvilia.mobikul.pos.payment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.pos.db.entity.Payments;

import java.io.Serializable;
import java.util.List;

public class PaymentsRecord extends BaseObservable implements Serializable {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    private List<Payments> payments;
    private long recordId;
    private String date;
    /**
     * Kept apart from date; this class never converts one into the other.
     */
    private String dateLong;
    private String userId;
    /**
     * Amounts are strings, so this class does no arithmetic, and due is not derived from bill and
     * paid here.
     */
    private String billAmount;
    private String paidAmount;
    private String dueAmount;
    private String customerId;
    private String invoiceId;

    public List<Payments> getPayments() {
        return payments;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }


    /**
     * Marking the getter gives layouts a billAmount id. Marking the setter as well adds no
     * notification.
     */
    @Bindable
    public String getBillAmount() {
        return billAmount;
    }

    @Bindable
    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    @Bindable
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Bindable
    public String getInvoiceId() {
        return invoiceId;
    }

    @Bindable
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Bindable
    public String getPaidAmount() {
        return paidAmount;
    }

    @Bindable
    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    @Bindable
    public String getDueAmount() {
        return dueAmount;
    }

    @Bindable
    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public void setDate(String date) {
        this.date = date;
    }
}

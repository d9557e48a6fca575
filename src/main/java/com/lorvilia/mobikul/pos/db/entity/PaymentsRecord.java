package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.helper.Helper;

import java.io.Serializable;
import java.util.List;

/**
 * One payment entry bound to views and exchanged through Gson. Every amount is kept as text, so
 * any arithmetic has to parse it first.
 */
public class PaymentsRecord extends BaseObservable implements Serializable {
    /**
     * This is a primitive long, so a payload without recordId leaves it at 0.
     */
    @SerializedName("recordId")
    private long recordId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("bill_amount")
    private String billAmount;

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("due_amount")
    private String dueAmount;

    @SerializedName("date")
    private String date;

    /**
     * setDateLong stores this field, but getDateLong never reads it. That getter derives its value
     * from date instead.
     */
    @SerializedName("date_long")
    private String dateLong;

    @SerializedName("record_type")
    private String recordType;

    @SerializedName("time_stamp")
    private String time_stamp;

    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * This is a primitive, so a payload without is_active yields false rather than null.
     */
    @SerializedName("is_active")
    private boolean active;

    @SerializedName("previous_bal")
    private String previous_bal;

    @SerializedName("notes")
    private String notes;
    private Boolean is_seperated_payment=true;
    /**
     * Java serialization of this record also writes this list, so every element must be
     * Serializable.
     */
    @SerializedName("payments")
    private List<Payments> payments;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * This is computed from date on every call. It follows setDate and ignores the stored dateLong
     * field.
     */
    public String getDateLong() {
        return Helper.Companion.getLongFromDate(date);
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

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

    @Bindable
    public String getBillAmount() {
        return billAmount;
    }

    @Bindable
    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }


    /**
     * The getter method for userId field.
     *
     * @return the userId field
     */
    @Bindable
    public String getUserId() {
        return userId;
    }

    /**
     * The setter method for userId field.
     *
     * @param userId value to be set to userId field
     */
    @Bindable
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getter method for customerId field.
     *
     * @return the customerId field
     */
    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    /**
     * The setter method for customerId field.
     *
     * @param customerId value to be set to customerId field
     */
    @Bindable
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * The getter method for invoiceId field.
     *
     * @return the invoiceId field
     */
    @Bindable
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * The setter method for invoiceId field.
     *
     * @param invoiceId value to be set to invoiceId field
     */
    @Bindable
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * The getter method for paidAmount field.
     *
     * @return the paidAmount field
     */
    @Bindable
    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * The setter method for paidAmount field.
     *
     * @param paidAmount value to be set to paidAmount field
     */
    @Bindable
    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * The getter method for dueAmount field.
     *
     * @return the dueAmount field
     */
    @Bindable
    public String getDueAmount() {
        return dueAmount;
    }

    /**
     * The setter method for dueAmount field.
     *
     * @param dueAmount value to be set to dueAmount field
     */
    @Bindable
    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * The getter method for date field.
     *
     * @return the date field
     */
    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * The setter method for date field.
     *
     * @param date value to be set to date field
     */
    @Bindable
    public void setDate(String date) {
        this.date = date;
    }

    public String getPrevious_bal() {
        return previous_bal;
    }

    public void setPrevious_bal(String previous_bal) {
        this.previous_bal = previous_bal;
    }

    public Boolean getIs_seperated_payment() {
        return is_seperated_payment;
    }

    public void setIs_seperated_payment(Boolean is_seperated_payment) {
        this.is_seperated_payment = is_seperated_payment;
    }
}

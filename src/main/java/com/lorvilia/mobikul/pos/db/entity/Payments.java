/*
 * Records one payment against an invoice or customer, with the paid, due, bill, change and cash
 * amounts kept as strings, exchanged with JSON by Gson and partly exposed to data binding.
 * getCurrentBalance combines previous_balance, bill_amount, record_type and the separate-payment
 * flag into a balance figure. getBillAmount and getPrevious_balance substitute "0.0" for null so
 * that this arithmetic can parse them. The customer field holds a linked Customer object alongside
 * the flat ids.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes;
import com.lorvilia.mobikul.pos.helper.Helper;

import java.io.Serializable;

public class Payments extends BaseObservable implements Serializable {

    @SerializedName("time_stamp")
    private String time_stamp;

    /**
     * Defaults to false when the JSON omits is_active.
     */
    @SerializedName("is_active")
    private  boolean active ;
    @SerializedName("previous_balance")
    private String previous_balance;
    /**
     * Defaults to true, so unless JSON or setIs_seperate_payment sets it otherwise,
     * getCurrentBalance returns previous_balance unchanged.
     */
    @SerializedName("is_seperate_payment")
    private  Boolean is_seperate_payment  =true ;
    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }



    @SerializedName("cash_collected")
    private String cashCollected;
    public String getCashCollected() {
        return cashCollected;
    }

    public void setCashCollected(String cashCollected) {
        this.cashCollected = cashCollected;
    }

    /**
     * Computed on each call from date through Helper.getLongFromDate; the dateLong field set by
     * setDateLong is only serialized, never returned here.
     */
    public String getDateLong() {
        return Helper.Companion.getLongFromDate(date);
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    @SerializedName("date")
    private String date;
    @SerializedName("date_long")
    private String dateLong;
    @Bindable
    public String getChangeDue() {
        return changeDue;
    }

    @Bindable
    public void setChangeDue(String changeDue) {
        this.changeDue = changeDue;
    }

    @SerializedName("change_amount")
    private String changeDue;

    @Bindable
    public String getPaymentRecordId() {
        return paymentRecordId;
    }

    @Bindable
    public void setPaymentRecordId(String paymentRecordId) {
        this.paymentRecordId = paymentRecordId;
    }

    @SerializedName("recordId")
    private String paymentRecordId ;




    @Bindable
    public long getPaymentId() {
        return paymentId;
    }

    @Bindable
    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    @SerializedName("paymentId")
    private long paymentId ;

    @SerializedName("typeId")
    private String typeId;
    @Bindable
    public String getTypeId() {
        return typeId;
    }

    @Bindable
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Bindable
    public String getInvoiceId() {
        return invoiceId;
    }

    @Bindable
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @SerializedName("invoice_id")
    private String invoiceId;

    @Bindable
    public String getPaidAmount() {
        return paidAmount;
    }

    @Bindable
    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("due_amount")
    private String dueAmount;

    @Bindable
    public String getDueAmount() {
        return dueAmount;
    }

    @Bindable
    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    @SerializedName("type")
    private String type;
    @Bindable
    public String getType() {
        return type;
    }
    @Bindable
    public String getDate() {
        return date;
    }



    @Bindable
    public void setType(String type) {
        this.type = type;
    }
    @Bindable
    public void setDate(String date) {
        this.date = date;
    }

    @SerializedName("notes")
    private String notes;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
    @Bindable
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("record_type")
    private String recordType;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    @SerializedName("bill_amount")
    private String billAmount;

    /**
     * Null becomes "0.0" so that Double.parseDouble in getCurrentBalance gets a number. A
     * non-numeric string still throws NumberFormatException there.
     */
    public String getBillAmount() {
        return billAmount==null? "0.0" :billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getPrevious_balance() {
        return previous_balance==null? "0.0" :previous_balance;
    }

    public void setPrevious_balance(String previous_balance) {
        this.previous_balance = previous_balance;
    }

    /**
     * Returns the balance after this record. With previous_balance 100.0 and bill_amount 30.0, a
     * separate payment gives 100.0, a return payment 70.0, a sales payment 130.0, and any other
     * record type also 130.0. When the flag is false, recordType must be non-null because equals
     * is called on it.
     */
    public  Double getCurrentBalance()
    {
        if(is_seperate_payment)
        {
           return Double.parseDouble(getPrevious_balance());

        }
        else {
            // recordType is compared against the enum's toString text, so it must hold exactly
            // that string for this branch to run.
            if(recordType.equals(PaymentRecordTypes.RETURN_PAYMENT.toString()))
                return (Double.parseDouble(getPrevious_balance()) - Double.parseDouble(getBillAmount()));
            // The sales branch and the fallback compute the same sum, so any record type other
            // than a return adds the bill.
            if(recordType.equals(PaymentRecordTypes.SALES_PAYMENT.toString()))
                return (Double.parseDouble(getPrevious_balance()) + Double.parseDouble(getBillAmount()));
            else
                return (Double.parseDouble(getPrevious_balance()) + Double.parseDouble(getBillAmount()));
        }
    }

    public Boolean getIs_seperate_payment() {
        return is_seperate_payment;
    }

    public void setIs_seperate_payment(Boolean is_seperate_payment) {
        this.is_seperate_payment = is_seperate_payment;
    }
}

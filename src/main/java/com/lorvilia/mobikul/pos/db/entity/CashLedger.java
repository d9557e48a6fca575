/*
 * Holds one cash-ledger row for Gson, with every amount kept as text. It plugs into LedgerEntry by
 * returning recordId from getLedgerId, so code that handles LedgerEntry values identifies this row
 * by recordId. The fields are plain, with no data binding, and the setters only assign.
 */
package com.lorvilia.mobikul.pos.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of the cash ledger: money in or out, and the party's balance before and after; table
 * CashLedger.
 */
public class CashLedger extends LedgerEntry implements Serializable {
    /**
     * Primitive long, so it reads 0 until set; that 0 is also what getLedgerId reports.
     */
    @SerializedName("recordId")
    private long recordId;
    @SerializedName("refferenceId")
    private String refferenceId;
    /**
     * Kept separate from refferenceId; neither setter touches the other.
     */
    @SerializedName("remote_reffernce_id")
    private String remote_reffernce_id;
    /**
     * timeStamp, date and dateLong are independent strings; none is derived from another here.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("date")
    private String date;
    @SerializedName("date_long")
    private String dateLong;
    @SerializedName("ledger_text")
    private String ledger_text;
    @SerializedName("ledger_type")
    private String ledger_type;
    /**
     * customer_id is a String while Customer.customerId is an int, so lookups across the two need
     * a conversion.
     */
    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("customer_info")
    private String customer_info;
    /**
     * cash_in, cash_out, due_in, due_out and order_amount start null, so callers parsing them must
     * handle a missing value.
     */
    @SerializedName("cash_in")
    private String cash_in;
    /**
     * Defaults to "0.0" so a row built without an advance still parses as zero.
     */
    @SerializedName("customer_advance")
    private String customer_advance = "0.0";
    @SerializedName("order_amount")
    private String order_amount;
    @SerializedName("cash_out")
    private String cash_out;
    @SerializedName("due_in")
    private String due_in;
    @SerializedName("due_out")
    private String due_out;
    /**
     * Same "0.0" default as customer_advance, giving a zero starting balance when none is set.
     */
    @SerializedName("previous_blance")
    private String previous_blance = "0.0";

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getRefferenceId() {
        return refferenceId;
    }

    public void setRefferenceId(String refferenceId) {
        this.refferenceId = refferenceId;
    }

    public String getRemote_reffernce_id() {
        return remote_reffernce_id;
    }

    public void setRemote_reffernce_id(String remote_reffernce_id) {
        this.remote_reffernce_id = remote_reffernce_id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    public String getLedger_text() {
        return ledger_text;
    }

    public void setLedger_text(String ledger_text) {
        this.ledger_text = ledger_text;
    }

    public String getLedger_type() {
        return ledger_type;
    }

    public void setLedger_type(String ledger_type) {
        this.ledger_type = ledger_type;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(String customer_info) {
        this.customer_info = customer_info;
    }

    public String getCash_in() {
        return cash_in;
    }

    public void setCash_in(String cash_in) {
        this.cash_in = cash_in;
    }

    public String getCustomer_advance() {
        return customer_advance;
    }

    public void setCustomer_advance(String customer_advance) {
        this.customer_advance = customer_advance;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCash_out() {
        return cash_out;
    }

    public void setCash_out(String cash_out) {
        this.cash_out = cash_out;
    }

    public String getDue_in() {
        return due_in;
    }

    public void setDue_in(String due_in) {
        this.due_in = due_in;
    }

    public String getDue_out() {
        return due_out;
    }

    public void setDue_out(String due_out) {
        this.due_out = due_out;
    }

    public String getPrevious_blance() {
        return previous_blance;
    }

    public void setPrevious_blance(String previous_blance) {
        this.previous_blance = previous_blance;
    }

    /**
     * Returning recordId ties the ledger id to the stored row id; changing recordId after the
     * entry is listed changes its identity too.
     */
    @Override
    public long getLedgerId() {
        return recordId;
    }
}

/*
 * Stores one sale or return: the customer, the cart and cash data, quantity and date and time
 * text, sync and refund links, and amounts as text, plus ledger entries and payment lines, all
 * keyed for Gson. Only the customer, cart, quantity, date, return flag and credit balance notify
 * data binding observers. Two getters derive views of stored text: getDaayOfweek parses date into
 * an English weekday name, and getExtrasObject converts the extras string through DataConverter on
 * every call.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.CashModel;
import com.lorvilia.mobikul.pos.model.Extras;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A sale (or, with isReturn, a return) with its cart and cash data; table OrderEntity.
 */
public class OrderEntity extends BaseObservable implements Serializable {
    /**
     * Boxed Long, null until the record is given an id.
     */
    @SerializedName("orderId")
    private Long orderId;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("cart_data")
    private CartModel cartData;
    @SerializedName("cash_data")
    private CashModel cashData;
    /**
     * Quantity is held as text, like the amounts below, so any arithmetic needs parsing.
     */
    @SerializedName("qty")
    private String qty;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("date_long")
    private String dateLong;
    /**
     * Primitive flags default to false, so a new object is not a return unless setIsReturn(true)
     * is called.
     */
    @SerializedName("is_return")
    private boolean isReturn;
    @SerializedName("is_order")
    private boolean isOrder;
    @SerializedName("is_synced")
    private String isSynced;
    /**
     * Defaults to "" rather than null, and creditBalance to "0.0", for objects made with the
     * no-arg constructor.
     */
    @SerializedName("refunded_order_id")
    private String refundedOrderId = "";
    @SerializedName("reference_number")
    private String referenceNumber;
    @SerializedName("related_record")
    private String relatedRecord;
    @SerializedName("credit_balance")
    private String creditBalance = "0.0";
    @SerializedName("dinning_table")
    private String dinnigTable;
    /**
     * Raw text form of the extras; getExtrasObject turns it into an Extras object.
     */
    @SerializedName("extras")
    private String extras;
    @SerializedName("allocatedAmount")
    private String allocatedAmount;
    @SerializedName("order_amount")
    private String orderAmount;
    /**
     * Both lists start null and change only through their setters.
     */
    @SerializedName("ledgerEntery")
    private List<LedgerEntry> ledgerEntery;
    @SerializedName("paymentLines")
    private List<Payments> paymentLines;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
        notifyPropertyChanged(36);
    }

    @Bindable
    public CartModel getCartData() {
        return cartData;
    }

    public void setCartData(CartModel cartData) {
        this.cartData = cartData;
        notifyPropertyChanged(7);
    }

    public CashModel getCashData() {
        return cashData;
    }

    public void setCashData(CashModel cashData) {
        this.cashData = cashData;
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
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(39);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    @Bindable
    public boolean getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
        // Notifies observers; setOrder below, by contrast, changes isOrder without any
        // notification.
        notifyPropertyChanged(67);
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getRefundedOrderId() {
        return refundedOrderId;
    }

    public void setRefundedOrderId(String refundedOrderId) {
        this.refundedOrderId = refundedOrderId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRelatedRecord() {
        return relatedRecord;
    }

    public void setRelatedRecord(String relatedRecord) {
        this.relatedRecord = relatedRecord;
    }

    @Bindable
    public String getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {
        this.creditBalance = creditBalance;
        // creditBalance is the only amount field that notifies observers; allocatedAmount and
        // orderAmount change silently.
        notifyPropertyChanged(31);
    }

    public String getDinnigTable() {
        return dinnigTable;
    }

    public void setDinnigTable(String dinnigTable) {
        this.dinnigTable = dinnigTable;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public void setAllocatedAmount(String allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<LedgerEntry> getLedgerEntery() {
        return ledgerEntery;
    }

    public void setLedgerEntery(List<LedgerEntry> ledgerEntery) {
        this.ledgerEntery = ledgerEntery;
    }

    public List<Payments> getPaymentLines() {
        return paymentLines;
    }

    public void setPaymentLines(List<Payments> paymentLines) {
        this.paymentLines = paymentLines;
    }

    /**
     * The weekday of date ("dd-MMMM-yy"), e.g. "Thursday"; "" when date does not parse.
     */
    public String getDaayOfweek() {
        // Formats are built per call; SimpleDateFormat is not thread-safe, so sharing one instance
        // would need locking.
        try {
            // The pattern expects day, full month name and two-digit year separated by hyphens.
            // Locale.ENGLISH fixes the month names accepted here and the weekday names returned
            // below, whatever the device locale.
            Date day = new SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * extras read as an Extras object (never null).
     */
    public Extras getExtrasObject() {
        // A new DataConverter is made and the string parsed again on every call, so repeated calls
        // each pay for a parse.
        return new DataConverter().fromStringToExtras(extras);
    }
}

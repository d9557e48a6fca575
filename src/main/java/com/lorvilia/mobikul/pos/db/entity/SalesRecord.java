/*
 * Represents one sale as a bean that Gson maps and Java can serialize. It carries the header
 * amounts together with nested data: sales lines, line-and-product pairs, payment records, payment
 * lines, add-ons, attachments and the customer. Each field is bound to a JSON key by
 * SerializedName, and every accessor only returns or replaces its field, so the record does no
 * arithmetic and enforces no relation between total, paid, due and allocated amounts. Amounts,
 * counts and dates are strings that callers must parse, and each is null when its key was absent.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.model.Addons;

import java.io.Serializable;
import java.util.List;

/**
 * The suppression only silences an IDE inspection about access level and has no effect at runtime
 * or on Gson mapping.
 */
@SuppressWarnings("WeakerAccess")
public class SalesRecord extends BaseObservable implements Serializable {

    /**
     * recordId is a primitive long and active is a primitive boolean, so Gson leaves them at 0 and
     * false when their keys are missing, while every String and List field stays null.
     */
    @SerializedName("recordId")
    private long recordId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("customer_id")
    private String customerId;

    /**
     * customerName is a separate string alongside the nested customer object, and the class never
     * fills one from the other, so the two can disagree.
     */
    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("salesrep_id")
    private String salesrep_id;

    @SerializedName("colm_sale_type")
    private String colm_sale_type;

    @SerializedName("total_tax")
    private String total_tax;

    @SerializedName("sub_total")
    private String sub_total;

    @SerializedName("notes")
    private String notes;

    /**
     * The key "disCount" is matched exactly, capital C included, because Gson compares
     * SerializedName keys case-sensitively. It is distinct from line_total_discount and
     * total_discount, which map to their own keys.
     */
    @SerializedName("disCount")
    private String disCount;

    @SerializedName("rounding")
    private String rounding;

    @SerializedName("line_total_discount")
    private String line_total_discount;

    /**
     * total_amount, net_payable_amount, bill_amount, paid_amount and due_amount are all
     * independent strings. For example, setting paid_amount to "40" when bill_amount is "100" does
     * not change due_amount, which keeps whatever was last set or parsed.
     */
    @SerializedName("total_amount")
    private String total_amount;

    @SerializedName("net_payable_amount")
    private String net_payable_amount;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_type")
    private String payment_type;

    /**
     * pid_amount is bound to the key "pid_amount" and is a different field from paidAmount, which
     * uses "paid_amount".
     */
    @SerializedName("pid_amount")
    private String pid_amount;

    /**
     * This string id is separate from the primitive recordId, and the two are stored and read
     * independently.
     */
    @SerializedName("serever_record_id")
    private String serever_record_id;

    @SerializedName("payment_record_id")
    private String payment_record_id;

    @SerializedName("time_stamp")
    private String time_stamp;

    @SerializedName("total_discount")
    private String total_discount;

    @SerializedName("pricelist_id")
    private String pricelist_id;

    @SerializedName("record_type")
    private String record_type;

    @SerializedName("date")
    private String date;

    @SerializedName("due_amount")
    private String dueAmount;

    @SerializedName("bill_amount")
    private String billAmount;

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * dateLong here is a plain stored string, set and returned as is, and it is not derived from
     * date.
     */
    @SerializedName("date_long")
    private String dateLong;

    /**
     * Nested payment records are parsed into PaymentsRecord objects, so their JSON must use that
     * class's keys, such as "paid_amount" and "invoice_id".
     */
    @SerializedName("paymentsRecords")
    private List<PaymentsRecord> paymentsRecords;

    /**
     * The field is named paymentsLines but its JSON key is "paymentLines", so payloads must use
     * the key without the extra s.
     */
    @SerializedName("paymentLines")
    private List<Payments> paymentsLines;

    /**
     * salesLines and salesLinesAndProdcuts are kept as two separate lists, and setting one does
     * not fill or clear the other.
     */
    @SerializedName("salesLines")
    private List<SalesLines> salesLines;

    @SerializedName("total_items")
    private String total_items;

    @SerializedName("total_qty")
    private String total_qty;

    /**
     * The nested customer goes with the record in both Gson and Java serialization, so Java
     * serialization works only if the Customer instance is itself serializable.
     */
    @SerializedName("customer")
    private Customer customer;

    @SerializedName("is_active")
    private boolean active;

    /**
     * allocatedAmount uses a camel-case key while most keys here are snake case, and each key must
     * be matched exactly as written.
     */
    @SerializedName("allocatedAmount")
    private String allocatedAmount;

    @SerializedName("shipment_record_id")
    private String shipmentRecordId;

    /**
     * batchNo travels under "batch_number", so code that reads the raw JSON must use that key, not
     * the field name.
     */
    @SerializedName("batch_number")
    private String batchNo;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Each entry is a SalesLinesAndProducts holder with public lines and product fields. That
     * class has no SerializedName annotations, so under Gson's default naming these come from the
     * keys "lines" and "product".
     */
    @SerializedName("salesLinesAndProdcuts")
    private List<SalesLinesAndProducts> salesLinesAndProdcuts;

    @SerializedName("add_ons")
    private List<Addons> add_ons;

    /**
     * The credit_balance accessors sit above the field's declaration, which Java allows in any
     * order. Gson still reads and writes the field under "credit_balance" despite its Deprecated
     * annotation.
     */
    public String getCredit_balance() {
        return credit_balance;
    }

    public void setCredit_balance(String credit_balance) {
        this.credit_balance = credit_balance;
    }

    @SerializedName("credit_balance")
    @Deprecated
    private String credit_balance;


    @SerializedName("attachments")
    private List<String> attachments;

    /**
     * Returns the stored list reference, not a copy, so anything a caller adds shows up when this
     * record is serialized later.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public List<Addons> getAdd_ons() {
        return add_ons;
    }

    public void setAdd_ons(List<Addons> add_ons) {
        this.add_ons = add_ons;
    }

    public String getShipmentRecordId() {
        return shipmentRecordId;
    }

    public void setShipmentRecordId(String shipmentRecordId) {
        this.shipmentRecordId = shipmentRecordId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<SalesLines> getSalesLines() {
        return salesLines;
    }

    public void setSalesLines(List<SalesLines> salesLines) {
        this.salesLines = salesLines;
    }


    public String getTotal_items() {
        return total_items;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }

    public String getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(String total_qty) {
        this.total_qty = total_qty;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSalesrep_id() {
        return salesrep_id;
    }

    public void setSalesrep_id(String salesrep_id) {
        this.salesrep_id = salesrep_id;
    }

    public String getColm_sale_type() {
        return colm_sale_type;
    }

    public void setColm_sale_type(String colm_sale_type) {
        this.colm_sale_type = colm_sale_type;
    }

    public String getTotal_tax() {
        return total_tax;
    }

    public void setTotal_tax(String total_tax) {
        this.total_tax = total_tax;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDisCount() {
        return disCount;
    }

    public void setDisCount(String disCount) {
        this.disCount = disCount;
    }

    public String getRounding() {
        return rounding;
    }

    public void setRounding(String rounding) {
        this.rounding = rounding;
    }

    public String getLine_total_discount() {
        return line_total_discount;
    }

    public void setLine_total_discount(String line_total_discount) {
        this.line_total_discount = line_total_discount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getNet_payable_amount() {
        return net_payable_amount;
    }

    public void setNet_payable_amount(String net_payable_amount) {
        this.net_payable_amount = net_payable_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPid_amount() {
        return pid_amount;
    }

    public void setPid_amount(String pid_amount) {
        this.pid_amount = pid_amount;
    }

    public String getSerever_record_id() {
        return serever_record_id;
    }

    public void setSerever_record_id(String serever_record_id) {
        this.serever_record_id = serever_record_id;
    }

    public String getPayment_record_id() {
        return payment_record_id;
    }

    public void setPayment_record_id(String payment_record_id) {
        this.payment_record_id = payment_record_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public String getPricelist_id() {
        return pricelist_id;
    }

    public void setPricelist_id(String pricelist_id) {
        this.pricelist_id = pricelist_id;
    }

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<PaymentsRecord> getPaymentsRecords() {
        return paymentsRecords;
    }

    public void setPaymentsRecords(List<PaymentsRecord> paymentsRecords) {
        this.paymentsRecords = paymentsRecords;
    }

    public List<Payments> getPaymentsLines() {
        return paymentsLines;
    }

    public void setPaymentsLines(List<Payments> paymentsLines) {
        this.paymentsLines = paymentsLines;
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public void setAllocatedAmount(String allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public List<SalesLinesAndProducts> getSalesLinesAndProdcuts() {
        return salesLinesAndProdcuts;
    }

    public void setSalesLinesAndProdcuts(List<SalesLinesAndProducts> salesLinesAndProdcuts) {
        this.salesLinesAndProdcuts = salesLinesAndProdcuts;
    }
}

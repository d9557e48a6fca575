/*
 * Records one stock movement for a product as a bean that Gson maps and Java can serialize.
 * Quantities in and out, their actual counterparts, prices, warehouse, shipment, type and expiry
 * are all kept as strings. Each field is bound to a JSON key by SerializedName and each accessor
 * only reads or replaces its field, so no balance, price or quantity is computed here. The class
 * extends BaseObservable, but its setters send no change notifications.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a string except the primitive recordId, so Gson leaves recordId at 0 and every
 * other field null when its key is absent.
 */
public class StockLedger extends BaseObservable implements Serializable {
    @SerializedName("recordId")
    private long recordId;
    @SerializedName("sale_id")
    private String sale_id;
    @SerializedName("remote_sale_id")
    private String remote_sale_id;
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("options")
    private String options;
    @SerializedName("uom")
    private String uom;
    @SerializedName("uom_id")
    private String uom_id;
    /**
     * quantity_in and quantity_out are separate strings, alongside actual_quantity_in and
     * actual_quantity_out. Nothing here nets them: an in of "5" and an out of "2" stay two values,
     * and any net figure such as 3 must be computed outside this class.
     */
    @SerializedName("quantity_in")
    private String quantity_in;

    /**
     * These shipment_id accessors come before the field's declaration, and member order changes
     * nothing for Java or Gson.
     */
    public String getShipment_id() {
        return shipment_id;
    }

    public void setShipment_id(String shipment_id) {
        this.shipment_id = shipment_id;
    }

    @SerializedName("actual_quantity_in")
    private String actual_quantity_in;
    @SerializedName("quantity_out")
    private String quantity_out;
    @SerializedName("actual_quantity_out")
    private String actual_quantity_out;
    @SerializedName("barcode")
    private String barcode;
    /**
     * unit_price and purchase_price are independent strings with their own keys, and setting one
     * never changes the other.
     */
    @SerializedName("unit_price")
    private String unit_price;
    @SerializedName("purchase_price")
    private String purchase_price;
    /**
     * The key here is "product_variant", spelled differently from the "product_varient" key in
     * SalesLines, so the two classes cannot share JSON for this value.
     */
    @SerializedName("product_variant")
    private String product_variant;
    @SerializedName("date_long")
    private String dateLong;
    /**
     * warehouseId keeps a camel-case key while its neighbours use snake case, and Gson matches
     * each key exactly as written.
     */
    @SerializedName("warehouseId")
    private String warehouseId;
    @SerializedName("shipment_id")
    private String shipment_id;
    /**
     * type is free text, and this class does not restrict it to any set of values.
     */
    @SerializedName("type")
    private String type;
    /**
     * expiry_date is a plain string that is neither parsed nor checked here, so it is stored in
     * whatever date format the sender used.
     */
    @SerializedName("expiry_date")
    private String expiry_date;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getRemote_sale_id() {
        return remote_sale_id;
    }

    public void setRemote_sale_id(String remote_sale_id) {
        this.remote_sale_id = remote_sale_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUom_id() {
        return uom_id;
    }

    public void setUom_id(String uom_id) {
        this.uom_id = uom_id;
    }

    public String getQuantity_in() {
        return quantity_in;
    }

    public void setQuantity_in(String quantity_in) {
        this.quantity_in = quantity_in;
    }

    public String getActual_quantity_in() {
        return actual_quantity_in;
    }

    public void setActual_quantity_in(String actual_quantity_in) {
        this.actual_quantity_in = actual_quantity_in;
    }

    public String getQuantity_out() {
        return quantity_out;
    }

    public void setQuantity_out(String quantity_out) {
        this.quantity_out = quantity_out;
    }

    public String getActual_quantity_out() {
        return actual_quantity_out;
    }

    public void setActual_quantity_out(String actual_quantity_out) {
        this.actual_quantity_out = actual_quantity_out;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getProduct_variant() {
        return product_variant;
    }

    public void setProduct_variant(String product_variant) {
        this.product_variant = product_variant;
    }

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }



    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }
}

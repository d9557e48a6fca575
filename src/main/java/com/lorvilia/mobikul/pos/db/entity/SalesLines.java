/*
 * Holds one line of a sale as a bean that Gson maps and Java can serialize. Each field is bound to
 * a JSON key by its SerializedName, and each accessor only reads or writes that field, with no
 * computation. Prices, quantities, totals and flags such as is_free are kept as strings, so any
 * arithmetic on them must first parse them and must cope with null when a key was absent. The
 * nested Product travels with the line under the key "product". The class extends BaseObservable,
 * but none of its setters call notifyPropertyChanged, so these setters alone do not refresh a
 * data-bound view.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization of a line also writes its products
 * field, and that works only when the referenced Product object is itself serializable.
 */
public class SalesLines extends BaseObservable implements Serializable {
    /**
     * recordId is a primitive long, so a JSON object without "recordId" leaves it at 0 rather than
     * null after Gson parsing.
     */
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
     * quantity and actual_quantity are separate strings under their own keys, and nothing in this
     * class keeps them equal or derives one from the other.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("unit_price")
    private String unit_price;
    /**
     * is_free is kept as a string, so callers compare its text rather than test a boolean.
     */
    @SerializedName("is_free")
    private String is_free;
    @SerializedName("discount")
    private String discount;
    /**
     * line_total, net_total, tax_amount and sub_total are stored independently, and setting one
     * never recomputes the others, so whoever changes a price or quantity must update them all.
     */
    @SerializedName("line_total")
    private String line_total;
    @SerializedName("net_total")
    private String net_total;
    @SerializedName("tax_amount")
    private String tax_amount;
    /**
     * is_inclusive_tax is a primitive boolean, so a missing JSON key yields false.
     */
    @SerializedName("is_inclusive_tax")
    private boolean is_inclusive_tax;
    @SerializedName("confirm_qty")
    private String confirm_qty;
    @SerializedName("product_options")
    private String product_options;
    @SerializedName("product_varient")
    private String product_varient;
    /**
     * The field is named products but is read and written under the singular key "product", and it
     * holds one Product, not a list.
     */
    @SerializedName("product")
    private Product products;


    public Product getProducts() {
        return products;
    }

    public void setProducts(Product products) {
        this.products = products;
    }

    /**
     * These three fields are declared after the products accessors, but declaration order affects
     * neither Java nor Gson, since Gson matches by key name.
     */
    @SerializedName("date_long")
    private String dateLong;
    @SerializedName("actual_quantity")
    private String actual_quantity;

    @SerializedName("sub_total")
    private String sub_total;

    public String getDateLong() {
        return dateLong;
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getActual_quantity() {
        return actual_quantity;
    }

    public void setActual_quantity(String actual_quantity) {
        this.actual_quantity = actual_quantity;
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

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getLine_total() {
        return line_total;
    }

    public void setLine_total(String line_total) {
        this.line_total = line_total;
    }

    public String getNet_total() {
        return net_total;
    }

    public void setNet_total(String net_total) {
        this.net_total = net_total;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public boolean isIs_inclusive_tax() {
        return is_inclusive_tax;
    }

    public void setIs_inclusive_tax(boolean is_inclusive_tax) {
        this.is_inclusive_tax = is_inclusive_tax;
    }

    public String getProduct_options() {
        return product_options;
    }

    public void setProduct_options(String product_options) {
        this.product_options = product_options;
    }

    public String getProduct_varient() {
        return product_varient;
    }

    public void setProduct_varient(String product_varient) {
        this.product_varient = product_varient;
    }

    public String getConfirm_qty() {
        return confirm_qty;
    }

    public void setConfirm_qty(String confirm_qty) {
        this.confirm_qty = confirm_qty;
    }
}

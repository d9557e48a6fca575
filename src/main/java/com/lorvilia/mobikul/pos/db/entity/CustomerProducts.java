/*
 * Plain Gson-mapped record linking a customer, a sale and a product to the price charged. Every
 * property is a bare field with a getter and setter, with no logic and no change notification.
 */
package com.lorvilia.mobikul.pos.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The last price a customer paid for a product; table CustomerProducts.
 */
public class CustomerProducts implements Serializable {
    /**
     * This is the only numeric field. The customer, sale and product references are kept as text,
     * so comparing them with numeric ids needs a conversion.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("customer_id")
    private String customer_id;
    @SerializedName("sale_id")
    private String sale_id;
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("price")
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}

/*
 * Groups a category name with its products and a quantity kept as text. It is a plain bean with no
 * logic, and nothing here computes the quantity from the list.
 */
package com.lorvilia.mobikul.pos.model;

import com.lorvilia.mobikul.pos.db.entity.Product;
import java.util.ArrayList;

/**
 * One category's stock in the inventory report: its products and their quantity.
 */
public class InventoeryReportModel {

    private String categoryName;
    /**
     * setProduts stores the list it is given, not a copy, so later changes to that list show here.
     */
    private ArrayList<Product> produts;
    private String qty;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<Product> getProduts() {
        return produts;
    }

    public void setProduts(ArrayList<Product> produts) {
        this.produts = produts;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}

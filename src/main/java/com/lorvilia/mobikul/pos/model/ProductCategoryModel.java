package com.lorvilia.mobikul.pos.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A category a product belongs to, kept as JSON in Product.productCategories (e.g.
 * {"cId":"7","name":"Drinks"}).
 */
public class ProductCategoryModel implements Serializable {
    @SerializedName("cId")
    private String cId;
    @SerializedName("name")
    private String name;

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Carries a single label that Gson reads from and writes to JSON under the key "label".
 */
package com.lorvilia.mobikul.pos.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One tag of a product.
 */
public class ProductTagData implements Serializable {
    @SerializedName("label")
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}

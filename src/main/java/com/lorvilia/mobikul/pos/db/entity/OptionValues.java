/*
 * One selectable value of a product option, holding its display name, price text, sort position
 * and two UI flags, with Gson keys for JSON. Only the name and the selected flag are bindable and
 * notify observers; the id, option link, price, order and add-to-cart flag are plain fields.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One value of a product option; table OptionValues.
 */
public class OptionValues extends BaseObservable implements Serializable {
    @SerializedName("optionValueId")
    private int optionValueId;
    /**
     * Refers to the owning option by its numeric id, the same kind of value Options.optionId
     * holds.
     */
    @SerializedName("option_id")
    private int optionId;
    @SerializedName("option_value_name")
    private String optionValueName;
    @SerializedName("option_value_price")
    private String optionValuePrice;
    @SerializedName("option_value_sort_order")
    private int sortOrder;
    /**
     * Serialized under isSelected along with the data, so a selection survives a JSON round trip.
     */
    @SerializedName("isSelected")
    private boolean selected;
    @SerializedName("isAddToCart")
    private boolean addToCart;

    public int getOptionValueId() {
        return optionValueId;
    }

    public void setOptionValueId(int optionValueId) {
        this.optionValueId = optionValueId;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    @Bindable
    public String getOptionValueName() {
        return optionValueName;
    }

    public void setOptionValueName(String optionValueName) {
        this.optionValueName = optionValueName;
        notifyPropertyChanged(86);
    }

    public String getOptionValuePrice() {
        return optionValuePrice;
    }

    public void setOptionValuePrice(String optionValuePrice) {
        this.optionValuePrice = optionValuePrice;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Id 118 is also what Options and Tax pass from their own setSelected.
        notifyPropertyChanged(118);
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    public void setAddToCart(boolean addToCart) {
        this.addToCart = addToCart;
    }

}

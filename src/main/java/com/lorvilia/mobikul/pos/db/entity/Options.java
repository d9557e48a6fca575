/*
 * Describes a product option with its name, type, sort position and list of OptionValues, plus the
 * selection and validation flags a form uses. Changes to the name, type, values, selection and
 * displayError notify observers. getOptionNameError derives a message from displayError and the
 * name, and toString yields the name so the option shows as text.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A product option (e.g. size) with its values; table Options. Also kept as JSON in
 * Product.options.
 */
public class Options extends BaseObservable implements Serializable {
    /**
     * Boxed with a default of 0, so a new option has an id before one is assigned; setOptionId can
     * still store null.
     */
    @SerializedName("option_id")
    private Integer optionId = 0;
    @SerializedName("option_name")
    private String optionName;
    @SerializedName("option_type")
    private String type;
    /**
     * Starts null, so code iterating the values must check for that.
     */
    @SerializedName("option_values")
    private List<OptionValues> optionValues;
    @SerializedName("sort_order")
    private Integer sortOrder = 0;
    @SerializedName("isSelected")
    private boolean selected;
    @SerializedName("displayError")
    private boolean displayError;

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    @Bindable
    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(133);
    }

    @Bindable
    public List<OptionValues> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<OptionValues> optionValues) {
        this.optionValues = optionValues;
        notifyPropertyChanged(87);
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(118);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(42);
    }

    /**
     * Data binding re-evaluates this when either displayError or optionName is notified. An empty
     * result means no error, and a name of only spaces counts as empty, e.g. "  " with
     * displayError true gives the message.
     */
    @Bindable({"displayError", "optionName"})
    public String getOptionNameError() {
        if (displayError && (optionName == null || optionName.trim().isEmpty())) {
            return "OPTION NAME IS EMPTY!";
        }
        return "";
    }

    @Override
    public String toString() {
        return optionName;
    }
}

/*
 * Stores a tax rate with its name, type and enabled state, plus selection and form-validation
 * flags, with Gson keys. The setters for name, rate, type, enabled, displayError and selected
 * notify data binding observers. The two error getters stay blank until displayError is set, then
 * flag a blank name and a blank or non-numeric rate. toString returns taxName, so a Tax shows by
 * its name wherever it is turned into text.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A tax rate; table Tax. Also kept as JSON in Product.product_tax.
 */
public class Tax extends BaseObservable implements Serializable {
    @SerializedName("taxId")
    private int taxId;
    @SerializedName("tax_name")
    private String taxName;
    /**
     * The rate is text, so callers must parse it; getTaxRateError checks that it is a plain signed
     * decimal such as "18" or "7.5".
     */
    @SerializedName("tax_rate")
    private String taxRate;
    @SerializedName("type")
    private String type;
    @SerializedName("is_enabled")
    private boolean enabled;
    @SerializedName("displayError")
    private boolean displayError;
    @SerializedName("selected")
    private boolean selected;

    public int getTaxId() {
        return taxId;
    }

    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    @Bindable
    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
        notifyPropertyChanged(127);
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
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(42);
    }

    @Bindable({"displayError", "taxName"})
    public String getTaxNameError() {
        if (displayError && (taxName == null || taxName.trim().isEmpty())) {
            return "TAX NAME IS EMPTY!";
        }
        return "";
    }

    @Bindable({"displayError", "taxRate"})
    public String getTaxRateError() {
        if (displayError && (taxRate == null || taxRate.trim().isEmpty())) {
            return "TAX RATE IS EMPTY!";
        }
        // Reached only with a non-null taxRate, because a null rate with displayError set has
        // already returned above. For example "12." or "5%" fail the pattern.
        if (displayError && !taxRate.trim().matches("-?\\d*(\\.\\d+)?")) {
            return "ENTER A VALID NUMBER!";
        }
        return "";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(118);
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return taxName;
    }
}

/*
 * Describes one payment method by its id, its name and its credit, default and active flags,
 * mapped to JSON by Gson and bound to layouts through @Bindable getters. getTypeError derives a
 * validation message from the name. setDisplayError is the one setter that notifies observers,
 * which makes bound views re-read the error state.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.PosApplication;
import com.lorvilia.mobikul.pos.R;

import java.io.Serializable;

public class PaymentType extends BaseObservable implements Serializable {
    @SerializedName("is_credit")
    private boolean isCredit;

    @Bindable
    public boolean getIsCredit() {
        return isCredit;
    }

    @Bindable
    public void setIsCredit(boolean isCredit) {
        this.isCredit = isCredit;
    }

    @Bindable
    public boolean getIsDefault() {
        return isDefault;
    }

    @Bindable
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @SerializedName("is_default")
   private boolean isDefault = false;
    @SerializedName("is_active")
    private boolean active = false;
    @SerializedName("typeId")
    private long typeId;
    /**
     * The name starts empty rather than null, so a new instance makes getTypeError return the
     * fill-out message until a name is set.
     */
    @SerializedName("type")
    private String type = "";
    @SerializedName("displayError")
    private boolean displayError;
    @Bindable
    public boolean isActive() {
        return active;
    }

    @Bindable
    public void setActive(boolean active) {
        this.active = active;
    }

    @Bindable
    public long getTypeId() {
        return typeId;
    }

    @Bindable
    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    @Bindable
    public void setType(String type) {
        this.type = type;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Re-evaluated whenever displayError or type is notified. A null name yields "", an empty name
     * yields the localized fill_out_text_field string, and any other name yields "". displayError
     * itself is not read here.
     */
    @Bindable({"displayError", "type"})
    public String getTypeError() {
        if (getType() == null) {
            return "";
        } else if (getType().isEmpty()) {
            return PosApplication.getInstance().getString(R.string.fill_out_text_field);
        } else {
            return "";
        }
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        // generated binding id of the displayError property
        notifyPropertyChanged(42);
    }
}

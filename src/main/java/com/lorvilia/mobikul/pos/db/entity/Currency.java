/*
 * Describes one currency choice for a selectable list: code, name and a rate already formatted as
 * text. Only selected is bindable, so toggling it refreshes a bound row, while code, name and rate
 * change silently.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A currency offered in the settings (not a table).
 */
public class Currency extends BaseObservable implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * The rate is display text; nothing here parses it or links it to code.
     */
    @SerializedName("formatedRate")
    private String formatedRate;
    @SerializedName("selected")
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormatedRate() {
        return formatedRate;
    }

    public void setFormatedRate(String formatedRate) {
        this.formatedRate = formatedRate;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(118);
    }

}

package com.lorvilia.mobikul.pos.customviews.searchablespinner;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A key and its label, as shown in the searchable spinners and the summary report. The
 * summary queries fill it straight from their columns: `id` holds a count and `label` an amount.
 */
public class KeyValueData implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("customTitle")
    private String customTitle;
    @SerializedName("isIn")
    private boolean isIn;
    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean isIn) {
        this.isIn = isIn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}

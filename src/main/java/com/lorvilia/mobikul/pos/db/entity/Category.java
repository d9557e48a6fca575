/*
 * Holds a product category for Gson, data binding and list display. Only categoryName, active,
 * selected and displayError raise change notifications; icon, level, parentId and path are set
 * silently. getCategoryNameError reports an empty name only while displayError is true. toString
 * yields the name, so any widget that renders items by toString shows it.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product category; table Category. cId -1 stands for the synthetic "All" entry.
 */
public class Category extends BaseObservable implements Serializable {
    /**
     * cId, parentId and level are plain ints with no range check here.
     */
    @SerializedName("cId")
    private int cId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("active")
    private boolean active;
    @SerializedName("icon")
    private int icon;
    @SerializedName("includeInDrawerMenu")
    private boolean includeInDrawerMenu;
    @SerializedName("level")
    private int level;
    @SerializedName("parentId")
    private int parentId;
    /**
     * path is free text and is not checked against parentId or level.
     */
    @SerializedName("path")
    private String path;
    /**
     * selected notifies bound views on every change.
     */
    @SerializedName("selected")
    private boolean selected;
    /**
     * Turns on the name check. It is serialized with the rest, so a Gson copy keeps the error
     * state.
     */
    @SerializedName("displayError")
    private boolean displayError;

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(11);
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(1);
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isIncludeInDrawerMenu() {
        return includeInDrawerMenu;
    }

    public void setIncludeInDrawerMenu(boolean includeInDrawerMenu) {
        this.includeInDrawerMenu = includeInDrawerMenu;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
     * Whitespace-only names count as empty through trim; with displayError false the result is
     * always "".
     */
    @Bindable({"displayError", "categoryName"})
    public String getCategoryNameError() {
        if (displayError && (categoryName == null || categoryName.trim().isEmpty())) {
            return "CATEGORY NAME IS EMPTY!";
        }
        return "";
    }

    /**
     * Returns categoryName unchanged, so a category with a null name yields null from toString.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}

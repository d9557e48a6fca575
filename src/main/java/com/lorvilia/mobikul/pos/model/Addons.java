package com.lorvilia.mobikul.pos.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An extra charge or note added to a sale (id is a UUID). A non-accountable addon is added to
 * the total shown; an accountable one is only recorded.
 */
public class Addons implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
    @SerializedName("accountable")
    private boolean accountable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isAccountable() {
        return accountable;
    }

    public void setAccountable(boolean accountable) {
        this.accountable = accountable;
    }


    /**
     * Kotlin callers write the flag as the property accountable; this is its getter.
     */
    public boolean getAccountable() {
        return accountable;
    }
}

/*
 * Carries one expense entry, with amount, type and date kept as strings, between Gson JSON mapping
 * (keys set by @SerializedName) and data-binding layouts, which read the @Bindable getters. The
 * setters only assign fields, and none of them notifies observers.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.helper.Helper;

import java.io.Serializable;

import javax.annotation.Nullable;

public class Expense extends BaseObservable implements Serializable {
    private
    @Nullable
    int expenseId;


    @SerializedName("amount")
    private String amount;
    @SerializedName("type")
    private String type;
    @SerializedName("date")
    private String date;
    @SerializedName("date_long")
    private String dateLong;

    /**
     * The value is derived on each call from date via Helper.getLongFromDate, so a value stored
     * through setDateLong is not returned here.
     */
    public String getDateLong() {
        return Helper.Companion.getLongFromDate(date);
    }

    public void setDateLong(String dateLong) {
        this.dateLong = dateLong;
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    @Bindable
    public void setType(String type) {
        this.type = type;
    }

    @Bindable
    public void setDate(String date) {
        this.date = date;
    }

    @Bindable
    public void setAmount(String amount) {
        this.amount = amount;
    }
}

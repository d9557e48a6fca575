/*
 * Holds one expense category, an id plus its type name, for Gson and data binding. toString
 * returns the name, so any string conversion of the object, such as in an adapter, shows it.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpenseType extends BaseObservable implements Serializable {
    @SerializedName("expenseTypeId")
    private int expenseTypeId;

    public int getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(int expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("type")
    private String type;

    /**
     * This is the only constructor, and expenseTypeId stays 0 until setExpenseTypeId is called.
     */
    public ExpenseType(String type) {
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

}

/*
 * Holds the cash side of a sale as text amounts and exposes it to data binding. Each bindable
 * setter stores its value and then calls notifyPropertyChanged so bound views re-read it. tableNo,
 * returnAmount, advanceByRetun and formatedTotal are plain fields with no notification. Two
 * derived bindable values read these fields: getCollectedCashError compares collectedCash with
 * total once displayError is on, and isChangeDueVisibility tests changeDue. Because those two
 * values declare their dependencies, setting displayError, collectedCash or changeDue makes views
 * refresh them.
 */
package com.lorvilia.mobikul.pos.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The cash side of a sale: total, what the customer handed over and the change due.
 */
public class CashModel extends BaseObservable implements Serializable {
    /**
     * total, changeDue and creditBalance start at "0", so parsing them before any setter runs
     * gives zero. collectedCash starts null, which getCollectedCashError treats as nothing
     * entered.
     */
    private String total = "0";
    private String collectedCash;
    private String changeDue = "0";
    private String creditBalance = "0";
    private String paymentType;
    private String tableNo;
    private String totalPurchaseCost;
    private String returnAmount;
    private String advanceByRetun;
    private String note;
    private String formatedTotal;
    private String formattedCollectedCash;
    private String formattedChangeDue;
    private boolean displayError;

    @Bindable
    public String getTotal() {
        return total;
    }

    /**
     * Changing total alone does not refresh the collected-cash error, because that value depends
     * only on displayError and collectedCash. A new total is checked on the next change of either.
     */
    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getCollectedCash() {
        return collectedCash;
    }

    public void setCollectedCash(String collectedCash) {
        this.collectedCash = collectedCash;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getChangeDue() {
        return changeDue;
    }

    public void setChangeDue(String changeDue) {
        this.changeDue = changeDue;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {
        this.creditBalance = creditBalance;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(96);
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    @Bindable
    public String getTotalPurchaseCost() {
        return totalPurchaseCost;
    }

    public void setTotalPurchaseCost(String totalPurchaseCost) {
        this.totalPurchaseCost = totalPurchaseCost;
        notifyPropertyChanged(130);
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getAdvanceByRetun() {
        return advanceByRetun;
    }

    public void setAdvanceByRetun(String advanceByRetun) {
        this.advanceByRetun = advanceByRetun;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(83);
    }

    public String getFormatedTotal() {
        return formatedTotal;
    }

    public void setFormatedTotal(String formatedTotal) {
        this.formatedTotal = formatedTotal;
    }

    @Bindable
    public String getFormattedCollectedCash() {
        return formattedCollectedCash;
    }

    public void setFormattedCollectedCash(String formattedCollectedCash) {
        this.formattedCollectedCash = formattedCollectedCash;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getFormattedChangeDue() {
        return formattedChangeDue;
    }

    public void setFormattedChangeDue(String formattedChangeDue) {
        this.formattedChangeDue = formattedChangeDue;
        notifyPropertyChanged(61);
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
     * Shown under the collected-cash field once displayError is set: nothing entered, not a
     * number, or less than the total.
     */
    @Bindable({"displayError", "collectedCash"})
    public String getCollectedCashError() {
        // Returns an empty string until displayError is set, so the field shows no message before
        // validation is switched on.
        if (!displayError) {
            return "";
        }
        // Checked before parsing, so an empty entry gives the prompt message rather than INVALID
        // AMOUNT.
        if (collectedCash == null || collectedCash.isEmpty()) {
            return "ENTER THE COLLECTED CASH!";
        }
        try {
            // A null or empty total counts as zero, so any collected amount of zero or more
            // passes. Example: with total "12.50", collected "10" gives 10 < 12.5 and the
            // less-than message, while collected "12.5" gives an empty string.
            double due = total == null || total.isEmpty() ? 0 : Double.parseDouble(total);
            if (Double.parseDouble(collectedCash) < due) {
                return "COLLECTED CASH IS LESS THAN THE TOTAL!";
            }
        } catch (NumberFormatException e) {
            return "INVALID AMOUNT!";
        }
        return "";
    }

    @Bindable({"changeDue"})
    public boolean isChangeDueVisibility() {
        // Visible only when changeDue parses to a positive number. Null, "0.00" and text that
        // cannot be parsed all hide it, and "3.25" shows it.
        try {
            return changeDue != null && Double.parseDouble(changeDue) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

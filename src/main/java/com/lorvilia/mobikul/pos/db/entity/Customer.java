/*
 * Holds a customer or vendor profile for Gson and data binding, plus two derived values: the full
 * name and the outstanding credit. Bindable setters notify views; accountBalance, extras and
 * totalOutStandingCredit change silently. prepareTotalOutStandingCredit passes the id to
 * CustomerCredBalanceQuery through a KillerTask. On success it stores the returned text in
 * creditBalance and its parsed value in totalOutStandingCredit, then forwards the text to
 * CustomerCredBalanceResult with the caller's callback. On failure it only reports to the
 * callback.
 */
package com.lorvilia.mobikul.pos.db.entity;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.db.CustomerCredBalanceQuery;
import com.lorvilia.mobikul.pos.db.CustomerCredBalanceResult;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;
import com.lorvilia.mobikul.pos.model.Extras;
import com.selvolia.killertask.KillerTask;
import java.io.Serializable;
import kotlin.Unit;

/**
 * A customer or, with vendor set, a vendor; table Customer.
 */
public class Customer extends BaseObservable implements Serializable {
    @SerializedName("customerId")
    private int customerId;
    /**
     * firstName has no default and may be null; toString and getFirstNameError both guard against
     * that.
     */
    @SerializedName("customer_first_name")
    private String firstName;
    /**
     * The other text fields start as "" so a new customer binds blank text rather than null.
     */
    @SerializedName("customer_last_name")
    private String lastName = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("contact_number")
    private String contactNumber = "";
    @SerializedName("address_line")
    private String addressLine = "";
    @SerializedName("city")
    private String city = "";
    @SerializedName("state")
    private String state = "";
    @SerializedName("country")
    private String country = "";
    @SerializedName("postal_code")
    private String postalCode = "";
    /**
     * creditLimit starts null and is text, unlike creditBalance, which starts as "0.0".
     */
    @SerializedName("credit_limit")
    private String creditLimit;
    @SerializedName("credit_balance")
    private String creditBalance = "0.0";
    @SerializedName("account_balance")
    private String accountBalance = "0.0";
    /**
     * isDefault is an int flag; nothing here limits its values.
     */
    @SerializedName("isDefault")
    private int isDefault;
    /**
     * The JSON key is isVendor, while the field and its getters use vendor.
     */
    @SerializedName("isVendor")
    private boolean vendor;
    @SerializedName("extras")
    private Extras extras;
    @SerializedName("displayError")
    private boolean displayError;
    /**
     * Boxed and null until prepareTotalOutStandingCredit succeeds, so unboxing it earlier throws
     * NullPointerException.
     */
    @SerializedName("totalOutStandingCredit")
    private Double totalOutStandingCredit;

    @Bindable
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {
        this.creditBalance = creditBalance;
        notifyPropertyChanged(31);
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    @Bindable
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        notifyPropertyChanged(73);
    }

    @Bindable
    public boolean isVendor() {
        return vendor;
    }

    public void setVendor(boolean vendor) {
        this.vendor = vendor;
        notifyPropertyChanged(75);
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(42);
    }

    public Double getTotalOutStandingCredit() {
        return totalOutStandingCredit;
    }

    /**
     * Sets only the number; creditBalance is not updated, so the two can disagree.
     */
    public void setTotalOutStandingCredit(Double totalOutStandingCredit) {
        this.totalOutStandingCredit = totalOutStandingCredit;
    }

    /**
     * Kotlin callers write the flag as the property vendor; this is its getter.
     */
    public boolean getVendor() {
        return vendor;
    }

    /**
     * First name is the only field validated; whitespace-only text counts as empty.
     */
    @Bindable({"displayError", "firstName"})
    public String getFirstNameError() {
        if (displayError && (firstName == null || firstName.trim().isEmpty())) {
            return "FIRST NAME IS EMPTY!";
        }
        return "";
    }

    /**
     * Loads the customer's stored credit balance off the main thread, keeps it in creditBalance
     * and totalOutStandingCredit, and hands it to the callback as text ("0.0" when none is stored).
     */
    public void prepareTotalOutStandingCredit(Context context, DataBaseCallBack callBack) {
        // The id goes to the query as text. context is cast to BaseActivity, so passing any other
        // Context throws ClassCastException before the task starts.
        new KillerTask<String>(
                new CustomerCredBalanceQuery(DataBaseController.getInstanse(), (BaseActivity) context, String.valueOf(customerId)),
                balance -> {
                    // Assigned to the field directly, not through setCreditBalance, so no binding
                    // notification is raised here.
                    creditBalance = balance;
                    try {
                        // Example: "125.50" gives 125.5, while text such as "n/a" throws
                        // NumberFormatException and leaves 0.0 even though creditBalance still
                        // holds "n/a".
                        totalOutStandingCredit = Double.parseDouble(balance);
                    } catch (NumberFormatException e) {
                        totalOutStandingCredit = 0.0;
                    }
                    // The callback receives the raw text, not the parsed number, after both fields
                    // are set.
                    new CustomerCredBalanceResult(callBack).invoke(balance);
                    // The Kotlin lambda must return Unit, hence Unit.INSTANCE on both paths.
                    return Unit.INSTANCE;
                },
                e -> {
                    // On failure neither balance field changes; the callback gets code 0 and the
                    // exception message, which may be null.
                    if (callBack != null) {
                        callBack.onFailure(0, e.getMessage());
                    }
                    return Unit.INSTANCE;
                }).go();
    }

    /**
     * "first last", as the record lists show the party.
     */
    public String getFullName() {
        // Delegates to toString, so both always return the same text.
        return toString();
    }

    @Override
    public String toString() {
        // Nulls become "" and trim drops the joining space: "Ann" and null give "Ann", null and
        // "Lee" give "Lee", and both null give "".
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}

/*
 * Holds the owner's sign-up and shop profile for two-way data binding and Gson. Each setter whose
 * getter is @Bindable calls notifyPropertyChanged so bound views refresh; uid and extras are plain
 * and notify nothing. The *Error getters derive a message from displayError plus one field and
 * return "" while displayError is false. They are recomputed whenever either of their listed
 * properties changes.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-up owner of the till and the shop details printed on receipts; table Administrator
 * (one row).
 */
public class Administrator extends BaseObservable implements Serializable {
    @SerializedName("uid")
    private int uid;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("username")
    private String username;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("companyName")
    private String companyName;
    /**
     * The company address, email and mobile and the print footer start as "" rather than null, so
     * with displayError on, their error getters report them as empty before anything is typed.
     */
    @SerializedName("companyAddress")
    private String companyAddress = "";
    @SerializedName("companyEmail")
    private String companyEmail = "";
    @SerializedName("companyMobile")
    private String companyMobile = "";
    @SerializedName("image")
    private String image;
    @SerializedName("printFooter")
    private String printFooter = "";
    @SerializedName("printSubHeader")
    private String printSubHeader;
    @SerializedName("extras")
    private String extras;
    /**
     * Held apart from password; no error getter checks it.
     */
    @SerializedName("newPassword")
    private String newPassword;
    /**
     * Master switch for validation: while it is false, every *Error getter returns "" no matter
     * what the fields hold.
     */
    @SerializedName("displayError")
    private boolean displayError;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(137);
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
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getCompanyMobile() {
        return companyMobile;
    }

    public void setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getPrintFooter() {
        return printFooter;
    }

    public void setPrintFooter(String printFooter) {
        this.printFooter = printFooter;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getPrintSubHeader() {
        return printSubHeader;
    }

    public void setPrintSubHeader(String printSubHeader) {
        this.printSubHeader = printSubHeader;
        notifyPropertyChanged(103);
    }

    /**
     * extras is not bindable, so changing it never refreshes a view.
     */
    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(82);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * Every *Error getter lists displayError as a dependency, so this one call makes all of them
     * re-evaluate at once.
     */
    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(42);
    }

    /**
     * The empty check runs first, so email is known to be non-null before the pattern match trims
     * it. Examples with displayError true: "   " gives EMAIL IS EMPTY!, and "shop" fails
     * Patterns.EMAIL_ADDRESS and gives ENTER A VALID EMAIL!. Spaces around a valid address are
     * removed by the trim and do not count.
     */
    @Bindable({"displayError", "email"})
    public String getEmailError() {
        if (displayError && (email == null || email.trim().isEmpty())) {
            return "EMAIL IS EMPTY!";
        }
        if (displayError && !android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return "ENTER A VALID EMAIL!";
        }
        return "";
    }

    /**
     * Only emptiness is checked here: a password of blanks counts as empty after trim, and no
     * length or format rule applies.
     */
    @Bindable({"displayError", "password"})
    public String getPasswordError() {
        if (displayError && (password == null || password.trim().isEmpty())) {
            return "PASSWORD IS EMPTY!";
        }
        return "";
    }

    /**
     * Whitespace-only names such as "  " are treated as empty because of trim.
     */
    @Bindable({"displayError", "firstName"})
    public String getFirstNameError() {
        if (displayError && (firstName == null || firstName.trim().isEmpty())) {
            return "FIRST NAME IS EMPTY!";
        }
        return "";
    }

    @Bindable({"displayError", "lastName"})
    public String getLastNameError() {
        if (displayError && (lastName == null || lastName.trim().isEmpty())) {
            return "LAST NAME IS EMPTY!";
        }
        return "";
    }

    @Bindable({"displayError", "companyName"})
    public String getCompanyNameError() {
        if (displayError && (companyName == null || companyName.trim().isEmpty())) {
            return "COMPANY NAME IS EMPTY!";
        }
        return "";
    }

    /**
     * Same shape as the name checks: whitespace-only text counts as empty.
     */
    @Bindable({"displayError", "companyAddress"})
    public String getCompanyAddressError() {
        if (displayError && (companyAddress == null || companyAddress.trim().isEmpty())) {
            return "COMPANY ADDRESS IS EMPTY!";
        }
        return "";
    }

    /**
     * Two steps like getEmailError: the default "" yields COMPANY EMAIL IS EMPTY!, and any
     * non-blank text must then match Patterns.EMAIL_ADDRESS after trimming.
     */
    @Bindable({"displayError", "companyEmail"})
    public String getCompanyEmailError() {
        if (displayError && (companyEmail == null || companyEmail.trim().isEmpty())) {
            return "COMPANY EMAIL IS EMPTY!";
        }
        if (displayError && !android.util.Patterns.EMAIL_ADDRESS.matcher(companyEmail.trim()).matches()) {
            return "ENTER A VALID EMAIL!";
        }
        return "";
    }

    /**
     * Only emptiness is checked; any non-blank text, digits or not, passes.
     */
    @Bindable({"displayError", "companyMobile"})
    public String getCompanyMobileError() {
        if (displayError && (companyMobile == null || companyMobile.trim().isEmpty())) {
            return "COMPANY MOBILE IS EMPTY!";
        }
        return "";
    }
}

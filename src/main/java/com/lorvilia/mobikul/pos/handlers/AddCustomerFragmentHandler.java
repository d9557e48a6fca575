/*
 * Validates, adds, updates and deletes a customer from the add-customer screen, which it reaches
 * through the activity's fragment manager under the tag "AddCustomerFragment". saveCustomer runs
 * isValidated first, then copies the sort and VAT fields from the fragment's binding into the
 * customer's Extras. It then hands the customer to DataBaseController to add or update. Each
 * successful database callback closes the screen by detaching the tagged fragment and popping the
 * back stack, then shows the returned message as a toast. deleteCustomer asks for confirmation
 * before the database delete and closes the screen the same way.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.fragment.AddCustomerFragment;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;
import com.lorvilia.mobikul.pos.model.Extras;

public class AddCustomerFragmentHandler {
    /**
     * Every method casts this to BaseActivity to reach mSupportFragmentManager, and deleteCustomer
     * also casts it to Activity, so any other kind of context throws ClassCastException.
     */
    private Context context;

    public AddCustomerFragmentHandler(Context context) {
        this.context = context;
    }

    public void saveCustomer(Customer customer, boolean editCustomer) {
        // The vendor flag is read from shared preferences with false as the default, so it is
        // overwritten on every save whatever the form holds.
        customer.setVendor(Prefs.getBoolean("is_vendor", false));
        if (isValidated(customer)) {
            // isValidated clears displayError when the check passes; this turns it back on before
            // the customer is saved.
            customer.setDisplayError(true);
            Fragment addCustomerFragment=  ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCustomerFragment");
            AddCustomerFragment addCustomerFragment1= (AddCustomerFragment) addCustomerFragment;
            // The shared companion flag is set as soon as validation passes, before the database
            // call, so it stays set even if the save later fails.
            AddCustomerFragment.Companion.setModified(true);
            Extras extras;


            // Extras are filled only while the form fragment is attached; otherwise the customer
            // keeps the extras it already had. Existing extras are reused so their other fields
            // survive, while the id is set to 0 and the sort and VAT number are overwritten with
            // the form text.
            if(addCustomerFragment != null && addCustomerFragment.isAdded()){
                if (customer.getExtras() == null){
                    extras = new Extras();
                }else {
                    extras = customer.getExtras();
                }
                extras.setId(0);
                extras.setSort(addCustomerFragment1.getBinding().sort.getText().toString());
                extras.setVatNumber(addCustomerFragment1.getBinding().customerVat.getText().toString());
                customer.setExtras(extras);
            }


            // A false flag adds a new record and a true flag updates the existing one; both report
            // back through a DataBaseCallBack.
            if (!editCustomer) {
                DataBaseController.getInstanse().addCustomer(context, customer, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {

                        // The form is closed by detaching the tagged fragment with a close
                        // transition and then popping the back stack immediately, so the previous
                        // screen is back before the success toast appears.
                        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCustomerFragment");
                        FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                        fragmentTransaction.commit();
                        ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        ToastHelper.showToast(context, msg, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFailure(int error, String errormsg) {
                        ToastHelper.showToast(context, errormsg, Toast.LENGTH_LONG);
                    }
                });
            } else {
                DataBaseController.getInstanse().updateCustomer(context, customer, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // Unlike the add path, errors while closing the form here are caught and
                        // printed, so the toast below still shows.
                        try {
                            Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCustomerFragment");
                            FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                            fragmentTransaction.detach(fragment);
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                            fragmentTransaction.commit();

                            ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ToastHelper.showToast(context, msg, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFailure(int error, String errormsg) {
                        ToastHelper.showToast(context, errormsg, Toast.LENGTH_LONG);

                    }
                });
            }
        }
    }


    /**
     * Returns true only when the tagged fragment is attached and the first-name error text is
     * empty. A non-empty error moves focus to the first-name field and returns false with
     * displayError left on, so the error can show. A detached form also returns false, and in that
     * case saveCustomer does nothing at all.
     */
    public boolean isValidated(Customer customer) {
        customer.setDisplayError(true);

        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCustomerFragment");
        if (fragment != null && fragment.isAdded()) {
            AddCustomerFragment addCustomerFragment = (AddCustomerFragment) fragment;
            if (!customer.getFirstNameError().isEmpty()) {
                addCustomerFragment.getBinding().firstName.requestFocus();
                return false;
            }

            customer.setDisplayError(false);
            return true;
        }
        return false;
    }

    public void deleteCustomer(Customer customer) {

        // A null customer shows no dialog. After the user confirms, the dialog is dismissed and
        // the delete starts. On success the form closes and the message is toasted.
        if (customer != null) {
            Helper.Companion.showDeleteWarning((Activity) context, context.getString(R.string.text_delete_confrom),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            DataBaseController.getInstanse().deleteCustomer(context, customer, new DataBaseCallBack() {
                                @Override
                                public void onSuccess(Object response, String msg) {
                                    Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCustomerFragment");
                                    FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                                    fragmentTransaction.detach(fragment);
                                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                                    fragmentTransaction.commit();

                                    ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();

                                    ToastHelper.showToast(context, msg, Toast.LENGTH_LONG);

                                }


                                @Override
                                public void onFailure(int error, String errormsg) {
                                    ToastHelper.showToast(context, errormsg, Toast.LENGTH_LONG);
                                }
                            });
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });

        }
    }
}

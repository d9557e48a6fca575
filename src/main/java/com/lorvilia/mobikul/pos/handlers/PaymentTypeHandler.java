/*
 * Drives the payment-type screens. addNew and onClickCategory open the add/edit form fragment
 * inside the PaymentTypeActivity container, save validates the form's PaymentType and sends it to
 * DataBaseController as an insert or an update, and delete removes one. The form lookup and the
 * add both use the tag "AddPaymentTypeFragment", which is the fragment's simple class name, so a
 * form already on screen is found and reused instead of being stacked twice. Database results
 * return through DataBaseCallBack, whose success paths close the form by popping the back stack.
 * Context is cast to AppCompatActivity, BaseActivity and PaymentTypeActivity, so it must be that
 * activity.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;
import com.lorvilia.mobikul.pos.payment.AddPaymentTypeFragment;
import com.lorvilia.mobikul.pos.payment.PaymentTypeActivity;
import com.lorvilia.mobikul.pos.utils.MCLog;

public class PaymentTypeHandler {
   private Context context;
   /**
    * Only the two-argument constructor sets this. With the one-argument constructor it stays null,
    * and addNew then passes null as the form's data argument.
    */
   private PaymentType data;

    public PaymentTypeHandler(Context context, PaymentType data) {
        this.context=context;
        this.data=data;
    }
    public PaymentTypeHandler(Context context) {
        this.context=context;
    }

    /**
     * Opens the form for a new entry, passing this handler's data and no edit flag. If the tagged
     * form is already added, nothing happens, which prevents a second copy on repeated taps.
     */
    public void addNew(View v) {
       FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
       // The custom animations must be set before add so they apply to this transaction's enter
       // and exit.
       fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left);
       Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddPaymentTypeFragment");
       if (fragment==null){
           fragment=new AddPaymentTypeFragment();
       }

       if (!fragment.isAdded()) {
           Bundle bundle=new Bundle();
           bundle.putSerializable("data",data);
           fragment.setArguments(bundle);
           MCLog.d("name",""+fragment.getClass().getSimpleName());
           // The tag is getSimpleName(), "AddPaymentTypeFragment", which matches the lookup string
           // used throughout this class; categoryFl is the activity's container view.
           fragmentTransaction.add(((PaymentTypeActivity) context).binding.categoryFl.getId(), fragment,fragment.getClass().getSimpleName());
           // Adding to the back stack lets Back or popBackStackImmediate remove the form and show
           // the list again.
           fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName()).commit();
       }
   }


    /**
     * Same flow as addNew but for an existing item: the clicked PaymentType is passed together
     * with edit set to true.
     */
    public void onClickCategory(PaymentType data) {
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left);
        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddPaymentTypeFragment");
        if (fragment==null){
            fragment=new AddPaymentTypeFragment();
        }

        if (!fragment.isAdded()) {
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",data);
            bundle.putBoolean("edit",true);
            fragment.setArguments(bundle);
            MCLog.d("name",""+fragment.getClass().getSimpleName());
            fragmentTransaction.add(((PaymentTypeActivity) context).binding.categoryFl.getId(), fragment,fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName()).commit();
        }
    }
    /**
     * Runs isValidated first. A new entry goes to addPaymentTypes and an edited one to
     * updatePaymentType, which also receives the entry's getIsDefault() value. On either success
     * the form is detached, the back stack is popped at once and the returned message is toasted.
     * A failed validation only shows the form-validation toast.
     */
    public void save(PaymentType data,boolean isEdit) {
        if (isValidated(data)) {
            if(!isEdit) {
                DataBaseController.getInstanse().addPaymentTypes(context,data, new DataBaseCallBack() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddPaymentTypeFragment");
                                FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                                // Detaching before popBackStackImmediate takes the form off screen
                                // right away, and the pop then reverses the add transaction so the
                                // back stack no longer holds it.
                                fragmentTransaction.detach(fragment);
                                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                                fragmentTransaction.commit();
                                ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                                ToastHelper.showToast(context, msg, 0);
                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });
            }else {
                DataBaseController.getInstanse().updatePaymentType(context,data, new DataBaseCallBack(){

                    @Override
                    public void onSuccess(Object data, String msg) {
                        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddPaymentTypeFragment");
                        FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                        fragmentTransaction.commit();
                        ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        ToastHelper.showToast(context,msg,1);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Update failures show the message from the database layer; the
                        // empty-string prefix turns a null msg into the text "null".
                        ToastHelper.showToast(context,""+msg,1);
                    }
                },data.getIsDefault());
            }
        } else {
            Toast.makeText(context, R.string.form_validation_mg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null item is ignored. After a successful delete, the top back-stack entry is popped
     * immediately.
     */
    public void delete(PaymentType data) {
        if (data != null) {
            DataBaseController.getInstanse().deletePaymentTypes(context,data, new DataBaseCallBack() {
                        @Override
                        public void onSuccess(Object data, String msg) {
                            ((AppCompatActivity) context).getSupportFragmentManager().popBackStackImmediate();

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });

        }
    }

    /**
     * Turns on the item's error display, then fails if the form fragment is not added or if
     * getTypeError() is non-empty, moving focus to the name field in the latter case. Only a fully
     * passing check resets displayError to false. For example, a non-empty type error returns
     * false with displayError left true, so the error stays visible.
     */
    public boolean isValidated(PaymentType category) {
        category.setDisplayError(true);
        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddPaymentTypeFragment");
        if (fragment != null && fragment.isAdded()) {
            AddPaymentTypeFragment addPaymentFragment = (AddPaymentTypeFragment) fragment;
            if (!category.getTypeError().isEmpty()) {
                addPaymentFragment.binding.categoryName.requestFocus();
                return false;
            }
        } else {
            return false;
        }
        category.setDisplayError(false);
        return true;
    }
}

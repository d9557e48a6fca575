/*
 * Adds, updates and deletes a FloorModel from the add-floor screen, which it finds in the
 * activity's fragment manager under the tag "AddFloorFragment". save validates first, and a failed
 * check shows a generic form-validation toast. If the check passes, the floor goes to
 * DataBaseController's add or update method, and on success the form is detached and the back
 * stack popped before the result toast. delete calls the database straight away with no
 * confirmation step and only pops the back stack on success.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calnedor.hang.rtprinter.utils.ToastUtil;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.FloorModel;
import com.lorvilia.mobikul.pos.fragment.AddFloorFragment;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;

public class AddNEdiFlooHandler {

    /**
     * This is cast to BaseActivity or AppCompatActivity in every method, so it must be one of
     * those activities.
     */
    private final Context context;

    public AddNEdiFlooHandler(Context context) {
        this.context = context;
    }

    public void save(FloorModel category, boolean iseEdit) {

        if (isValidated(category)) {
            //deciding that update or add
            if (!iseEdit) {

                DataBaseController.getInstanse().addFloor(context, category, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {

                        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddFloorFragment");
                        FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                        // The fragment is detached with a close transition and the back stack
                        // popped immediately, so the previous screen returns before the toast; add
                        // success uses a short toast and update success a long one.
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                        fragmentTransaction.commit();
                        ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        ToastHelper.showToast(context, msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(int error, String errormsg) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null to the toast.
                        ToastHelper.showToast(context, errormsg + "", Toast.LENGTH_LONG);
                    }
                });
            } else {
                DataBaseController.getInstanse().updateFloor(context, category, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddFloorFragment");
                        FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                        fragmentTransaction.commit();
                        ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        ToastHelper.showToast(context, msg, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFailure(int error, String errormsg) {
                        ToastHelper.showToast(context, errormsg + "", Toast.LENGTH_LONG);
                    }
                });
            }

        } else {

            // This toast shows both for a non-empty name error and for a detached form, since
            // isValidated returns false in both cases.
            ToastUtil.show(context,R.string.form_validation_mg,Toast.LENGTH_SHORT);
        }


    }

    public void delete(FloorModel category) {

        if (category != null) {


            // A null floor is ignored. On success only the back stack is popped; the form is not
            // detached first as it is in save.
            DataBaseController.getInstanse().deleteFloor(context, category, new DataBaseCallBack() {
                @Override
                public void onSuccess(Object response, String msg) {

                    ((AppCompatActivity) context).getSupportFragmentManager().popBackStackImmediate();
                    ToastHelper.showToast(context, msg, Toast.LENGTH_LONG);
                }

                @Override
                public void onFailure(int error, String errormsg) {

                    ToastHelper.showToast(context, errormsg, Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * Returns true only when the form is attached and getFloorNameError is empty; a non-empty
     * error moves focus to the name input, whose binding field is named categoryName. Unlike the
     * other handlers, this check never sets a display-error flag.
     */
    public boolean isValidated(FloorModel category) {

        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddFloorFragment");
        if (fragment != null && fragment.isAdded()) {
            AddFloorFragment addFloorFragment = (AddFloorFragment) fragment;
            if (!category.getFloorNameError().isEmpty()) {
                addFloorFragment.binding.categoryName.requestFocus();
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}

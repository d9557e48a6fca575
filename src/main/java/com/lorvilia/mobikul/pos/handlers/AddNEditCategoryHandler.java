/*
 * Adds, updates and deletes a Category from the add-category screen, which it finds in the
 * activity's fragment manager by the tag "AddCategoryFragment". save validates through
 * isValidated, fills in parent, level and path for new categories, and sends the record to
 * DataBaseController. On success it closes the form by detaching it and popping the back stack,
 * then toasts the message. delete shows a CustomWarningMsg and runs the database delete only from
 * that dialog's confirm listener.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calnedor.hang.rtprinter.utils.ToastUtil;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.fragment.AddCategoryFragment;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;

public class AddNEditCategoryHandler {

    /**
     * This must be a BaseActivity, because it is cast both to reach mSupportFragmentManager and to
     * show the warning dialog.
     */
    private final Context context;

    public AddNEditCategoryHandler(Context context) {
        this.context = context;
    }

    public void save(Category category, boolean iseEdit) {
        if (isValidated(category)) {
            //deciding that update or add
            if (!iseEdit) {

                // Every new category gets parent id 0 and level 1, and its path joins "0_" with
                // its cId, so a cId of 12 gives "0_12". Edits leave these three fields as they
                // are.
                category.setParentId(0);
                category.setLevel(1);
                category.setPath("0_"+category.getCId());
                DataBaseController.getInstanse().addCategoryDetails(context, category, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCategoryFragment");
                        FragmentTransaction fragmentTransaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
                        fragmentTransaction.detach(fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                        fragmentTransaction.commit();
                        ((BaseActivity) context).mSupportFragmentManager.popBackStackImmediate();
                        // Add success shows a short toast, while update success below shows a long
                        // one.
                        ToastHelper.showToast(context, msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(int error, String errormsg) {
                        // Adding "" makes a null error message show as the text "null".
                        ToastHelper.showToast(context, errormsg + "", Toast.LENGTH_LONG);
                    }
                });
            } else {
                DataBaseController.getInstanse().updateCategory(context, category, new DataBaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                            Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCategoryFragment");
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

            // This toast is reached both when the name has an error and when the form is not
            // attached.
            ToastUtil.show(context,R.string.form_validation_mg,Toast.LENGTH_SHORT);
        }

    }

    public void delete(final Category category) {

        // The delete waits for the confirm click, and a null category makes that click do nothing.
        // On success only the back stack is popped, without detaching the form first.
        new CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (category != null) {
                    DataBaseController.getInstanse().deleteCategory(context, category, new DataBaseCallBack() {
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
        }).show(((BaseActivity) context).getSupportFragmentManager(), "tag");
    }

    /**
     * displayError is set before the check so a failing name can show its error. If
     * getCategoryNameError is non-empty, focus moves to the name field and false is returned;
     * otherwise displayError is cleared and true is returned. A detached form returns false with
     * displayError still set.
     */
    public boolean isValidated(Category category) {
        category.setDisplayError(true);
        Fragment fragment = ((BaseActivity) context).mSupportFragmentManager.findFragmentByTag("AddCategoryFragment");
        if (fragment != null && fragment.isAdded()) {
            AddCategoryFragment addCategoryFragment = (AddCategoryFragment) fragment;
            if (!category.getCategoryNameError().isEmpty()) {
                addCategoryFragment.binding.categoryName.requestFocus();
                return false;
            }

            category.setDisplayError(false);
            return true;

        } else {
            return false;
        }
    }

}

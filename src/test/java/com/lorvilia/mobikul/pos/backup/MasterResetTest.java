package com.lorvilia.mobikul.pos.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.OtherActivity;
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForUserPasss;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;

import com.lorvilia.mobikul.pos.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Master reset on the backup screen asks for the settings password and refuses a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class MasterResetTest {

    @Before
    @After
    public void freshDb() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void wrongPasswordKeepsTheSales() {
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        AppSharedPref.setUserPassword(other, "4321");
        Sales.addTwo(other);

        other.binding.getHandler().clearTransactions();
        SweetAlertDialog warning = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        warning.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        CustomDialogClassForUserPasss password = (CustomDialogClassForUserPasss) ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_box)).setText("1111");
        password.findViewById(R.id.btn_yes).performClick();

        assertTrue(password.isShowing());
        assertEquals(View.VISIBLE, password.findViewById(R.id.error_msg).getVisibility());
        assertEquals(2, Sales.count(other));
    }
}

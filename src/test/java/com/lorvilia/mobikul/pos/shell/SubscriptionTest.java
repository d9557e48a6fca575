package com.lorvilia.mobikul.pos.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.inaputil.MainSupscriptionCheckActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen keeps its gate: the store reports no subscription and an activation key is refused. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void unpaidAndKeyRefused() {
        MainSupscriptionCheckActivity screen = Robolectric.buildActivity(MainSupscriptionCheckActivity.class).setup().get();
        TextView status = screen.findViewById(R.id.tv_status);
        Ui.await(() -> screen.getString(R.string.text_not_subscribed).equals(status.getText().toString()));

        screen.findViewById(R.id.tv_enter_pin).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.input_box)).setText("ANY-KEY-1234");
        pin.findViewById(R.id.btn_yes).performClick();

        Ui.await(() -> screen.getString(R.string.text_activation_refused).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppSharedPref.getLicenceKey(screen));
        assertFalse(Prefs.getBoolean("is_demo", false));
        assertNull(Prefs.getString("expiry_date", null));
    }
}

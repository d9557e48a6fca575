/*
 * Asks for the current user's password and reports the result through ActionCallback. A non-empty
 * entry that exactly equals the stored password dismisses the dialog and then fires onOkay. An
 * empty or wrong entry shows the error message and keeps the dialog open. The "not remember" link
 * fires onForgotPassword without closing. The no and remove buttons fire onCancel and then
 * dismiss.
 */
package com.lorvilia.mobikul.pos.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;

public class CustomDialogClassForUserPasss extends Dialog implements
        View.OnClickListener {

    private Context context;
    public Dialog d;
    public Button yes;
    public Button remove;
    /**
     * Receiver of every outcome; all three hooks are passed an empty string.
     */
    ActionCallback callback;

    public CustomDialogClassForUserPasss(Context context, ActionCallback clb) {
        super(context);
        this.context = context;
        this.callback = clb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_password_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        yes.setOnClickListener(this);
        remove = (Button) findViewById(R.id.btn_remove);

        remove.setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        findViewById(R.id.not_remember).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes: {

                String password = ((EditText) findViewById(R.id.input_box)).getText().toString();
                TextView msgTv = (TextView) findViewById(R.id.error_msg);
                TextView tv = (TextView) findViewById(R.id.not_remember);
                if (!password.isEmpty()) {
                    // Comparison is exact and case-sensitive against the password kept in
                    // AppSharedPref.
                    if (AppSharedPref.getUserPassword(getContext()).equals(password)) {
                        // Dismisses before notifying, so the callback runs with the dialog already
                        // closed.
                        dismiss();
                        callback.onOkay("");
                    } else {
                        msgTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    msgTv.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.not_remember:
                // The dialog stays open; the callback decides what follows.
                callback.onForgotPassword("");
                break;

            default: {
                // Cancel is reported before the dialog closes.
                callback.onCancel("");
                dismiss();
                break;
            }
        }
    }

}

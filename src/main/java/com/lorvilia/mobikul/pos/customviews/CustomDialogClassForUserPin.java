/*
 * Collects an activation code and hands it to the caller through ActionCallback. Yes with a
 * non-empty entry passes the raw text to onOkay and then dismisses; an empty entry does nothing
 * and shows no error. The purchase-key link starts a WhatsApp activation through
 * SignUpSignInHandler built with a new, empty Administrator, leaving the dialog open. The no and
 * remove buttons report onCancel with the literal text "null" and then dismiss.
 */
package com.lorvilia.mobikul.pos.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler;

public class CustomDialogClassForUserPin extends Dialog implements
        View.OnClickListener {

    private Context context;
    public Dialog d;
    public Button yes;
    public Button remove;
    ActionCallback callback;

    public CustomDialogClassForUserPin(Context context, ActionCallback clb) {
        super(context);
        this.context = context;
        this.callback = clb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_activation_code);
        yes = (Button) findViewById(R.id.btn_yes);
        findViewById(R.id.purchasekeyTv).setOnClickListener(this);
        yes.setOnClickListener(this);
        remove = (Button) findViewById(R.id.btn_remove);

        remove.setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes: {
                String pin = ((EditText) findViewById(R.id.input_box)).getText().toString();
                if (!pin.isEmpty()) {
                    // The code is passed unchecked apart from being non-empty. Unlike the password
                    // dialog, the callback fires before dismiss.
                    callback.onOkay(pin);
                    dismiss();
                }
                break;
            }
            case R.id.purchasekeyTv:{
                // The dialog is not dismissed, so it remains behind whatever the handler opens.
                new SignUpSignInHandler(context, new Administrator()).openWhatsappActivation();
                break;
            }
            case R.id.not_remember:
                callback.onForgotPassword("null");
                break;

            default: {
                // The argument is the four-character string "null", not a null reference.
                callback.onCancel("null");
                dismiss();
                break;
            }
        }
    }

}

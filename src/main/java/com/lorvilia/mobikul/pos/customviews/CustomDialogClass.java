/*
 * Shows a title-less dialog that asks for an opening balance and stays open until the input passes
 * a check. Touching outside does not close it. The yes button reads the opening_balance field and
 * accepts it only when it parses to a nonzero number, which hides the error and dismisses.
 * Otherwise it shakes the layout and shows the error text. Any other view routed to the listener
 * simply dismisses.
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
import com.lorvilia.mobikul.pos.helper.Helper;

public class CustomDialogClass extends Dialog implements
        View.OnClickListener {

    private Context context;
    public Dialog d;
    public Button yes;
    public Button no;

    public CustomDialogClass(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Window features must be requested before setContentView. The platform throws if the
        // request comes after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        yes.setOnClickListener(this);

    }

    /**
     * Maps unparseable text to 0, so the check below rejects "abc" the same way as a typed "0".
     * For example, "12.5" gives 12.5 and "abc" gives 0.
     */
    private static double parseOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:{

                String  openingBalance= ((EditText)findViewById(R.id.opening_balance)).getText().toString();
                // Empty text is rejected before parsing. Inputs such as "0", "0.00" or non-numeric
                // text fail because they parse to 0.
                if (!openingBalance.isEmpty() &&  parseOrZero(openingBalance)!=0  ){

                    findViewById(R.id.error_text).setVisibility(View.GONE);
                    dismiss();
                }
                else{
                    Helper.Companion.shake(context,findViewById(R.id.dialog_ll));
                    findViewById(R.id.error_text).setVisibility(View.VISIBLE);
                    // Only a non-empty entry replaces the error text with the validation message.
                    // An empty field shows the error view with the text its layout already has.
                    if(!openingBalance.isEmpty())
                        ((TextView)findViewById(R.id.error_text)).setText(R.string.text_opening_msg_validation_msg);
                }
                break;
            }

            default:{
                dismiss();
                break;
            }
        }
    }

}

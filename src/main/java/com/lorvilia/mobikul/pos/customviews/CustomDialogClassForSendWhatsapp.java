/*
 * Asks for a phone number and shares a stored attachment and message with that number through
 * WhatsApp. The field is prefilled with the number passed in. On yes, the entered text goes to the
 * share routine and the dialog closes whether or not sharing worked; remove and no just close it.
 * The share intent carries the uri as a stream and the message as text, and is addressed through a
 * "jid" extra built from the digits. It prefers the business app when that package is installed,
 * otherwise the standard app. A method can also fill the field with a fixed value and trigger yes
 * itself.
 */
package com.lorvilia.mobikul.pos.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.utils.MCLog;

public class CustomDialogClassForSendWhatsapp extends Dialog implements
        View.OnClickListener {

    private Context context;
    public Dialog d;
    public Button yes;
    public Button remove;
    private CartModel cartData;
    /**
     * Parsed with Uri.parse and attached as the intent's EXTRA_STREAM.
     */
    private String uri;
    private String message;
    private String number;

    public CustomDialogClassForSendWhatsapp(Context context, String uri, String message, String number) {
        super(context);
        this.context=context;
        this.message=message;
        this.uri=uri;
        this.number=number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_whtsapp_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        findViewById(R.id.btn_no).setOnClickListener(this);
        yes.setOnClickListener(this);
        remove = (Button) findViewById(R.id.btn_remove);
        ((EditText)findViewById(R.id.discount_et)).setText(""+number);
        remove.setOnClickListener(this);


    }

    /**
     * Works only after onCreate has run, because yes and the input field do not exist until the
     * layout is set. It sends to "000" instead of the prefilled number.
     */
    public void performAutoClick() {
        ((EditText)findViewById(R.id.discount_et)).setText("000");
        yes.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:{

                String  countryCode= ((EditText)findViewById(R.id.discount_et)).getText().toString();
                context.getPackageManager();


                // Exceptions are already caught and logged inside sendWhtsappBusiness, so this
                // outer catch only sees what escapes that method. Dismiss runs either way.
                try {
                    sendWhtsappBusiness(countryCode);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                dismiss();
                break;

            }
            case R.id.btn_remove:{
                dismiss();
                break;

            }
            default:{
                dismiss();
                break;
            }
        }
    }

    /**
     * Sends through the standard WhatsApp package only, with a wildcard MIME type. Plus signs and
     * spaces are removed, so "+1 555 0100" becomes "15550100" before it goes into the jid extra.
     */
    private void sendWhtsapp(String phonenumberwithcountrycodeintheformat){
        String toNumber = phonenumberwithcountrycodeintheformat;
        String texttosend = message;
        toNumber = toNumber.replace("+","").replace(" ","");
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("*/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        sendIntent.putExtra(Intent.EXTRA_TEXT, texttosend);
        // The jid extra is the bare digits followed by the WhatsApp user domain.
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(sendIntent, "Share"));

    }

    /**
     * Like sendWhtsapp, but declares the attachment as a PNG image. It targets the business
     * package when installed and the standard one otherwise. Any failure, including no app able to
     * handle the intent, is logged instead of thrown.
     */
    private void sendWhtsappBusiness(String phonenumberwithcountrycodeintheformat){
        try {
            String toNumber = phonenumberwithcountrycodeintheformat;
            String texttosend = message;
            toNumber = toNumber.replace("+", "").replace(" ", "");
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            } else {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            }
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sendIntent.putExtra(Intent.EXTRA_TEXT, texttosend);
            sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
            if (Helper.Companion.isPackageInstalled( "com.whatsapp.w4b",context.getPackageManager())) // check if business package found in mobile
                sendIntent.setPackage("com.whatsapp.w4b");
            else
                sendIntent.setPackage("com.whatsapp");
            // The chooser is still used even though the package is pinned.
            context.startActivity(Intent.createChooser(sendIntent, "Share"));
        }catch (Exception e){
            MCLog.d("Error",e.getLocalizedMessage());
        }
    }
}

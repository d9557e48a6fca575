/*
 * Emails a locally stored administrator's login email and password to that administrator off the
 * main thread. onPreExecute shows a blocking progress dialog. doInBackground then builds an HTML
 * message and sends it through Mail, using a sender password decoded from a token held in
 * AppSharedPref. onPostExecute reports the Boolean outcome as a toast, updates the daily request
 * counter on success and closes the dialog. When isAutomatically is set, every UI step is skipped,
 * so no dialog, toast or counter update happens.
 */
package com.lorvilia.mobikul.pos.mail;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.data.model.ForgotPasswordConfig;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.utils.MCLog;

import java.io.File;

public class SendForgotPasssowrdMail extends AsyncTask<Void, Integer, Boolean> {

    File invoiceFile;
    /**
     * Created in onPreExecute and dismissed in onPostExecute only in the non-automatic mode, so it
     * stays null when isAutomatically is true.
     */
    private ProgressDialog progressDialog;
    private Context context;
    /**
     * When true, suppresses the dialog, the result toast and the counter update; only the
     * three-argument constructor can set it.
     */
    private boolean isAutomatically = false;
    private Administrator administrator;

    /*Constructor for Forgot password*/
    public SendForgotPasssowrdMail(Context context, Administrator administrator) {
        this.context = context;
        this.administrator = administrator;
    }

    public SendForgotPasssowrdMail(Context c, boolean isAutomatically, Administrator administrator) {
        this.context = c;
        this.isAutomatically = isAutomatically;
        this.administrator = administrator;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!isAutomatically) {
            progressDialog = ProgressDialog.show(context,
                    "Please wait",
                    "Sending mail", true,
                    false);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // A null stored token becomes an empty string so replace and decode receive a non-null
            // value; getEtoken is read twice.
            String token = AppSharedPref.getEtoken(context) == null ? "" : AppSharedPref.getEtoken(context);
            // Hyphens are removed before decoding; malformed Base64 throws, and the outer catch
            // turns that into a false result.
            byte[] data = Base64.decode(token.replace("-", ""), Base64.DEFAULT);
            String ptoken = new String(data, "UTF-8");
            // The password is HTML-encoded so characters such as < or & in it are shown literally
            // rather than parsed as markup.
            String message = context.getString(R.string.password_recovered_msg) + administrator.getEmail() + context.getString(R.string.is_your_user_name) + "<b>" + TextUtils.htmlEncode(administrator.getPassword()) + context.getString(R.string.is_your_password);
            String[] to = {administrator.getEmail()};
            Mail m = new Mail("mailer@sender.example", ptoken);
            m.setTo(to);
            m.setFrom("mailer@sender.example");
            m.setSubject(context.getString(R.string.mc_pos_passoword_revoery));
            m.setBody(message);
            // An attachment failure is only logged; the mail is still sent without it.
            if (invoiceFile != null) {
                try {
                    m.addAttachment(invoiceFile.getAbsolutePath(), invoiceFile.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getLocalizedMessage();
                    MCLog.d("Error", e.getLocalizedMessage());
                }
            }
            // A send failure returns false, which onPostExecute reports with the failure toast.
            try {
                m.send();
            } catch (Exception e) {
                e.printStackTrace();
                e.getLocalizedMessage();
                MCLog.d("Error", e.getLocalizedMessage());
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean emailSend) {
        super.onPostExecute(emailSend);

        if (!isAutomatically) {
            try {
                if (emailSend) {
                    showReportMessage(true);
                } else {
                    showReportMessage(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getLocalizedMessage();
                MCLog.d("Error", e.getLocalizedMessage());
                MCLog.d("MailApp", "Could not send email", e);
            }
            // Runs after the message even if showing it threw, since that exception is caught
            // above.
            progressDialog.dismiss();
        }
    }

    public void showReportMessage(boolean emailSend) {
        if (emailSend) {
            ToastHelper.showToast(context, context.getString(R.string.text_email_send), Toast.LENGTH_LONG);
            // Only a successful send reaches here; with no stored record the toast still shows but
            // the counter is left untouched.
            ForgotPasswordConfig forgotCount = AppSharedPref.getForgotCount(context);
            if(forgotCount == null){
                return;
            }
            String currDate = Helper.Companion.getCurrentDate();
            // The count is bumped only for a record dated today, e.g. today's record with count 2
            // is saved as 3; a record from another date is not changed here.
            if (forgotCount.getDate().equals(currDate)) {
                forgotCount.setCount(forgotCount.getCount() + 1);
                AppSharedPref.setForgotCount(context, forgotCount);
            }
        } else {
            ToastHelper.showToast(context, context.getString(R.string.email_send_failed), Toast.LENGTH_LONG);
        }
    }
}

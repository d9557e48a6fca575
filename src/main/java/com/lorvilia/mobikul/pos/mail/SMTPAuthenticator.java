/*
 * Supplies SMTP login credentials when the mail server asks for them. getPasswordAuthentication
 * strips hyphens from an embedded token, Base64-decodes it as UTF-8, and returns a fixed sender
 * account with that password only if the decoded text is non-empty. Otherwise, or on any decoding
 * error, it logs and returns null.
 */
package com.lorvilia.mobikul.pos.mail;

import android.util.Base64;

import com.lorvilia.mobikul.pos.utils.MCLog;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class SMTPAuthenticator extends Authenticator {
    @Override
    public PasswordAuthentication getPasswordAuthentication() {
        try {
            String token = "";
            byte[] data = Base64.decode(token.replace("-", ""), Base64.DEFAULT);
            String ptoken = new String(data, "UTF-8");
            if (ptoken.length() > 0) {
                return new PasswordAuthentication("mailer@sender.example", ptoken);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return null;
        }
    }
}

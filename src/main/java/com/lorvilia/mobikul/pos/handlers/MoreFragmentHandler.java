/*
 * Turns selections on the More screen into actions. performAction maps each menu item's numeric id
 * to an activity launch, to the language picker or to a "not ready" toast. Each other public
 * method starts one fixed action: changing the app locale, checking for updates, confirming
 * sign-out, opening an external link or sharing text. Every method works through the single
 * Context given to the constructor, and several cast it to an app activity type, so the handler
 * must be built with the hosting activity. No state is kept between calls apart from that Context.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.calnedor.hang.rtprinter.main.HeatSensitiveActivity;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.activity.CategoryActivity;
import com.lorvilia.mobikul.pos.activity.CurrencyActivity;
import com.lorvilia.mobikul.pos.activity.CustomerActivity;
import com.lorvilia.mobikul.pos.activity.FloorActivity;
import com.lorvilia.mobikul.pos.activity.LowStockActivity;
import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.activity.MyAccountInfo;
import com.lorvilia.mobikul.pos.activity.OptionsActivity;
import com.lorvilia.mobikul.pos.activity.OtherActivity;
import com.lorvilia.mobikul.pos.activity.ProductActivity;
import com.lorvilia.mobikul.pos.activity.SalesAndReportingActivity;
import com.lorvilia.mobikul.pos.activity.SignUpSignInActivity;
import com.lorvilia.mobikul.pos.activity.TaxActivity;
import com.lorvilia.mobikul.pos.activity.TicketTemplateMethodActivity;
import com.lorvilia.mobikul.pos.activity.printPreviews.InventrotyReportPrintActivity;
import com.lorvilia.mobikul.pos.activity.printPreviews.ProfitReportPrintActivity;
import com.lorvilia.mobikul.pos.activity.printPreviews.ZreportPrintActivity;
import com.lorvilia.mobikul.pos.activity.stock.ActivityPurchaseRecords;
import com.lorvilia.mobikul.pos.activity.stock.ActivityShipmentRecords;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.helper.ToastHelper;
import com.lorvilia.mobikul.pos.model.MoreData;
import com.lorvilia.mobikul.pos.payment.PaymentTypeActivity;
import com.lorvilia.mobikul.pos.payments.ActivityPaymetnRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MoreFragmentHandler {
    /**
     * Used for every startActivity, string and resource lookup. Case 21 and checkupdate cast it to
     * BaseActivity and signOut casts it to MainActivity, so a Context of another type makes those
     * calls fail with a ClassCastException.
     */
    private Context context;

    public MoreFragmentHandler(Context context){
        this.context=context;
    }
    /**
     * Dispatches on moreData.getId(). Ids 1, 3 to 7, 10, 11, 16 and 18 to 27 each open a screen or
     * dialog, while any other id, such as 2, 8 or 0, reaches default and only shows a toast. Each
     * case builds a fresh explicit Intent, so nothing carries over between calls.
     */
    public void performAction(MoreData moreData){
        switch (moreData.getId()){
            case 18: { Intent intent = new Intent(context, FloorActivity.class);
                context.startActivity(intent);
                break;
            }
            case 16:
                Intent intent = new Intent(context, OptionsActivity.class);
                context.startActivity(intent);
                break;

            case 1: {
                // The pattern gives a two-digit day, the full month name and a two-digit year, and
                // Locale.ENGLISH keeps the month name in English whatever the app language is.
                // date1 and date2 both get this same value, so both ends of the passed range are
                // today.
                String date = new SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(new Date());
                Intent intent1 = new Intent(context, ActivityPaymetnRecord.class);
                intent1.putExtra("date1", date);
                intent1.putExtra("date2", date);
                context.startActivity(intent1);
                break;
            }

            case 3: {
                Intent intent1 = new Intent(context, SalesAndReportingActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 4: {
                Intent intent1 = new Intent(context, MyAccountInfo.class);
                context.startActivity(intent1);
                break;
            }
            case 6: {
                Intent intent1 = new Intent(context, CategoryActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 5: {
                Intent intent1 = new Intent(context, CustomerActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 7: {
                Intent intent1 = new Intent(context, ProductActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 10: {
                Intent intent1 = new Intent(context, TaxActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 11: {
                Intent intent1 = new Intent(context, PaymentTypeActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 19:{
                Intent intent1 = new Intent(context, TicketTemplateMethodActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 20: {
                Intent intent1 = new Intent(context, OtherActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 24: {
                Intent intent1 = new Intent(context, CustomerActivity.class);
                // Opens the same screen as case 5, but with the is_vendor extra set to true; case
                // 5 sends no extra.
                intent1.putExtra("is_vendor",true);
                context.startActivity(intent1);
                break;
            }
            case 25: {
                Intent intent1 = new Intent(context, ActivityPurchaseRecords.class);
                context.startActivity(intent1);
                break;
            }
            case 26: {
                Intent intent1 = new Intent(context, ActivityShipmentRecords.class);
                context.startActivity(intent1);
                break;
            }
            case 21:{
                // Shows the language chooser instead of starting an activity, which requires
                // context to be a BaseActivity.
                Helper.Companion.showChooseLanguage((BaseActivity) context);
                break;
            }
            case 22:{
                Intent intent1 = new Intent(context, ZreportPrintActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 23:{
                Intent intent1 = new Intent(context, InventrotyReportPrintActivity.class);
                context.startActivity(intent1);
                break;
            }
            case 27:{
                Intent intent1 = new Intent(context, ProfitReportPrintActivity.class);
                context.startActivity(intent1);
                break;
            }


            default:
                // Reached for every id that has no case above.
                ToastHelper.showToast(context,context.getString(R.string.text_this_option_not_ready),1);
                break;
        }
    }
    /**
     * Builds a Locale from the given language code, makes it both the JVM default and the
     * resources' locale, then stores the code through AppSharedPref.setLang. The new locale
     * applies to strings loaded after this call; views that are already inflated keep their text.
     */
    public void changeLanguage(String lang){
        Locale myLocale = new Locale(lang);
        // Works on a copy of the current configuration, so only the locale differs from the
        // running settings.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale.setDefault(myLocale);
        config.setLocale(myLocale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        AppSharedPref.setLang(context,lang);
    }

    public void checkupdate(){
        // Passes false and a callback that ignores its string to the shared update check, so no
        // result flows back into this handler.
        Helper.Companion.chekForUpdate((BaseActivity) context, false, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                return null;
            }
        });

    }

    public void startPrinterSettings() {
        Intent intent = new Intent(context, HeatSensitiveActivity.class);
        context.startActivity(intent);

    }

    /**
     * Asks for confirmation first. Yes clears the logged-in flag, opens the sign-in screen and
     * finishes the host activity; No only closes the dialog. The finish step casts context to
     * MainActivity, so this must be called from that activity.
     */
    public void signOut() {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning))
                .setContentText(context.getString(R.string.text_dou_logut))
                .setConfirmText(context.getResources().getString(R.string.yes))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        AppSharedPref.setLoggedIn(context, false);
                        Intent intent = new Intent(context, SignUpSignInActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing sign-in
                        // instance in the task instead of stacking on top of them. Finishing the
                        // host right after keeps the main screen from staying underneath.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        ((MainActivity) context).finish();
                    }
                }).setCancelText(context.getResources().getString(R.string.no))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    public void lowStockProducts() {

        Intent intent1 = new Intent(context, LowStockActivity.class);
        context.startActivity(intent1);
    }

    public void currencyConfig() {
        Intent intent1 = new Intent(context, CurrencyActivity.class);
        intent1.putExtra("currency_config","");
        context.startActivity(intent1);
    }

    public void openVidoes() {
        String url = "https://youtube.com/playlist?list=PLyLEDtApEnF0bfjd5spwR8aa4HR-Lv1mH";
        // An implicit view intent for a web link. If no installed app can open it, the
        // ActivityNotFoundException is swallowed and the tap does nothing.
        Intent intent1 = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
        try {
            context.startActivity(intent1);
        }catch(ActivityNotFoundException e) {} //Do nothing
    }

    public void openEmail() {


        String email =  "support@mail.example";
        // The subject becomes "<app name> Support" and the body "Hi <app name>".
        String subject = ""+context.getString(R.string.app_name)+" Support";
        String message = "Hi "+context.getString(R.string.app_name)+"";
        AppSharedPref.getPosConfig(context);

        // ACTION_SENDTO with a mailto URI limits the handlers to email apps. createChooser always
        // shows the app picker with the given title rather than using a saved default.
        Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, "Send email..."));
    }

    public void openWhatsapp() {

        // The message text is the app name, " Support" and a fixed version label, appended as the
        // text query parameter after the phone number.
        String url = ""+context.getString(R.string.app_name)+" Support V-6.1.10";
       String  supportPhone = "+10000000000";
        String finalUrl = "https://api.whatsapp.com/send?phone=" + supportPhone + "&text=" + url;
        Intent intent1 = new Intent(Intent.ACTION_VIEW,Uri.parse(finalUrl));
        // setPackage restricts the intent to the messaging app's package. If that app is missing,
        // the start fails and the catch shows a toast instead of falling back to a browser.
        intent1.setPackage("com.whatsapp");
        // setFlags overwrites any earlier flags; FLAG_ACTIVITY_NEW_TASK opens the target in its
        // own task.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent1);
        }catch(ActivityNotFoundException e) {
            ToastHelper.showToast(context,"Whatsapp not installed!");
        }
    }

    public void openWebsite() {

        AppSharedPref.getPosConfig(context);
        String url = "http://www.examplevendor.example";
        Intent intent1 = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent1);
        }catch(ActivityNotFoundException e) {} //Do nothing
    }
    public void openPrivacyPolicy(){
        AppSharedPref.getPosConfig(context);
        String url = "https://developer.example/pos/privacy.html";
        Intent intent1 = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent1);
        }catch(ActivityNotFoundException e) {} //Do nothing
    }

    public void shareApp() {
        String url="Hey try "+context.getString(R.string.app_name)+":";
        // The share text is the invitation sentence with the link appended directly after the
        // colon.
        url+="https://shorturl.at/erKNQ";





        // No chooser wraps this ACTION_SEND intent, so the system's default resolution decides
        // which app opens. If no app handles text/plain, the exception is ignored.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        try {
            context.startActivity(intent);
        }catch(ActivityNotFoundException e) {} //Do nothing
    }

    /**
     * Opens a fixed donation page in a new task, and a missing handler is ignored as in the other
     * link methods.
     */
    public void donate() {
        AppSharedPref.getPosConfig(context);
        String url = "https://www.paypal.me/examplevendor";
        Intent intent1 = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent1);
        }catch(ActivityNotFoundException e) {} //Do nothing
    }
}

/*
 * Persists the point-of-sale app's settings and session state in Android SharedPreferences through
 * pairs of static getters and setters. USER_PREF holds the signed-in user's id, name, email,
 * password, login flag and cart count. APP_PREF holds nearly everything else, and the default
 * preferences file holds only the decimal-places setting. Cart and order data are keyed by the
 * stored user id, so setUserId must run before they are written, read or deleted. Order and
 * invoice numbers are counters that are read, incremented and written back. Two config objects are
 * stored as Gson JSON strings.
 */
package com.lorvilia.mobikul.pos.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.data.model.ForgotPasswordConfig;
import com.lorvilia.mobikul.pos.data.model.PosConfig;
import com.lorvilia.mobikul.pos.utils.MCLog;

import java.lang.reflect.Type;

/**
 * Holds no instance state: every method opens the named preference file from the Context it is
 * given and reads or writes one key, so callers can use it from any component with a Context.
 */
public class AppSharedPref {


    /**
     * Values stored under KEY_PRINTER_WIDTH; getPrinterWidth returns PRINTER_60mm when no width
     * has been saved.
     */
    public static final String PRINTER_60mm = "60_mm";
    public static final String PRINTER_80mm = "80_mm";

    /**
     * These strings are the keys saved on the device, so changing any of them leaves earlier saved
     * values unreachable under the new key.
     */
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_CART_COUNT = "CART_COUNT";
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_USER_EMAIL = "USER_EMAIL";
    private static final String CONFIGURATION_PREF = "CONFIGURATION_PREF";
    private static final String IS_SIGNED_UP = "IS_SIGNED_UP";
    private static final String IS_LOGGED_IN = "IS_LOGGED_in";
    private static final String IS_SHOW_WALKTHROUGH = "IS_SHOW_WALKTHROUGH";

    // is return cart
    private static final String IS_RETURN_CART = "IS_RETURN_CART";
    /**
     * Holds the order id as a String; getReturnOrderId returns "0" when none has been saved.
     */
    private static final String RETURN_ORDER_ID = "RETURN_ORDER_ID";
    private static final String IS_RETURN_CART_OPERATION = "IS_RETURN_CART_OPERATION";

    /**
     * Public file names passed to getSharedPreference; removeAllPref clears only these two files.
     */
    public static final String USER_PREF = "USER_PREF";
    public static final String APP_PREF = "APP_PREF";

    private static final String TAG = "AppSharedPref";
    private static final String KEY_DATE = "DATE";
    /**
     * Used only as a prefix: the current user id is appended, so user 7's cart is saved under
     * "CART_DATA7".
     */
    private static final String KEY_CART_DATA = "CART_DATA";
    /**
     * Prefix for the cart saved while the "KEY_IS_SALE_ORDER" flag is on, kept apart from the
     * plain cart so switching modes does not overwrite the other cart.
     */
    private static final String KEY_CART_ORDER_DATA = "KEY_CART_ORDER_DATA";
    private static final String KEY_ORDER_DATA = "ORDER_DATA";
    private static final String KEY_CASH = "IS_CASH";
    private static final String KEY_CARD = "IS_CARD";
    private static final String KEY_BANK_TRANSFER = "KEY_BANK_TRANSFER";
    private static final String KEY_RESTURENT_POS_ENABLED = "KEY_RESTURENT_POS_ENABLED";

    private static final String KEY_REMINDER = "REMINDER_MSG";
    private static final String KEY_TIME = "time";
    public static final String APP_LANG = "APP_LANG";
    private static final String KEY_IS_GRID_ENABLED = "KEY_IS_GRID_ENABLED";

    // receipt templates
    private static final String KEY_RECEIPT_TEMPLATE_1 = "KEY_RECEIPT_TEMPLATE_1";
    private static final String KEY_RECEIPT_TEMPLATE_2 = "KEY_RECEIPT_TEMPLATE_2";
    private static final String KEY_RECEIPT_TEMPLATE_3 = "KEY_RECEIPT_TEMPLATE_3";
    private static final String KEY_RECEIPT_TEMPLATE_4 = "KEY_RECEIPT_TEMPLATE_4";
    private static final String KEY_OPTION_VALUE_IDS = "OPTION_VALUE_IDS";


    private static final String KEY_SELECTED_CURRENCY_RATE = "KEY_SELECTED_CURRENCY_RATE";
    /**
     * The getter falls back to "USD" and the symbol getter to "$", so a fresh install reports that
     * pair until both are set.
     */
    private static final String KEY_SELECTED_CURRENCY = "selectedCurrency";
    /**
     * Separate from KEY_SELECTED_CURRENCY, so a currency can be held here without changing the
     * active one, and it can be removed on its own by clearTempSelectedCurrency.
     */
    private static final String KEY_TEMP_SELECTED_CURRENCY = "tempSelectedCurrency";
    private static final String KEY_SELECTED_CURRENCY_SYMBOL = "KEY_SELECTED_CURRENCY_SYMBOL";

    /**
     * Stores all rates as one String as passed in; the float for the active currency lives
     * separately under KEY_SELECTED_CURRENCY_RATE.
     */
    private static final String KEY_CURRENCIES_RATES = "KEY_CURRENCIES_RATES";
    private static final String KEY_PRINTER_WIDTH = "PRINTER_WIDTH";

    //getting shared preferences by file name
    public static SharedPreferences getSharedPreference(Context mContext, String preferenceName) {
        // MODE_PRIVATE keeps the file to this app; calls with the same name read and write the
        // same file.
        return mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    //getting shared preferences editor by file name
    public static SharedPreferences.Editor getSharedPreferenceEditor(Context mContext, String preferenceName) {
        return mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
    }

    public static SharedPreferences.Editor getDefaltSharedPreferenceEditor(Context mContext) {
        // Uses the application context's default preferences, a different file from APP_PREF and
        // USER_PREF, so values written here survive removeAllPref.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext()).edit();
    }

    //getting userName in USER_SHARED_PREF by given key
    public static String getUserName(Context mContext) {
        // Returns "" rather than null when no name has been saved, so callers can use the result
        // without a null check.
        return getSharedPreference(mContext, USER_PREF).getString(KEY_USER_NAME, "");
    }

    //setting userName in USER_SHARED_PREF by string key
    public static void setUserName(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putString(KEY_USER_NAME, str).apply();
    }

    //getting userEmail in USER_SHARED_PREF by given key
    public static String getUserEmail(Context mContext) {
        return getSharedPreference(mContext, USER_PREF).getString(KEY_USER_EMAIL, "");
    }

    //setting userEmail in USER_SHARED_PREF by string key
    public static void setUserEmail(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putString(KEY_USER_EMAIL, str).apply();
    }


    //getting userId in USER_SHARED_PREF by given key
    public static int getUserId(Context mContext) {
        // 0 stands for "no user saved", and the cart and order keys then use the suffix "0", for
        // example "CART_DATA0".
        return getSharedPreference(mContext, USER_PREF).getInt(KEY_USER_ID, 0);
    }

    //setting userId in USER_SHARED_PREF by string key
    public static void setUserId(Context mContext, int str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putInt(KEY_USER_ID, str).apply();
    }

    public static String getUserPassword(Context mContext) {
        // Stored under the literal key "pwd" in USER_PREF, so removeAllPref also removes it.
        return getSharedPreference(mContext, USER_PREF).getString("pwd", "");
    }

    //setting user password in USER_SHARED_PREF
    public static void setUserPassword(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putString("pwd", str).apply();
    }

    //getting cart count in USER_SHARED_PREF by given key
    public static int getCartCount(Context mContext, int defaultValue) {
        // The caller's defaultValue is returned only when the key is absent, not when 0 has been
        // stored.
        return getSharedPreference(mContext, USER_PREF).getInt(KEY_CART_COUNT, defaultValue);
    }

    //setting cart count in USER_SHARED_PREF by given key
    public static void setCartCount(Context mContext, int str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putInt(KEY_CART_COUNT, str).apply();
    }

    //getting user isSignedUp or not in APP_PREF by given key
    public static boolean isSignedUp(Context mContext, boolean defaultValue) {
        // Kept in APP_PREF rather than USER_PREF; deleteSignUpdata removes just this key, after
        // which the caller's default is returned again.
        return getSharedPreference(mContext, APP_PREF).getBoolean(IS_SIGNED_UP, defaultValue);
    }

    //setting user isSignedUp or not in APP_PREF by boolean key
    public static void setSignedUp(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(IS_SIGNED_UP, str).apply();
    }


    //setting userLang to shared preferences
    public static void setLang(Context context, String str) {
        // Logs the new value before writing it.
        MCLog.d("language_set",str);
        getSharedPreferenceEditor(context, APP_PREF).putString(APP_LANG, str).apply();
    }

    //getting user lang from shared pref
    public static String getLang(Context context, String defaultValue) {
        return getSharedPreference(context, APP_PREF).getString(APP_LANG, defaultValue);
    }

    //return true if user is logged in
    public static boolean isLoggedIn(Context mContext, boolean defaultValue) {
        // Kept in USER_PREF with the other user fields, so clearing that file also logs the user
        // out for later reads.
        return getSharedPreference(mContext, USER_PREF).getBoolean(IS_LOGGED_IN, defaultValue);
    }

    //setting user isLoggedIn or not in USER_SHARED_PREF by boolean key
    public static void setLoggedIn(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, USER_PREF).putBoolean(IS_LOGGED_IN, str).apply();
    }

    //return true if walkthrough should be shown
    public static boolean isShowWalkThrough(Context mContext, boolean defaultValue) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(IS_SHOW_WALKTHROUGH, defaultValue);
    }

    //setting whether walkthrough should be shown in APP_PREF
    public static void setShowWalkThrough(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(IS_SHOW_WALKTHROUGH, str).apply();
    }


    //getting whether language has been chosen
    public static boolean isShowLanguageChoosen(Context context, boolean defaultValue) {
        // Uses the literal key "lang", separate from APP_LANG, so this flag and the chosen
        // language code are stored independently.
        return getSharedPreference(context, APP_PREF).getBoolean("lang", defaultValue);
    }

    //setting whether language has been chosen
    public static void setLangauageChoosen(Context context, boolean str) {
        getSharedPreferenceEditor(context, APP_PREF).putBoolean("lang", str).apply();
    }

    //getting google drive file value from APP_PREF
    public static String getGoogleDriveFiled(Context mContext, String defaultValue) {
        return getSharedPreference(mContext, APP_PREF).getString("gdrive", defaultValue);
    }

    //setting google drive file value in APP_PREF
    public static void setGoogleDriveFiled(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("gdrive", str).apply();
    }

    //get last saved cart data from app shared preference
    public static String getCartData(Context mContext) {

        // The flag is read through Prefs, not through APP_PREF, so it decides which of the two
        // per-user cart keys is used; the setter below checks the same flag, and a save and a load
        // must see the same flag value to hit the same key.
        if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
            return getSharedPreference(mContext, APP_PREF).getString(KEY_CART_ORDER_DATA + getUserId(mContext), "");
        }else {
            return getSharedPreference(mContext, APP_PREF).getString(KEY_CART_DATA + getUserId(mContext), "");
        }
    }

    //save cart data to app shared preference
    public static void setCartData(Context mContext, String str) {
        // commit writes synchronously, so the cart is on disk before the method returns, unlike
        // the apply calls used by most other setters.
        if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
            getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_CART_ORDER_DATA + getUserId(mContext), str).commit();
        }else {
            getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_CART_DATA + getUserId(mContext), str).commit();
        }
    }


    public static String getOrderData(Context mContext) {
        // Keyed by the user id read at call time; changing the stored user id makes an earlier
        // order string unreachable under this key.
        return getSharedPreference(mContext, APP_PREF).getString(KEY_ORDER_DATA + getUserId(mContext), "");
    }


    public static void setOrderData(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_ORDER_DATA + getUserId(mContext), str).commit();
    }

    //deleting cart data from app pref
    public static void deleteCartData(Context mContext) {
        // Removes only the plain cart key, whatever the sale-order flag holds; the sale-order cart
        // needs deleteCartOrderData.
        getSharedPreferenceEditor(mContext, APP_PREF).remove(KEY_CART_DATA + getUserId(mContext)).commit();
    }

    //deleting cart order data from app pref
    public static void deleteCartOrderData(Context mContext) {
        // Like deleteCartData, this must run before the stored user id changes, or it removes the
        // new user's key instead.
        getSharedPreferenceEditor(mContext, APP_PREF).remove(KEY_CART_ORDER_DATA + getUserId(mContext)).commit();
    }


    public static void deleteOrderData(Context mContext) {
        // Uses apply, so the removal is written in the background, while the matching setter
        // writes with commit.
        getSharedPreferenceEditor(mContext, APP_PREF).remove(KEY_ORDER_DATA + getUserId(mContext)).apply();
    }

    public static void setSalesMan(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("sales_man", str).apply();
    }

    public static String getSalesMan(Context mContext) {
        // The default comes from a string resource, so an unset salesman name is shown in the
        // device's language.
        return getSharedPreference(mContext, APP_PREF).getString("sales_man", mContext.getString(R.string.text_default_sales_man));
    }

    //clear isSignUp pref
    public static void deleteSignUpdata(Context mContext) {

        // Removes the key instead of writing false, so isSignedUp then returns whatever default
        // the caller passes.
        getSharedPreferenceEditor(mContext, APP_PREF).remove(IS_SIGNED_UP).apply();
    }

    //function to save the time
    public static void setTime(Context mContext, long time) {
        getSharedPreferenceEditor(mContext, APP_PREF).putLong(KEY_TIME, time).apply();
    }

    //function to get the saved time
    public static long getTime(Context mContext, long time) {
        // The parameter is only the fallback returned when no time has been saved.
        return getSharedPreference(mContext, APP_PREF).getLong(KEY_TIME, time);
    }

    //function to set whether reminder message was shown
    public static void setReminderMsgShown(Context mContext, boolean isReminder) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_REMINDER, isReminder).apply();
    }

    //function to get whether reminder message was shown
    public static boolean isReminderMsgShown(Context mContext, boolean isReminder) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_REMINDER, isReminder);
    }


    //setting isCash or not in APP_PREF by boolean key
    public static void setCashEnabled(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_CASH, str).apply();
    }

    //setting isCard or not in APP_PREF by boolean key
    public static void setCardEnabled(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_CARD, str).apply();
    }

    //setting isBankTransfer or not in APP_PREF by boolean key
    public static void setKeyBankTransferEnabled(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_BANK_TRANSFER, str).apply();
    }

    //getting isCash or not from APP_PREF by boolean key
    public static boolean isCashEnabled(Context mContext, boolean str) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_CASH, str);
    }

    //getting isCard or not from APP_PREF by boolean key
    public static boolean isCardEnabled(Context mContext, boolean str) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_CARD, str);
    }

    //getting isBankTransfer or not from APP_PREF by boolean key
    public static boolean isBankTransferEnabled(Context mContext, boolean str) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_BANK_TRANSFER, str);
    }



    public static String getDate(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getString(KEY_DATE, "");
    }

    //save date to app shared preference
    public static void setDate(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_DATE, str).apply();
    }


    public static void removeAllPref(Context mContext) {
        // Each file gets its own editor and apply; the default preferences and anything held
        // through Prefs are not touched.
        getSharedPreferenceEditor(mContext, APP_PREF).clear().apply();
        getSharedPreferenceEditor(mContext, USER_PREF).clear().apply();
    }

    public static String getCurrencyRate(Context mContext, String defaultValue) {
        // Returned exactly as saved; any parsing of the rates String is left to the caller.
        return getSharedPreference(mContext, APP_PREF).getString(KEY_CURRENCIES_RATES, defaultValue);
    }

    public static void setCurrencyRate(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_CURRENCIES_RATES, str).apply();
    }

    public static float getSelectedCurrencyRate(Context mContext) {
        // A default of 1.0 means amounts are unchanged by this rate until a currency rate has been
        // saved.
        return getSharedPreference(mContext, APP_PREF).getFloat(KEY_SELECTED_CURRENCY_RATE, 1.0F);
    }

    public static void setSelectedCurrencyRate(Context mContext, float str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putFloat(KEY_SELECTED_CURRENCY_RATE, str).apply();
    }

    //getting selected currency in APP_PREF by given key
    public static String getSelectedCurrency(Context mContext) {
        // Default "USD" pairs with the "$" symbol default below.
        return getSharedPreference(mContext, APP_PREF).getString(KEY_SELECTED_CURRENCY, "USD");
    }

    public static void setSelectedCurrencySymbol(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_SELECTED_CURRENCY_SYMBOL, str).apply();
    }

    public static String getSelectedCurrencySymbol(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getString(KEY_SELECTED_CURRENCY_SYMBOL, "$");
    }

    //setting selectedCurrency in APP_PREF by string key
    public static void setSelectedCurrency(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_SELECTED_CURRENCY, str).apply();
    }

    public static String getTempSelectedCurrency(Context mContext) {
        // Returns "" both before anything is set and after clearTempSelectedCurrency.
        return getSharedPreference(mContext, APP_PREF).getString(KEY_TEMP_SELECTED_CURRENCY, "");
    }

    public static void setTempSelectedCurrency(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString(KEY_TEMP_SELECTED_CURRENCY, str).apply();
    }

    public static void clearTempSelectedCurrency(Context mContext) {
        // Removal rather than writing "" has the same effect for the getter, because its default
        // is "".
        getSharedPreferenceEditor(mContext, APP_PREF).remove(KEY_TEMP_SELECTED_CURRENCY).apply();

    }
    public static boolean isReturnCart(Context context) {
        // False until setReturnCart stores true.
        return getSharedPreference(context, APP_PREF).getBoolean(IS_RETURN_CART, false);
    }

    public static void setReturnCart(Context context, Boolean isReturnCart) {
        // The Boolean parameter is unboxed by putBoolean, so passing null throws
        // NullPointerException.
        getSharedPreferenceEditor(context, APP_PREF).putBoolean(IS_RETURN_CART, isReturnCart).apply();
    }

    public static boolean isReturnCartOperation(Context context) {
        return getSharedPreference(context, APP_PREF).getBoolean(IS_RETURN_CART_OPERATION, false);
    }

    public static void setReturnCartOperation(Context context, Boolean isReturnCart) {
        getSharedPreferenceEditor(context, APP_PREF).putBoolean(IS_RETURN_CART_OPERATION, isReturnCart).apply();
    }

    public static String getReturnOrderId(Context context) {
        // Default "0" is a String, as the id is stored as a String.
        return getSharedPreference(context, APP_PREF).getString(RETURN_ORDER_ID, "0");
    }

    public static void setReturnOrderId(Context context, String orderID) {
        getSharedPreferenceEditor(context, APP_PREF).putString(RETURN_ORDER_ID, orderID).apply();
    }

    public static void setPrinterWidth(Context context, String printerWidth) {
        getSharedPreferenceEditor(context, APP_PREF).putString(KEY_PRINTER_WIDTH, printerWidth).apply();
    }

    public static String getPrinterWidth(Context context) {
        // Any String may be saved; only PRINTER_60mm and PRINTER_80mm are defined here.
        return getSharedPreference(context, APP_PREF).getString(KEY_PRINTER_WIDTH, PRINTER_60mm);
    }

    public static void setResturentPosEnabled(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_RESTURENT_POS_ENABLED, printerWidth).apply();
    }

    public static Boolean getKeyResturentPosEnabled(Context mContext) {
        // Returns a boxed Boolean; the default false applies until the setter has run once.
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_RESTURENT_POS_ENABLED,false);
    }

    public static void setGridEnabled(Context mContext, boolean isEnabled) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_IS_GRID_ENABLED, isEnabled).apply();
    }

    public static Boolean getGridEnabled(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_IS_GRID_ENABLED,false);
    }

    public static void settemplate_1(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_RECEIPT_TEMPLATE_1, str).apply();
    }

    public static void settemplate_2(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_RECEIPT_TEMPLATE_2, str).apply();
    }

    public static void settemplate_3(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_RECEIPT_TEMPLATE_3, str).apply();
    }

    public static void settemplate_4(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean(KEY_RECEIPT_TEMPLATE_4, str).apply();
    }

    public static boolean istemplate_0(Context mContext) {
        // Stored under the literal key "temp0" rather than a KEY_RECEIPT_TEMPLATE_ constant.
        return getSharedPreference(mContext, APP_PREF).getBoolean("temp0", false);
    }

    public static void settemplate_0(Context mContext, boolean value) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("temp0", value).apply();
    }

    public static boolean istemplate_1(Context mContext) {
        // The only template flag that defaults to true, so template 1 reads as selected on a fresh
        // install while 0, 2, 3 and 4 read false; the setters do not clear one another, so more
        // than one may be true.
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_RECEIPT_TEMPLATE_1, true);
    }


    public static boolean isTemplate_2(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_RECEIPT_TEMPLATE_2, false);
    }

    public static boolean istemplate_3(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_RECEIPT_TEMPLATE_3, false);
    }

    public static boolean istemplate_4(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean(KEY_RECEIPT_TEMPLATE_4, false);
    }

    //getting whether A4 template is enabled
    public static boolean isA4Template(Context mContext) {
        // Each receipt-layout flag below is an independent boolean defaulting to false; setting
        // one does not reset the others.
        return getSharedPreference(mContext, APP_PREF).getBoolean("A4template", false);
    }

    public static boolean isTicketTemplate(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("is_ticket", false);
    }

    //setting whether ticket template is enabled
    public static void setIsTicket(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("is_ticket", str).apply();
    }


    //setting whether A4 template is enabled
    public static void setA4Template(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("A4template", str).apply();
    }

    //getting whether A4 GCC template is enabled
    public static boolean isA4GCCTemplate(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("A4templateGCC", false);
    }

    //setting whether A4 GCC template is enabled
    public static void setA4GCCTemplate(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("A4templateGCC", str).apply();
    }

    public static boolean isDetailedPosTempl(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("isDetailedPosTempl", false);
    }

    public static void setisDetailedPosTempl(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("isDetailedPosTempl", str).apply();
    }

    //getting TLV encoding
    public static boolean isTLVEncodingEnabled(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("tlv", false);
    }

    //setting TLV encoding
    public static void setTLVEncodingEnabled(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("tlv", str).apply();
    }

    public static boolean isAttachQR(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("isAttachQr", false);
    }

    //setting whether QR is attached
    public static void setIsAttachQr(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("isAttachQr", str).apply();
    }

    public static boolean getTextPrinting(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("text_print_mode", false);
    }

    //setting text print mode
    public static void setTextPrinting(Context mContext, boolean str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("text_print_mode", str).apply();
    }

    //getting QR data from APP_PREF
    public static String getQrData(Context mContext) {
        // Returns this fixed String when no QR data has been saved.
        return getSharedPreference(mContext, APP_PREF).getString("qrdata", "mcpos_123456789123456");
    }

    //setting QR data in APP_PREF
    public static void setQrData(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("qrdata", str).apply();
    }

    public static void setPasswordForSettings(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("pws", printerWidth).apply();
    }

    public static Boolean getKeygetPasswordForSettings(Context mContext) {
        // Reads the boolean stored by setPasswordForSettings under "pws"; false when never set.
        return getSharedPreference(mContext, APP_PREF).getBoolean("pws", false);
    }

    public static void enablePrintCustomerInfo(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("enable_customer", printerWidth).apply();
    }

    public static Boolean getIsEnablePrintCustomerInfo(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("enable_customer", false);
    }

    public static void enableSortItemsInreceipt(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("sort_item_receipt", printerWidth).apply();
    }

    public static Boolean getenableSortItemsInreceipt(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("sort_item_receipt", false);
    }

    //setting whether minimal bill info is enabled
    public static void enableMinimalInfoBll(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("minimal_bill", printerWidth).apply();
    }

    //getting whether minimal bill info is enabled
    public static Boolean getIsEnableMinimalInfoBll(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("minimal_bill", false);
    }


    public static void setDecimalPints(Context context, String printerWidth) {
        // Written to the default preferences file, not APP_PREF, and stored as a String.
        getDefaltSharedPreferenceEditor(context).putString("selectedDecimalPoints", printerWidth).apply();
    }

    public static String getDecimalPints(Context context) {
        // Default "2" when nothing has been saved; the value is returned as a String.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("selectedDecimalPoints", "2");
    }

    public static int getDecimalPintsInt(Context context) {
        // Parses the stored String; "3" gives 3, while a non-numeric value such as "abc" throws
        // and falls through to the return below.
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("selectedDecimalPoints", "2"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, giving the same 2 as the unset default.
        return 2;
    }

    public static void enableSalesManName(Context mContext, boolean printerWidth) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("enableSalesManName", printerWidth).apply();
    }

    public static Boolean getIsEnableSalesManName(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("enableSalesManName", false);
    }


    //setting whether payment info is printed
    public static void enablePaymentInfoPrint(Context mContext, boolean data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("payment_info_print", data).apply();
    }

    //getting whether payment info is printed
    public static Boolean getIsEnabledPaymentInfoPrint(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("payment_info_print", false);
    }


    //setting custom tax name in app pref
    public static void setCustomTaxName(Context mContext, String data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("custom_tax_name", data).apply();
    }

    //getting custom payable name from app pref
    public static String getCustomPayableName(Context mContext) {
        // Default from a string resource, localised until a custom name is saved.
        return getSharedPreference(mContext, APP_PREF).getString("custom_payable_name", mContext.getString(R.string.print_bill_netTotal));
    }


    //setting custom payable name in app pref
    public static void setCustomPayableName(Context mContext, String data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("custom_payable_name", data).apply();
    }


    //getting custom tax name from app pref
    public static String getCustomTaxName(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getString("custom_tax_name", mContext.getString(R.string.print_bill_tax));
    }


    //setting z-report date in app pref
    public static void setZreportDate(Context mContext, String data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("zreport_date", data).apply();
    }

    //getting z-report date from app pref
    public static String getZreportDate(Context mContext) {
        // The default is computed on every call, so until a date is saved each call returns that
        // call's current date rather than a fixed one.
        return getSharedPreference(mContext, APP_PREF).getString("zreport_date", Helper.Companion.getCurrentDate());
    }

    public static void setEnableQuoteMode(Context mContext, boolean data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("enable_qoute", data).apply();
    }

    public static Boolean getEnableQuoteMode(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("enable_qoute", false);
    }

    public static void setNextOrderNumber(Context mContext, String data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("next_order", data).apply();
    }

    public static String getNextOrderNumber(Context mContext) {

        try {
            // Reads the last number (default "1"), adds one and writes it back, so a fresh
            // install's first call gives "2" and the next "3"; Integer addition wraps, so a stored
            // 2147483647 gives -2147483648.
            String data = (Integer.parseInt(getSharedPreference(mContext, APP_PREF).getString("next_order", "1")) + 1) + "";

            // Written with apply, so the new value is in memory at once and later reads see it
            // even before the disk write ends.
            setNextOrderNumber(mContext, data);
            return data;
        } catch (Exception e) {

        }
        // Reached when the stored value is not an int; nothing is written, so every later call
        // also returns "1" until setNextOrderNumber stores a number.
        return "1";
    }

    public static String getLastOrderNumber(Context mContext) {

        try {
            // Returns the stored number without incrementing; parsing also normalises it, so a
            // stored "007" comes back as "7".
            String data = (Integer.parseInt(getSharedPreference(mContext, APP_PREF).getString("next_order", "1"))) + "";
            return data;
        } catch (Exception e) {

        }
        return "1";
    }

    public static void setNextInvNumber(Context mContext, String data) {
        // Uses commit, so the counter is on disk before the method returns.
        getSharedPreferenceEditor(mContext, APP_PREF).putString("next_inv", data).commit();
    }

    public static String getLastInvNumber(Context context) {

        try {
            // Parses as int, so a stored value beyond int range, which the long arithmetic in
            // getNextInvNumber can produce, makes this return "1" while getNextInvNumber still
            // works.
            String data = (Integer.parseInt(getSharedPreference(context, APP_PREF).getString("next_inv", "1"))) + "";
            return data;
        } catch (Exception e) {

        }
        return "1";
    }


    public static String getNextInvNumber(Context context) {

        try {
            // Same read-increment-write as getNextOrderNumber but with long, so the counter grows
            // past int range without wrapping; the first call on a fresh install gives "2".
            String data = (Long.parseLong(getSharedPreference(context, APP_PREF).getString("next_inv", "1")) + 1) + "";

            // Persists before returning, so two calls never return the same number while the
            // stored value keeps parsing.
            setNextInvNumber(context, data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned after a parse failure without writing, leaving the stored value as it was.
        return "1";
    }

    //setting quick checkout in app pref
    public static void setEnableQuicCheckout(Context mContext, boolean data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putBoolean("quick_print", data).apply();
    }

    public static Boolean getEnableQuickCheckout(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getBoolean("quick_print", false);
    }

    //saving pos config as json in app pref
    public static void setPosConfig(Context mContext, PosConfig data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // The object is turned into JSON by Gson reflection over its fields, and the whole JSON
        // String is stored under "posconfig".
        getSharedPreferenceEditor(mContext, APP_PREF).putString("posconfig", json).apply();
    }

    //getting pos config from app pref
    public static PosConfig getPosConfig(Context mContext) {
        Gson gson = new Gson();
        Type listType = new TypeToken<PosConfig>() {
        }.getType();

        // With nothing saved, the String is null and Gson's fromJson returns null, so callers must
        // handle a null config; malformed JSON is not caught here.
        return gson.fromJson(getSharedPreference(mContext, APP_PREF).getString("posconfig", null), listType);
    }

    //saving version message in app pref
    public static void putVersionMsg(Context mContext, String data) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("version_msg", data).apply();
    }

    //getting version message from app pref
    public static String getVersionMmsg(Context mContext) {
        return getSharedPreference(mContext, APP_PREF).getString("version_msg", null);
    }

    public static void putEtoken(Context mContext, String data) {
        // Uses commit, so the value is on disk before the method returns.
        getSharedPreferenceEditor(mContext, APP_PREF).putString("etoken", data).commit();
    }

    //getting etoken from app pref
    public static String getEtoken(Context mContext) {
        // Null when never saved, unlike most String getters here, which fall back to a non-null
        // default.
        return getSharedPreference(mContext, APP_PREF).getString("etoken", null);
    }

    //saving forgot password config as json in app pref
    public static void setForgotCount(Context mContext, ForgotPasswordConfig data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // Serialised with Gson the same way as setPosConfig, under "forgot_config".
        getSharedPreferenceEditor(mContext, APP_PREF).putString("forgot_config", json).apply();
    }

    //getting forgot password config from app pref
    public static ForgotPasswordConfig getForgotCount(Context mContext) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<ForgotPasswordConfig>() {
            }.getType();

            // Returns null when nothing is saved, as Gson's fromJson does for a null String.
            return gson.fromJson(getSharedPreference(mContext, APP_PREF).getString("forgot_config", null), listType);
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());

        }
        // Reached after a parse error has been logged, so malformed JSON and a missing value both
        // give null to the caller.
        return null;
    }


    //setting licence key in APP_PREF
    public static void setLicenceKey(Context mContext, String str) {
        getSharedPreferenceEditor(mContext, APP_PREF).putString("licence_key", str).apply();
    }

    //getting licence key from APP_PREF
    public static String getLicenceKey(Context mContext) {
        // Null when no licence key has been saved.
        return getSharedPreference(mContext, APP_PREF).getString("licence_key", null);
    }


    public static void setFontScale(Context mContext, Float key) {
        // The Float is unboxed by putFloat, so passing null throws NullPointerException.
        getSharedPreferenceEditor(mContext, APP_PREF).putFloat("FONT_SCALE", key).apply();
    }

    public static Float getFontSize(Context mContext) {
        // Reads the value written by setFontScale; before any write it returns the scale of
        // MainActivity.FontSize.SMALL.
        return getSharedPreference(mContext, APP_PREF).getFloat("FONT_SCALE", MainActivity.FontSize.SMALL.getScale());
    }

}

package com.lorvilia.mobikul.pos;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.lorvilia.mobikul.pos.model.RecordCounts;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the shared state that screens hand to each other (the administrator, default
 * customer and vendor, payment types, lists for the reports) and the printer settings.
 */
public class PosApplication extends Application {

    public static PosApplication instance;

    public static boolean requiredRefresh;
    /** Screens that PaymentActivity closes once an order is paid (ViewOrderDetails adds itself). */
    public static List<Activity> activitys = new ArrayList<>();

    private static final List<Activity> openActivities = new ArrayList<>();
    private RecordCounts counts;

    public static PosApplication getInstance() {
        return instance;
    }

    public static PosApplication getInsntance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new Prefs.Builder().setContext(this).setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName()).setUseDefaultSharedPreference(true).build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { openActivities.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                openActivities.remove(activity);
                activitys.remove(activity);
            }
        });
    }

    /** Closes the open cart screen once its order is paid. */
    public static void finishCartActivity() {
        for (Activity a : new ArrayList<>(openActivities))
            if (a.getClass().getSimpleName().equals("CartActivity")) a.finish();
    }

    public void setCounts(RecordCounts counts) {
        this.counts = counts;
    }

    public RecordCounts getCounts() {
        return counts;
    }

    /** 0 for 58 mm paper, 1 for 80 mm (from the printer width setting). */
    public int getPaperType() {
        return "80_mm".equals(getSharedPreferences("APP_PREF", MODE_PRIVATE).getString("PRINTER_WIDTH", "60_mm")) ? 1 : 0;
    }

    public void setPaperType(int paperType) {
        getSharedPreferences("APP_PREF", MODE_PRIVATE).edit().putString("PRINTER_WIDTH", paperType == 0 ? "60_mm" : "80_mm").apply();
    }

    /** Scales a bitmap to the printable width of mm-wide paper at 203 dpi (8 dots a millimetre). */
    public Bitmap scaleImage(Bitmap bitmap, int mm) {
        int width = (mm <= 58 ? 48 : 72) * 8;
        if (bitmap.getWidth() == width) return bitmap;
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

package com.lorvilia.mobikul.pos;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines;
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;
import com.lorvilia.mobikul.pos.googledrive.DriveServiceHelper;
import com.lorvilia.mobikul.pos.model.RecordCounts;
import com.lorvilia.mobikul.pos.printer.PosPrinterConfig;
import com.lorvilia.mobikul.pos.printer.ReceiptPrinter;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: the state screens hand to each other (the administrator, default customer and
 * vendor, payment types, the lists for the reports, the Drive helper) and the receipt printer.
 */
public class PosApplication extends Application implements Configuration.Provider {

    public static PosApplication instance;

    public static Administrator administrator;
    public static Customer defaultCustomer;
    public static Customer defaultVendor;
    public static List<PaymentType> paymentTypes;
    public static List<OrderEntity> orders;
    public static List<Product> products;
    public static List<SalesRecord> salesRecords;
    public static List<PaymentsAndLines> paymentRecordList;
    public static PaymentsRecord paymentObjects;
    public static boolean requiredRefresh;
    public static DriveServiceHelper mDriveServiceHelper;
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

    /** WorkManager starts on demand with the default configuration (the dashboard's backup reminder). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Closes the open cart screen once its order is paid. */
    public static void finishCartActivity() {
        for (Activity a : new ArrayList<>(openActivities))
            if (a.getClass().getName().equals("com.lorvilia.mobikul.pos.activity.CartActivity")) a.finish();
    }

    public void setCounts(RecordCounts counts) {
        this.counts = counts;
    }

    /** The record counts loaded by the dashboard (shown on the More list), or null before. */
    public RecordCounts getCounts() {
        return counts;
    }

    /** 0 for 58 mm paper, 1 for 80 mm (the printer width setting). */
    public int getPaperType() {
        return PosPrinterConfig.paperType(this);
    }

    /** The receipt printer set up in the printer settings, or null. */
    public PosPrinterConfig getPrinter() {
        return PosPrinterConfig.load();
    }

    /** The open link to the receipt printer, or null. */
    public DeviceConnection getDeviceConnection() {
        return ReceiptPrinter.getDeviceConnection();
    }

    public void setDeviceConnection(DeviceConnection connection) {
        ReceiptPrinter.setDeviceConnection(connection);
    }

    /** Opens the link to the saved printer (for a network printer, its address and port). */
    public void connectNw() {
        printerThread.execute(() -> ReceiptPrinter.connect(this, PosPrinterConfig.load()));
    }

    public void hsPrint(Bitmap bitmap, int paperType) {
        printerThread.execute(() -> ReceiptPrinter.printBitmap(bitmap, paperType));
    }

    /** Prints a ticket's text. */
    public void hsPritDaa(String ticketPreview, Context context) {
        printerThread.execute(() -> ReceiptPrinter.printText(ticketPreview, getPaperType()));
    }

    /** Connecting and printing wait on the printer, so the screens' calls run here, one after another, off the UI thread. */
    private static final ExecutorService printerThread = Executors.newSingleThreadExecutor();

    public Bitmap scaleImage(Bitmap bitmap, int mm) {
        return ReceiptPrinter.scaleImage(bitmap, mm);
    }

}

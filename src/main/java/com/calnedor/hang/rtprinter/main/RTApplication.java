/*
 * Keeps, in static fields, the printer connection state and the list of open printer screens.
 * setConnState stores a STATE_ code and broadcasts its text through ConnStateObservable.
 * getConnStateString builds that text from the application's string resources.
 */
package com.calnedor.hang.rtprinter.main;

import android.app.Activity;
import android.content.Context;

import com.calnedor.hang.rtprinter.observable.ConnStateObservable;
import com.lorvilia.mobikul.pos.PosApplication;
import com.lorvilia.mobikul.pos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the printer screens: the open printer activities, the print mode and the connection state.
 */
public class RTApplication {
    /**
     * These are state codes; any value other than the three connected ones reads as not connected
     * in getConnStateString.
     */
    public static final int STATE_NOT_CONNECTED = 16;
    public static final int STATE_BLUETOOTH = 17;
    public static final int STATE_USB = 18;
    public static final int STATE_WIFI = 19;

    /** 0 = receipt (heat-sensitive) printing, 1 = label printing. */
    public static int mode = 0;

    /**
     * The state stays not connected until a screen calls setConnState.
     */
    private static int connState = STATE_NOT_CONNECTED;
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static int getConnState() {
        return connState;
    }

    public static void setConnState(int state) {
        connState = state;
        // Every call notifies, even when the state is unchanged, so observers always receive the
        // current text.
        ConnStateObservable.getInstance().notifyConnState(getConnStateString());
    }

    public static String getConnStateString() {
        // This needs PosApplication.instance, which the application's onCreate sets, to read the
        // string resources.
        Context c = PosApplication.instance;
        switch (connState) {
            case STATE_BLUETOOTH: return c.getString(R.string.printer_connected_via, c.getString(R.string.printer_bluetooth));
            case STATE_USB: return c.getString(R.string.printer_connected_via, c.getString(R.string.printer_usb));
            case STATE_WIFI: return c.getString(R.string.printer_connected_via, c.getString(R.string.printer_wifi));
            default: return c.getString(R.string.printer_not_connected);
        }
    }
}

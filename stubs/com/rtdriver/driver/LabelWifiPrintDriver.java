// Stand-in for the Rongta printer driver SDK (not on Maven Central): keeps the link state of one transport.
package com.rtdriver.driver;

public class LabelWifiPrintDriver {
    private static LabelWifiPrintDriver instance;
    private boolean connected;

    public static synchronized LabelWifiPrintDriver getInstance() {
        if (instance == null) {
            instance = new LabelWifiPrintDriver();
        }
        return instance;
    }

    public void start() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void stop() {
        connected = false;
    }
}

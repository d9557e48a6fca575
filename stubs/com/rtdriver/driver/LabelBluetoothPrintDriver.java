// Stand-in for the Rongta printer driver SDK (not on Maven Central): keeps the link state of one transport.
package com.rtdriver.driver;

public class LabelBluetoothPrintDriver {
    private static LabelBluetoothPrintDriver instance;
    private boolean connected;

    public static synchronized LabelBluetoothPrintDriver getInstance() {
        if (instance == null) {
            instance = new LabelBluetoothPrintDriver();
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

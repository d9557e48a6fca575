// Stand-in for the Rongta printer driver SDK (not on Maven Central): keeps the link state of one transport.
package com.rtdriver.driver;

public class HsBluetoothPrintDriver {
    private static HsBluetoothPrintDriver instance;
    private boolean connected;

    public static synchronized HsBluetoothPrintDriver getInstance() {
        if (instance == null) {
            instance = new HsBluetoothPrintDriver();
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

// Stand-in for the DantSu ESC/POS library (not on Maven Central): finds attached USB devices with a printer interface.
package com.dantsu.escposprinter.connection.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class UsbPrintersConnections {

    public static UsbConnection selectFirstConnected(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return null;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (UsbConnection.isPrinter(device)) {
                return new UsbConnection(usbManager, device);
            }
        }
        return null;
    }
}

// Stand-in for the DantSu ESC/POS library (not on Maven Central): finds a paired Bluetooth device of the printer class.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

public class BluetoothPrintersConnections {

    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass cls = device.getBluetoothClass();
                if (cls != null && cls.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    return new BluetoothConnection(device);
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}

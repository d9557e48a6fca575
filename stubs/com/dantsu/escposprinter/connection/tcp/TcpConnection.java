// Stand-in for the DantSu ESC/POS library (not on Maven Central): network (Wi-Fi) printer link; the device is the file DeviceConnection names.
package com.dantsu.escposprinter.connection.tcp;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class TcpConnection extends DeviceConnection {
    private final String address;
    private final int port;

    public TcpConnection(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    @Override
    public TcpConnection connect() throws EscPosConnectionException {
        if (isConnected()) {
            return this;
        }
        if (address == null || address.isEmpty() || port <= 0) {
            throw new EscPosConnectionException("Unable to connect to TCP device.");
        }
        outputStream = openDevice();
        return this;
    }
}

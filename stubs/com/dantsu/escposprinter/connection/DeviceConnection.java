// Stand-in for the DantSu ESC/POS library (not on Maven Central): a printer link that buffers bytes and sends them.
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class DeviceConnection {
    /** System property naming the file that stands in for the printer device: every byte sent is appended to it. */
    public static final String PRINTER_FILE_PROPERTY = "escpos.printer.file";

    protected OutputStream outputStream;
    protected byte[] data = new byte[0];

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public DeviceConnection disconnect() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
            outputStream = null;
        }
        return this;
    }

    public boolean isConnected() {
        return outputStream != null;
    }

    public void write(byte[] bytes) {
        byte[] joined = Arrays.copyOf(data, data.length + bytes.length);
        System.arraycopy(bytes, 0, joined, data.length, bytes.length);
        data = joined;
    }

    public void send() throws EscPosConnectionException {
        send(0);
    }

    public void send(int addWaitingTime) throws EscPosConnectionException {
        if (!isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            data = new byte[0];
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    /** Opens the device: the file named by {@link #PRINTER_FILE_PROPERTY}, appended to. */
    protected static OutputStream openDevice() throws EscPosConnectionException {
        String path = System.getProperty(PRINTER_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new EscPosConnectionException("Unable to connect to device.");
        }
        try {
            return new FileOutputStream(path, true);
        } catch (IOException e) {
            throw new EscPosConnectionException("Unable to connect to device. " + e.getMessage());
        }
    }
}

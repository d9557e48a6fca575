/*
 * Prints over USB when the job carries no connection, by overriding getConnection to look up the
 * first connected USB printer.
 */
package com.lorvilia.mobikul.pos.async;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections;

/**
 * AsyncEscPosPrint over USB: a job without a connection goes to the first USB printer attached.
 */
public class AsyncUsbEscPosPrint extends AsyncEscPosPrint {

    public AsyncUsbEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }

    @Override
    protected DeviceConnection getConnection(AsyncEscPosPrinter printerData) {
        DeviceConnection connection = printerData.getPrinterConnection();
        Context context = weakContext.get();
        // The lookup needs the context. If the context is gone, the job's null connection is
        // returned and the print ends as FINISH_NO_PRINTER.
        if (connection == null && context != null) {
            connection = UsbPrintersConnections.selectFirstConnected(context);
        }
        return connection;
    }
}

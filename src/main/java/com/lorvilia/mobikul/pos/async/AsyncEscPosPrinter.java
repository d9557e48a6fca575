/*
 * Holds one print job: the connection and printer size given at construction, and the formatted
 * texts. addTextToPrint appends texts in order, and AsyncEscPosPrint prints them one by one.
 */
package com.lorvilia.mobikul.pos.async;

import com.dantsu.escposprinter.EscPosPrinterSize;
import com.dantsu.escposprinter.connection.DeviceConnection;

import java.util.ArrayList;

/**
 * A print job for AsyncEscPosPrint: the printer connection and size, and the formatted texts to print.
 */
public class AsyncEscPosPrinter extends EscPosPrinterSize {
    /**
     * May be null. AsyncUsbEscPosPrint then looks up a USB printer instead.
     */
    private final DeviceConnection printerConnection;
    private final ArrayList<String> textsToPrint = new ArrayList<>();

    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printerConnection = printerConnection;
    }

    public DeviceConnection getPrinterConnection() {
        return printerConnection;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        textsToPrint.add(textToPrint);
        return this;
    }

    public String[] getTextsToPrint() {
        // Returns a new array, so changing it does not alter the job's list.
        return textsToPrint.toArray(new String[0]);
    }
}

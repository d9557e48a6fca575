// Stand-in for the zakat QR library (not on Maven Central): joins the five TLV fields and Base64-encodes them.
package com.blacksoft.zakat_qr_code.tag;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class QRBarcodeEncoder {
    private QRBarcodeEncoder() {
    }

    public static String encode(Seller seller, TaxNumber taxNumber, InvoiceDate invoiceDate,
                                InvoiceTotalAmount invoiceTotalAmount, InvoiceTaxAmount invoiceTaxAmount) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Tag t : new Tag[]{seller, taxNumber, invoiceDate, invoiceTotalAmount, invoiceTaxAmount}) t.writeTo(out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

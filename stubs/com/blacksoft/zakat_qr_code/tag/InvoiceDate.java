// Stand-in for the zakat QR library (not on Maven Central): QR field with tag 3.
package com.blacksoft.zakat_qr_code.tag;

public class InvoiceDate extends Tag {
    public InvoiceDate(String value) {
        super(3, value);
    }
}

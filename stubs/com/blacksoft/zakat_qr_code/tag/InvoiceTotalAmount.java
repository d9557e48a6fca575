// Stand-in for the zakat QR library (not on Maven Central): QR field with tag 4.
package com.blacksoft.zakat_qr_code.tag;

public class InvoiceTotalAmount extends Tag {
    public InvoiceTotalAmount(String value) {
        super(4, value);
    }
}

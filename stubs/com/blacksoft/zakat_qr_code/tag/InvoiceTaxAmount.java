// Stand-in for the zakat QR library (not on Maven Central): QR field with tag 5.
package com.blacksoft.zakat_qr_code.tag;

public class InvoiceTaxAmount extends Tag {
    public InvoiceTaxAmount(String value) {
        super(5, value);
    }
}

// Stand-in for the zakat QR library (not on Maven Central): QR field with tag 2.
package com.blacksoft.zakat_qr_code.tag;

public class TaxNumber extends Tag {
    public TaxNumber(String value) {
        super(2, value);
    }
}

// Stand-in for the zakat QR library (not on Maven Central): QR field with tag 1.
package com.blacksoft.zakat_qr_code.tag;

public class Seller extends Tag {
    public Seller(String value) {
        super(1, value);
    }
}

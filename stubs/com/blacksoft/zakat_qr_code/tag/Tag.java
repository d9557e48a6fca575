// Stand-in for the zakat QR library (not on Maven Central): one TLV field of the e-invoice QR payload.
package com.blacksoft.zakat_qr_code.tag;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Tag {
    private final int tag;
    private final String value;

    protected Tag(int tag, String value) {
        this.tag = tag;
        this.value = value == null ? "" : value;
    }

    /** Tag byte, length byte (UTF-8 byte count), then the UTF-8 value. */
    void writeTo(ByteArrayOutputStream out) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.write(tag);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}

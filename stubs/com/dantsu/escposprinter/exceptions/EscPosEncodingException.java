// Stand-in for the DantSu ESC/POS library (not on Maven Central): text the printer charset can't encode.
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String message) {
        super(message);
    }
}

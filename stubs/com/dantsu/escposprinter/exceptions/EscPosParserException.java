// Stand-in for the DantSu ESC/POS library (not on Maven Central): malformed formatted text.
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String message) {
        super(message);
    }
}

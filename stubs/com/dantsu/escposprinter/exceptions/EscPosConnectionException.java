// Stand-in for the DantSu ESC/POS library (not on Maven Central): connection failure.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}

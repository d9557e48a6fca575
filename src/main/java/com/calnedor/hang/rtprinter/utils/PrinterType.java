package com.calnedor.hang.rtprinter.utils;

/**
 * How the receipt printer is reached.
 */
public enum PrinterType {
    BLUETOOTH, USB, WIFI
}

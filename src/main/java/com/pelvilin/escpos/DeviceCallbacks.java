/*
 * Defines the events a printer reports to a listener registered through
 * Printer.setDeviceCallbacks.
 */
package com.pelvilin.escpos;

public interface DeviceCallbacks {

	void onConnected();

	void onDisconnected();

	void onFailure();

}

package com.pelvilin.escpos;

/**
 * A ticket ready to print: its ESC/POS bytes and the same text as a plain preview.
 */
public class Ticket {
	private final byte[] data;
	private final String ticketPreview;

	Ticket(byte[] data, String ticketPreview) {
		this.data = data;
		this.ticketPreview = ticketPreview;
	}

	public byte[] getData() {
		return data;
	}

	public String getTicketPreview() {
		return ticketPreview;
	}
}

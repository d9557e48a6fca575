package com.pelvilin.escpos.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvilin.escpos.Ticket;

/**
 * Shows a ticket as it will print: its preview text in a fixed-width font.
 */
public class TicketPreview extends TextView {

	public TicketPreview(Context context) {
		this(context, null);
	}

	public TicketPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.MONOSPACE);
	}

	public void setTicket(Ticket ticket) {
		setText(ticket == null ? "" : ticket.getTicketPreview());
	}
}

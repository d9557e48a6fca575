package com.pelvilin.escpos;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Lays out ticket text to the printer's characters per line and writes it as ESC/POS commands,
 * keeping a plain-text preview beside them. The flags of text, textCenter and menuLine are
 * bold, double height and underline.
 */
public class TicketBuilder {
	private final PosPrinter printer;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final StringBuilder preview = new StringBuilder();
	private Charset charset = Charset.forName("windows-1252");

	public TicketBuilder(PosPrinter printer) {
		this.printer = printer;
	}

	/** Cyrillic text uses code page 866 (ESC t 17), other text windows-1252 (ESC t 16). */
	public TicketBuilder isCyrillic(Boolean cyrillic) {
		boolean on = cyrillic != null && cyrillic;
		charset = Charset.forName(on ? "IBM866" : "windows-1252");
		command(0x1B, 0x74, on ? 17 : 16);
		return this;
	}

	public TicketBuilder text(String text) {
		return text(text, false, false, false);
	}

	public TicketBuilder text(String text, Boolean bold, Boolean doubleHeight, Boolean underline) {
		return line(text == null ? "" : text, 0, bold, doubleHeight, underline);
	}

	public TicketBuilder textCenter(String text) {
		return textCenter(text, false, false, false);
	}

	public TicketBuilder textCenter(String text, Boolean bold, Boolean doubleHeight, Boolean underline) {
		return line(text == null ? "" : text, 1, bold, doubleHeight, underline);
	}

	public TicketBuilder divider() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < printer.getCharsOnLine(); i++) sb.append('-');
		return line(sb.toString(), 0, false, false, false);
	}

	public TicketBuilder menuLine(String left, String right) {
		return menuLine(left, right, false, false, false);
	}

	/** The left text and the right text on one line, the right one flush with the right edge. */
	public TicketBuilder menuLine(String left, String right, Boolean bold, Boolean doubleHeight, Boolean underline) {
		String l = left == null ? "" : left, r = right == null ? "" : right;
		int space = printer.getCharsOnLine() - l.length() - r.length();
		StringBuilder sb = new StringBuilder(l);
		if (space < 1) {
			// Too long for one line: the right text goes on its own line.
			line(sb.toString(), 0, bold, doubleHeight, underline);
			sb.setLength(0);
			space = Math.max(0, printer.getCharsOnLine() - r.length());
		}
		for (int i = 0; i < space; i++) sb.append(' ');
		return line(sb.append(r).toString(), 0, bold, doubleHeight, underline);
	}

	public TicketBuilder feedLine(Integer lines) {
		for (int i = 0; i < (lines == null ? 1 : lines); i++) {
			bytes.write(0x0A);
			preview.append('\n');
		}
		return this;
	}

	public Ticket build() {
		return new Ticket(bytes.toByteArray(), preview.toString());
	}

	private TicketBuilder line(String text, int align, Boolean bold, Boolean doubleHeight, Boolean underline) {
		command(0x1B, 0x61, align);
		command(0x1B, 0x45, isSet(bold) ? 1 : 0);
		command(0x1D, 0x21, isSet(doubleHeight) ? 0x01 : 0x00);
		command(0x1B, 0x2D, isSet(underline) ? 1 : 0);
		byte[] b = text.getBytes(charset);
		bytes.write(b, 0, b.length);
		bytes.write(0x0A);
		if (align == 1) {
			for (int i = 0; i < (printer.getCharsOnLine() - text.length()) / 2; i++) preview.append(' ');
		}
		preview.append(text).append('\n');
		return this;
	}

	private static boolean isSet(Boolean flag) {
		return flag != null && flag;
	}

	private void command(int... values) {
		for (int v : values) bytes.write(v);
	}
}

// Stand-in for the DantSu ESC/POS library (not on Maven Central): turns [L]/[C]/[R] formatted text with <b>, <u>,
// <font size=...> and <img>hex</img> into ESC/POS commands and sends them through a DeviceConnection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Buffers each print call's whole job and sends it with one write and one send. Each line's
 * [L]/[C]/[R] markers split it into columns, which are padded with spaces to the printer's
 * characters per line. The <b>, <u> and <font> tags become commands, and an image line's hex is
 * sent as raw bytes. Only these tags and <img> are known here, so a tag such as <qrcode> or
 * <barcode>, which the library parses, prints as plain text.
 */
public class EscPosPrinter extends EscPosPrinterSize {
    private static final byte[] INIT = {0x1B, 0x40};
    private static final byte[] CUT = {0x1D, 0x56, 0x41, 0x00};
    private static final Pattern IMG = Pattern.compile("<img>([0-9A-Fa-f\\s]*)</img>");
    private static final Pattern TAG = Pattern.compile("<(/?)(b|u|font)([^>]*)>");
    private static final Charset CHARSET = Charset.forName("windows-1252");

    private DeviceConnection printer;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine)
            throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (printerConnection != null) {
            this.printer = printerConnection.connect();
            this.printer.write(INIT);
        }
    }

    public EscPosPrinter disconnectPrinter() {
        if (printer != null) {
            printer.disconnect();
            printer = null;
        }
        return this;
    }

    public EscPosPrinter printFormattedText(String text)
            throws EscPosConnectionException, EscPosParserException, EscPosEncodingException {
        return print(text, false);
    }

    public EscPosPrinter printFormattedTextAndCut(String text)
            throws EscPosConnectionException, EscPosParserException, EscPosEncodingException {
        return print(text, true);
    }

    private EscPosPrinter print(String text, boolean cut)
            throws EscPosConnectionException, EscPosParserException, EscPosEncodingException {
        if (printer == null) {
            throw new EscPosConnectionException("Unable to connect to printer.");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : text.split("\n", -1)) {
            writeLine(out, line);
        }
        out.write(new byte[]{0x1B, 0x64, 0x03}, 0, 3);
        if (cut) {
            out.write(CUT, 0, CUT.length);
        }
        printer.write(out.toByteArray());
        printer.send();
        return this;
    }

    private void writeLine(ByteArrayOutputStream out, String line)
            throws EscPosParserException, EscPosEncodingException {
        line = line.trim();
        char align = 'L';
        if (line.length() >= 3 && line.charAt(0) == '[' && line.charAt(2) == ']') {
            align = line.charAt(1);
            line = line.substring(3);
        }
        Matcher img = IMG.matcher(line);
        if (img.find()) {
            out.write(new byte[]{0x1B, 0x61, alignCode(align)}, 0, 3);
            byte[] raster = PrinterTextParserImg.hexadecimalStringToBytes(img.group(1));
            out.write(raster, 0, raster.length);
            out.write(0x0A);
            return;
        }
        if (line.contains("<img>")) {
            throw new EscPosParserException("Invalid image tag in: " + line);
        }
        // Columns: text after each [L]/[C]/[R] marker goes to the left, centre or right of the line.
        String[] parts = line.split("(?=\\[[LCR]\\])");
        StringBuilder left = new StringBuilder(), centre = new StringBuilder(), right = new StringBuilder();
        char current = align;
        for (String part : parts) {
            if (part.length() >= 3 && part.startsWith("[") && part.charAt(2) == ']') {
                current = part.charAt(1);
                part = part.substring(3);
            }
            (current == 'C' ? centre : current == 'R' ? right : left).append(part);
        }
        int width = getPrinterNbrCharactersPerLine();
        int l = visibleLength(left), c = visibleLength(centre), r = visibleLength(right);
        StringBuilder formatted = new StringBuilder(left);
        // Text longer than the line is not wrapped: pad adds nothing for a negative count, so the
        // columns run on, whereas the library wraps such text.
        int centreStart = Math.max(l, (width - c) / 2);
        pad(formatted, centreStart - l);
        formatted.append(centre);
        pad(formatted, width - r - centreStart - c);
        formatted.append(right);
        writeStyled(out, formatted.toString());
        out.write(0x0A);
    }

    private static byte alignCode(char align) {
        return (byte) (align == 'C' ? 1 : align == 'R' ? 2 : 0);
    }

    private static void pad(StringBuilder sb, int n) {
        for (int i = 0; i < n; i++) sb.append(' ');
    }

    private static int visibleLength(CharSequence s) {
        return TAG.matcher(s).replaceAll("").length();
    }

    private static void writeStyled(ByteArrayOutputStream out, String text) throws EscPosEncodingException {
        Matcher m = TAG.matcher(text);
        int last = 0;
        while (m.find()) {
            writeText(out, text.substring(last, m.start()));
            boolean close = !m.group(1).isEmpty();
            String tag = m.group(2);
            if (tag.equals("b")) {
                out.write(new byte[]{0x1B, 0x45, (byte) (close ? 0 : 1)}, 0, 3);
            } else if (tag.equals("u")) {
                out.write(new byte[]{0x1B, 0x2D, (byte) (close ? 0 : 1)}, 0, 3);
            } else {
                String attrs = m.group(3);
                byte size = 0x00;
                if (!close && attrs.contains("big")) size = 0x11;
                else if (!close && attrs.contains("tall")) size = 0x01;
                else if (!close && attrs.contains("wide")) size = 0x10;
                out.write(new byte[]{0x1D, 0x21, size}, 0, 3);
            }
            last = m.end();
        }
        writeText(out, text.substring(last));
    }

    private static void writeText(ByteArrayOutputStream out, String text) throws EscPosEncodingException {
        if (!CHARSET.newEncoder().canEncode(text)) {
            throw new EscPosEncodingException("Unable to encode: " + text);
        }
        byte[] b = text.getBytes(CHARSET);
        out.write(b, 0, b.length);
    }
}

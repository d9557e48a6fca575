// Stand-in for the DantSu ESC/POS library (not on Maven Central): paper geometry and bitmap-to-raster conversion.
package com.dantsu.escposprinter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Converts millimetres to dots at the printer's DPI and packs a bitmap into a one-bit GS v 0
 * raster, first scaling it down to the paper width; for example, 48 mm at 203 dpi gives 384 dots.
 */
public class EscPosPrinterSize {
    public static final float INCH_TO_MM = 25.4f;

    protected int printerDpi;
    protected float printerWidthMM;
    protected int printerNbrCharactersPerLine;
    protected int printerWidthPx;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
        this.printerWidthPx = mmToPx(printerWidthMM);
    }

    public int getPrinterDpi() {
        return printerDpi;
    }

    public float getPrinterWidthMM() {
        return printerWidthMM;
    }

    public int getPrinterNbrCharactersPerLine() {
        return printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }

    public int mmToPx(float mmSize) {
        return Math.round(mmSize * printerDpi / INCH_TO_MM);
    }

    /** GS v 0 raster image of the bitmap, scaled down to the paper width; dark pixels print. */
    public byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap.getWidth() > printerWidthPx) {
            int h = Math.max(1, Math.round(bitmap.getHeight() * (float) printerWidthPx / bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, printerWidthPx, h, true);
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] out = new byte[8 + bytesPerRow * height];
        out[0] = 0x1D; out[1] = 0x76; out[2] = 0x30; out[3] = 0x00;
        out[4] = (byte) (bytesPerRow & 0xFF); out[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        out[6] = (byte) (height & 0xFF); out[7] = (byte) ((height >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int grey = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
                if (Color.alpha(c) > 127 && grey < 160) {
                    out[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return out;
    }
}

package com.lorvilia.mobikul.pos.printer

import android.content.Context
import android.graphics.Bitmap
import com.calnedor.hang.rtprinter.utils.PrinterType
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.EscPosPrinterSize
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.dantsu.escposprinter.connection.tcp.TcpConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import android.util.Log
import com.pixplicity.easyprefs.library.Prefs

/**
 * The receipt printer chosen in the printer settings (HeatSensitiveActivity), kept in Prefs.
 */
class PosPrinterConfig(val printerType: PrinterType, val address: String, val port: Int, private val autoPrint: Boolean) {
    fun isAutoPrintEnable(): Boolean = autoPrint

    companion object {
        private const val KEY_TYPE = "receipt_printer_type"
        private const val KEY_ADDRESS = "receipt_printer_address"
        private const val KEY_PORT = "receipt_printer_port"
        private const val KEY_AUTO = "receipt_printer_auto_print"

        /** The saved printer, or null when none was set up. */
        @JvmStatic
        fun load(): PosPrinterConfig? {
            val type = Prefs.getString(KEY_TYPE, null) ?: return null
            return PosPrinterConfig(PrinterType.valueOf(type), Prefs.getString(KEY_ADDRESS, ""),
                Prefs.getInt(KEY_PORT, 9100), Prefs.getBoolean(KEY_AUTO, false))
        }

        /** 0 for 58 mm paper, 1 for 80 mm: AppSharedPref's printer width ("PRINTER_WIDTH" in "APP_PREF"). */
        @JvmStatic
        fun paperType(context: Context): Int =
            if (context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getString("PRINTER_WIDTH", "60_mm") == "80_mm") 1 else 0

        @JvmStatic
        fun setPaperType(context: Context, paperType: Int) {
            context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit()
                .putString("PRINTER_WIDTH", if (paperType == 1) "80_mm" else "60_mm").apply()
        }

        @JvmStatic
        fun save(config: PosPrinterConfig) {
            Prefs.putString(KEY_TYPE, config.printerType.name)
            Prefs.putString(KEY_ADDRESS, config.address)
            Prefs.putInt(KEY_PORT, config.port)
            Prefs.putBoolean(KEY_AUTO, config.autoPrint)
        }
    }
}

/**
 * Sends receipts and reports to the configured ESC/POS printer: images as raster, tickets as text.
 */
object ReceiptPrinter {
    private const val TAG = "ReceiptPrinter"

    /** The open link to the printer, or null when none is connected. */
    @JvmStatic
    var deviceConnection: DeviceConnection? = null

    /** Opens the link to the saved printer (Bluetooth: first paired printer; USB: first attached; Wi-Fi: address and port). */
    @JvmStatic
    fun connect(context: Context, config: PosPrinterConfig? = PosPrinterConfig.load()): DeviceConnection? {
        deviceConnection?.let { if (it.isConnected) return it }
        val connection: DeviceConnection? = when (config?.printerType) {
            PrinterType.BLUETOOTH -> BluetoothPrintersConnections.selectFirstPaired()
            PrinterType.USB -> UsbPrintersConnections.selectFirstConnected(context)
            PrinterType.WIFI -> TcpConnection(config.address, config.port)
            null -> null
        }
        deviceConnection = try {
            connection?.connect()
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage ?: "connect failed")
            null
        }
        return deviceConnection
    }

    @JvmStatic
    fun disconnect() {
        deviceConnection?.disconnect()
        deviceConnection = null
    }

    /** Prints formatted text ([L]/[C]/[R], <img>) on the connected printer; paperType 0 is 58 mm paper, else 80 mm. False when no printer answers. */
    @JvmStatic
    fun printFormatted(text: String, paperType: Int): Boolean {
        val connection = deviceConnection ?: return false
        return try {
            EscPosPrinter(connection, 203, if (paperType == 0) 58f else 80f, if (paperType == 0) 32 else 48)
                .printFormattedTextAndCut(text)
            true
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage ?: "print failed")
            disconnect()
            false
        }
    }

    @JvmStatic
    fun printBitmap(bitmap: Bitmap, paperType: Int): Boolean {
        val size = EscPosPrinterSize(203, if (paperType == 0) 58f else 80f, 32)
        val image = scaleImage(bitmap, if (paperType == 0) 58 else 80) ?: return false
        return printFormatted("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(size, image) + "</img>\n[L]\n", paperType)
    }

    /** Plain ticket text, line by line, left aligned. */
    @JvmStatic
    fun printText(text: String?, paperType: Int): Boolean =
        text != null && printFormatted(text.lines().joinToString("\n") { "[L]$it" }, paperType)

    /** The bitmap scaled to the printable width of the paper (48 mm on 58 mm paper, 72 mm on 80 mm) at 203 dpi. */
    @JvmStatic
    fun scaleImage(bitmap: Bitmap?, paperWidthMm: Int): Bitmap? {
        if (bitmap == null || bitmap.width == 0) return bitmap
        val width = Math.round((if (paperWidthMm <= 58) 48f else 72f) * 203 / EscPosPrinterSize.INCH_TO_MM)
        val height = Math.max(1, bitmap.height * width / bitmap.width)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}

package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.StrictMode
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.EnumMap
import java.util.Locale

class WebReceiptPagePrintActivity : BaseActivity() {

    private var dialog: ProgressDialog? = null
    private var userInfo: Administrator? = null
    private var qrcode_data = ""

    private fun resolveSubheader(str: String): String {
        // A return takes precedence over an order. If neither flag is set, the invoice title is
        // used.
        val retunrInvoiceTitle = when {
            oderEntity!!.isReturn -> DataConverter().fromStringToAdminExtras(userInfo?.extras).retunr_invoice_title
            oderEntity!!.isOrder -> DataConverter().fromStringToAdminExtras(userInfo?.extras)!!.order_title
            !oderEntity!!.isOrder && !oderEntity!!.isReturn -> DataConverter().fromStringToAdminExtras(userInfo?.extras).invoice_title
            else -> ""
        }

        // An empty title removes the placeholder together with its line break, so no blank line is
        // left.
        return if (retunrInvoiceTitle!!.isEmpty()) {
            str.replace("#subheader#<br>", "")
        } else str.replace("#subheader#", retunrInvoiceTitle)
    }

    private fun setFontSize(str: String): String {
        // This only matches a template whose style starts with the 8px defaults. print_height_size
        // must parse as an integer, or toInt throws.
        var str1 = str.replace(
            "*{font-size:8px;line-height:8px;",
            "*{font-size:" + Prefs.getString("print_font_size", "8") + "px;line-height:" +
                    Prefs.getString("print_height_size", "8")?.toInt()?.minus(0) + "px;"
        )
        // The top-border divider is dropped and the top-only rule becomes a full border on every
        // cell.
        if (Prefs.getBoolean("is_table_border_enabled", false)) {
            str1 = str1.replace("<div class=\"topborder 1\"></div>", "")
                .replace("border-top: 0px solid black;", "border: 1px solid black;")
        }
        // Every search string must equal the template text exactly, including its tags and <br>.
        // Otherwise the header line stays in the output.
        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            str1 = str1.replace("<p class=\"centered\"><b><span class=\"large\">#company#</span></b><br>", "")
            str1 = str1.replace("#subheader#<br>", "")
            str1 = str1.replace("#address#<br>", "")
            str1 = str1.replace("#email#<br>", "")
            str1 = str1.replace("#contact#</p>", "")
            str1 = str1.replace("<br>#text_currency#", "")
            str1 = str1.replace("<br>#text_payment_method#", "")
            return str1
        }
        return str1
    }

    private fun setFontSizeWithBorder(str: String): String {
        // Unlike setFontSize, the border is always applied here.
        var str1 = str.replace(
            "*{font-size:8px;line-height:8px;",
            "*{font-size:" + Prefs.getString("print_font_size", "8") + "px;line-height:" + Prefs.getString("print_height_size", "8")?.toInt()?.plus(0) + "px;"
        )
            .replace("<div class=\"topborder 1\"></div>", "")
            .replace("border-top: 0px solid black;", "border: 1px solid black;")
        if (AppSharedPref.getIsEnableMinimalInfoBll(this) == true) {
            // Only the company span is removed, so the surrounding <p> stays. The contact line
            // ends in <br> in this template, not </p>.
            str1 = str1.replace("<b><span class=\"large\">#company#</span></b><br>", "")
            str1 = str1.replace("#subheader#<br>", "")
            str1 = str1.replace("#email#<br>", "")
            str1 = str1.replace("#address#<br>", "")
            str1 = str1.replace("#contact#<br>", "")
            str1 = str1.replace("<br>#text_currency#", "")
            str1 = str1.replace("<br>#text_payment_method#", "")
            return str1
        }
        return str1
    }

    /**
     * Size edits must run before the #qrB64# substitution, because their search text contains the
     * placeholder itself. If the QR step throws, the whole image tag is removed instead. That
     * pattern must match the template exactly, including the two spaces before width.
     */
    private fun generateQrCodeAttach(str: String, isA4: Boolean = false): String {
        var str1 = ""
        var str2 = str
        try {
            val generateQrAR = generateQrAR(qrcode_data)
            val byteArrayOutputStream = ByteArrayOutputStream()
            generateQrAR?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val encodeToString =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            val paperType: Int = PosApplication.getInstance().paperType
            // Only paperType 0 enlarges the 80px image, to 100px for a receipt or 120px for A4.
            // Other paper types keep 80px.
            if (paperType == 0 && !isA4) {
                str2 = str2.replace(
                    "#qrB64#\" width=80px height=80px",
                    "#qrB64#\" width=100px height=100px"
                )
            }
            if (paperType == 0 && isA4) {
                str2 = str2.replace(
                    "#qrB64#\" width=80px height=80px",
                    "#qrB64#\" width=120px height=120px"
                )
            }
            str1 = str2.replace("#qrB64#", encodeToString)
        } catch (unused: Exception) {
            str1 = str2.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return str1
    }

    private fun generateQrSamll(str: String): String {
        var str1 = ""
        var str2 = str
        try {
            val generateQrAR = generateQrAR(qrcode_data)
            val byteArrayOutputStream = ByteArrayOutputStream()
            generateQrAR?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val encodeToString =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            PosApplication.getInstance().paperType
            // The QR is always shown at 60px, whatever the paper type.
            str2 =
                str2.replace("#qrB64#\" width=80px height=80px", "#qrB64#\" width=60px height=60px")
            str1 = str2.replace("#qrB64#", encodeToString)
        } catch (unused: Exception) {
            str1 = str2.replace(
                "<center><img src=\"data:image/png;base64,#qrB64#\"  width=80px height=80px alt=\"\"></center>",
                ""
            )
        }
        return str1
    }


    fun hsPrint(btimap: Bitmap) {
        PosApplication.getInstance().connectNw()
        val paperType = PosApplication.getInstance().paperType
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        // permitAll lets the network print call below run on the calling thread without a
        // StrictMode violation.
        StrictMode.setThreadPolicy(policy)
        val instance = PosApplication.getInstance()
        instance?.hsPrint(btimap, paperType)
    }

    fun genrateBarcode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val paperType = PosApplication.getInstance().paperType
            // Barcode size depends on paper type: 320x80 for paperType 0, otherwise 200x50. The
            // bitmap uses the same size so every pixel is copied from the matrix.
            var width = 200
            var height = 50
            if (paperType == 0) {
                width = 320
                height = 80
            }
            val bitMatrix = multiFormatWriter.encode(
                qrcodeData,
                BarcodeFormat.CODABAR, width, height
            )
            // RGB_565 has no alpha, which is enough for pure black and white.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                //width
                for (j in 0 until height) {
                    //height
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    fun generateQrCode(qrcodeData: String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix
        return try {
            val width = 150
            val height = 150
            // A 150x150 QR with the default hints, unlike generateQrAR.
            bitMatrix = QRCodeWriter().encode(qrcodeData, BarcodeFormat.QR_CODE, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (i in 0 until width) {
                //width
                for (j in 0 until height) {
                    //height
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            null
        }
    }

    fun generateQrAR(qr: String): Bitmap? {
        try {
            PosApplication.getInstance().paperType
            val matrixQRSlip = MultiFormatWriter()
            // The margin is a 1-module quiet zone. Level L trades error correction for the most
            // data capacity, and UTF-8 lets non-ASCII text encode.
            val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hintMap[EncodeHintType.MARGIN] = 1
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
            val matrix = matrixQRSlip
                .encode(qr, BarcodeFormat.QR_CODE, 250, 250, hintMap)
            // This returns null when encoding fails. Callers then compress nothing.
            return BarcodeEncoder().createBitmap(matrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            return null
        }
    }

    fun Double.format(): String {
        var bg = BigDecimal.ZERO
        try {
            // Going through toString keeps the decimal as written. For example, 2.345 stays 2.345
            // rather than its binary expansion 2.34499…, so HALF_EVEN at 2 places gives 2.34.
            bg = BigDecimal(this.toString())
            val nf: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            nf.roundingMode = RoundingMode.HALF_EVEN
            bg = bg.setScale(
                AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()),
                RoundingMode.HALF_EVEN
            )
            // The same pattern and scale are applied again when is_3d is set.
            if (Prefs.getBoolean("is_3d", false)) {
                nf.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                bg = bg.setScale(
                    AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()),
                    RoundingMode.HALF_EVEN
                )
            }
            // The returned text comes from bg alone, scaled to the configured decimal places. On
            // an exception, bg is either ZERO or the unscaled parsed value.
            return bg.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
        return bg?.toString() ?: "0.0"
    }

}

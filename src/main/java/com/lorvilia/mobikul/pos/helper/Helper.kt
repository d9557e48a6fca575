/*
 * Provides app-wide helpers for a point-of-sale app: cart and sales-record totals, price and tax
 * arithmetic, number, date and currency formatting, file and image copying, language and
 * font-scale changes, update checks, network time and English number words. Nearly all of it lives
 * in the companion object and is called statically. The Helper instance, obtained through
 * getInstanse(), adds only a Context unwrapping extension and SQL literal inlining. Shared state
 * lives in preferences read through Prefs, AppSharedPref and the default SharedPreferences, and is
 * reached through the static BaseActivity.context and PosApplication instance. Cart recalculation
 * reads the decimal, currency-rate and return-cart settings, writes every total back into the
 * model and saves the cart as JSON. Methods that change language or font scale usually restart at
 * SplashScreenActivity with a cleared task, so the new configuration is applied from a fresh
 * activity stack.
 */
package com.lorvilia.mobikul.pos.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.CaptureActivityPortrait
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.SplashScreenActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.myToDouble
import com.lorvilia.mobikul.pos.utils.toJson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

import org.apache.commons.net.ntp.NTPUDPClient

/**
 * The instance holds no fields; its two members are reached through the lazily created singleton
 * in the companion's getInstanse().
 */
class Helper {
    /**
     * Declared as a member extension, so it can only be called inside a Helper scope. It follows
     * baseContext links through each ContextWrapper layer and returns the first Activity found. A
     * chain that ends in a context that is not a wrapper, such as one that never held an Activity,
     * yields null.
     */
    fun Context.activity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Builds a literal SQL string by replacing each '?' from left to right with the next argument.
     * Strings are quoted and any single quote inside is doubled; numbers and booleans use
     * toString(); null becomes NULL; any other type throws IllegalArgumentException. Example:
     * "name = ? AND qty > ?" with ["O'Hara", 3] gives "name = 'O''Hara' AND qty > 3".
     */
    fun createRawQuery(query: String, args: Array<Any?>): String {
        var argIndex = 0
        return buildString {
            query.forEach { char ->
                if (char == '?' && argIndex < args.size) {
                    // Post-increment: the current argument is consumed and the index then moves
                    // on, so the next '?' takes the following argument.
                    val arg = args[argIndex++]
                    append(
                        when (arg) {
                            is String -> "'${arg.replace("'", "''")}'"
                            is Number, is Boolean -> arg.toString()
                            // A Kotlin null matches this branch and is written as the SQL keyword
                            // NULL, unquoted.
                            null -> "NULL"
                            else -> throw IllegalArgumentException("Unsupported argument type: ${arg::class.java}")
                        }
                    )
                } else {
                    append(char)
                }
            }
        }
    }

    /**
     * Holds the static helpers. The mutable fields userInf, DB_PATH, DB_NAME and helper are
     * process-wide and shared by every caller.
     */
    companion object {
        /** The NTP server asked for the time: a setting (Prefs "ntp_server"), this machine unless set. */
        val TIME_SERVER: String get() = Prefs.getString("ntp_server", "127.0.0.1")
        const val FONT1 = "resources/fonts/PlayfairDisplay-Regular.ttf"
        /**
         * Written only by geUserInfo's success callback. It stays null until the database callback
         * delivers an Administrator, so readers must handle null.
         */
        var userInf: Administrator? = null
        /** Property forms of getCurrencyCode(), getCurrentDate() and getLongDatetime() for Kotlin callers. */
        @get:JvmName("currencyCodeValue") val currencyCode: String get() = getCurrencyCode()
        /**
         * Each getter needs its own JVM name. A property called currentDate would otherwise
         * compile to getCurrentDate(), the same signature as the function it wraps.
         */
        @get:JvmName("currentDateValue") val currentDate: String get() = getCurrentDate()
        @get:JvmName("longDatetimeValue") val longDatetime: String get() = getLongDatetime()
        /**
         * Asking the PackageManager for the package info with flags 0 is the test itself. Success
         * means the package is installed, and NameNotFoundException means it is not. Other
         * exceptions are not caught here.
         */
        fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @Synchronized
        fun getInstanse(): Helper {
            if (helper == null) {
                helper = Helper()
            }
            return helper!!
        }

        /**
         * Builds an elliptic-curve key pair on the named curve secp256r1 with a fresh
         * SecureRandom. If the security provider lacks EC or that curve, the declared exceptions
         * reach the caller.
         */
        @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
        fun generateSECP256K1Keypair(): KeyPair {
            val kpg = KeyPairGenerator.getInstance("EC")
            kpg.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
            return kpg.genKeyPair()
        }

        /**
         * The result comes only from the format() extension on Double, which applies the app's
         * number formatting.
         */
        fun currencyFormater(rate: Double, code: String): String {
            return rate.format()

        }

        /**
         * Parses the markup and returns only its visible text. API 24 and later need an explicit
         * mode, and FROM_HTML_MODE_LEGACY keeps the older parsing behaviour of the one-argument
         * call used below that level.
         */
        fun convertHtml(htmlText: String): String {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(htmlText).toString()
            }
        }

        /**
         * Reads the "selectedCurrency" key through the static BaseActivity.context, so that
         * context must already be set. The default is "USD". The null check also covers a key that
         * exists but holds null, because getString then returns null instead of the default.
         */
        fun getCurrencyCode(): String {
            var code: String? = PreferenceManager.getDefaultSharedPreferences(BaseActivity.context).getString("selectedCurrency", "USD")
            if (code == null) {
                code = "USD"
            }
            return code
        }

        /**
         * setDefaultDataBase copies the bundled asset named DB_NAME to DB_PATH + DB_NAME. These
         * are vars, so changing them moves where that copy lands.
         */
        var DB_PATH = "/data/data/com.lorvilia.mobikul.pos/databases/"
        var DB_NAME = "db_pos.db"
        var DB_NAME_IMAGES = "db_pos_images.zip"
        /**
         * Backing field for getInstanse(); it is private, so other code must go through that
         * method.
         */
        private var helper: Helper? = null

        /**
         * Rebuilds every per-line and cart total from the products, then saves the cart JSON
         * through AppSharedPref.setCartData and returns the same, now changed, instance. Per line:
         * take the unit price, add chosen option prices, remove any inclusive tax, multiply by
         * quantity and subtract the line discount. Example: gross 110 with 10% inclusive tax and
         * qty 2 gives tax removed 10, ex-tax price 100, s_sub 200. A discount of 5 then gives a
         * line subtotal of 195. getTaxRate adds 20 of tax, so the grand total is 200 + 20 - 5 =
         * 215.
         */
        fun recalcualculateCartTotals(cartData: CartModel): CartModel {

            var taxinfo = 0.0
            var subTotal = 0.0
            var totalQty = 0
            var discount = 0.0
            var totalCost = 0.0
            val ctx: Context = PosApplication.getInstance()
            for (cartProduct in cartData.products) {
                // Counts product lines, not units: two lines with quantities 3 and 1 give a qty of
                // 2.
                ++totalQty

                var cartQty = cartProduct.cartQty.toDouble()
                // While AppSharedPref.isReturnCart is true, every figure for the line uses
                // returnCartQty instead of cartQty, including totalCost.
                if (AppSharedPref.isReturnCart(BaseActivity.context)) {
                    cartQty = cartProduct.returnCartQty.toDouble()
                }
                val specilaPrice: Double
                // An empty specialPrice means the regular price is used. formattedSpecialPrice is
                // refreshed only when a special price exists, so it otherwise keeps its earlier
                // value.
                if (cartProduct.specialPrice.isEmpty()) {
                    specilaPrice = cartProduct.price.toDouble()
                } else {
                    val formttedTotal = currencyFormater(cartProduct.specialPrice.toDouble(), ctx)
                    cartProduct.formattedSpecialPrice = "$formttedTotal"
                    specilaPrice = cartProduct.specialPrice.toDouble()
                }
                var totalSum: Double = specilaPrice
                // Options of type text or textarea carry free input and never add a price. For
                // other options, only values with isAddToCart set and a non-empty price are added
                // to the unit sum.
                for (option in cartProduct.options) {
                    if (!option.type.equals("text", ignoreCase = true) && !option.type.equals("textarea", ignoreCase = true)) {
                        for (optionsValue in option.optionValues) {
                            if (optionsValue.isAddToCart) {

                                val optionPrice = optionsValue.optionValuePrice
                                if (optionPrice.isNotEmpty()) {
                                    // the converted value is not used; the option price is added as stored
                                    currencyConverter(optionsValue.optionValuePrice.toDouble(), ctx)
                                    totalSum += optionsValue.optionValuePrice.toDouble()
                                }
                            }
                        }
                    }
                }
                val prodTax = cartProduct.productTax
                var ValueTax = 0.0
                // The tax is removed from the price only when all four conditions hold: tax
                // applied, a tax object present, a non-empty string form, and the inclusive flag.
                // For exclusive tax ValueTax stays 0, and the tax is added later through
                // getTaxRate.
                if (cartProduct.isTaxableGoodsApplied && prodTax != null && prodTax.toString().isNotEmpty() && cartProduct.isInclusive) {
                    val taxType = prodTax.type
                    if (taxType.contains("%")) {
                        // Takes the tax share out of a gross price. Rate 10 on gross 110 gives 10
                        // / 110 * 110 = 10, leaving 100 before tax.
                        ValueTax = prodTax.taxRate.toDouble() / (100 + prodTax.taxRate.toDouble()) * totalSum

                    } else {
                        // A tax that is not a percentage is a fixed amount. Here it is multiplied
                        // by the selected currency rate before it is subtracted from the unit
                        // price.
                        ValueTax = currencyConverter(prodTax.taxRate.toDouble(), ctx)
                    }
                }
                MCLog.d("tax---", "" + ValueTax)
                val nf = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                nf.applyPattern(getPattern(PosApplication.getInstance()))
                nf.roundingMode = RoundingMode.HALF_EVEN
                if (Prefs.getBoolean("is_3d", false)) {
                    nf.applyPattern(getPattern(PosApplication.getInstance()))
                }
                // Unit price without inclusive tax. s_sub is this times the quantity, and the line
                // discount is subtracted from it only for the stored line subtotal.
                val prod_total_ex_tax: Double = totalSum - ValueTax
                // getTaxRate already multiplies by the line quantity, so tax is the whole line's
                // tax and is summed without a further multiplication.
                val tax: Double = getTaxRate(cartProduct)
                val s_sub: Double = cartQty * prod_total_ex_tax
                val fnl_s_sum: Double = s_sub - cartProduct.discount

                MCLog.d("cart-suminfo", "$prod_total_ex_tax,$fnl_s_sum,$tax")
                // Stored as a string and read back at once, so the formatted value comes from
                // exactly what was saved. The formatted copy is converted through the currency
                // rate.
                cartProduct.cartProductSubtotal = "" + fnl_s_sum
                val fSum = cartProduct.cartProductSubtotal.toDouble()
                cartProduct.formattedCartProductSubtotal = currencyFormater(currencyConverter(fSum, ctx), ctx)
                discount += cartProduct.discount.toDouble()
                // subTotal collects amounts before discounts and discount collects the line
                // discounts. The grand total therefore subtracts each discount once.
                subTotal += s_sub
                taxinfo += tax
                // Cost uses the same return-aware quantity as the price, so a return cart reports
                // the cost of the returned units.
                totalCost += cartProduct.purchaseCost.toDouble() * cartQty
            }

            cartData.totals.totalDiscountByProduct = discount.toFloat()
            cartData.totals.tax = taxinfo.toString()
            // Grand total = subtotal + tax - cart-level discount - sum of line discounts. This
            // string is replaced at the end by the formatted value that includes add-ons.
            cartData.totals.grandTotal = (subTotal + taxinfo - cartData.totals.discount.toDouble() - discount).toString()
            cartData.totals.subTotal = "$subTotal"
            cartData.totals.totalPurchaseCost = totalCost.toString()
            // Kept as a Double so accountable add-ons can be added before the final formatting.
            var lastgrandttotal = (subTotal + taxinfo - cartData.totals.discount.toDouble() - discount)
            // Rounds the subtotal to the configured number of decimals before converting it. With
            // 2 decimals and HALF_EVEN, 200.456 becomes "200.46", which is then parsed, multiplied
            // by the currency rate and formatted.
            val formater2 = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            formater2.applyPattern(getPattern(PosApplication.getInstance()))
            formater2.roundingMode = RoundingMode.HALF_EVEN
            cartData.totals.qty = totalQty.toString()
            cartData.totals.formatedSubTotal = currencyFormater(currencyConverter(formater2.format(subTotal).toDouble(), ctx), ctx)
            cartData.totals.formatedTax = currencyFormater(cartData.totals.tax.toDouble(), ctx)

            // A null add-on list skips this block. Accountable add-ons raise the grand total.
            // Others change only displayTotal, which is mirrored into cartData.displayTotal. A
            // null add-on value counts as 0.0, and a null displayTotal stays null.
            cartData.addons?.let { addons ->
                for (addon_value in addons) {
                    if (addon_value.isAccountable == true) {
                        lastgrandttotal += addon_value.value?.myToDouble() ?: 0.0
                    } else {
                        cartData.totals?.let { totalModel ->
                            totalModel.displayTotal = totalModel.displayTotal?.myToDouble()?.plus(addon_value.value?.myToDouble() ?: 0.0)?.toString()
                            cartData.displayTotal = totalModel.displayTotal
                        }
                    }
                }
            }

            // All four total fields get the same formatted number, so the grand and round totals
            // match after every recalculation.
            cartData.totals.grandTotal = lastgrandttotal.format()
            cartData.totals.roundTotal = lastgrandttotal.format()
            cartData.totals.formatedGrandTotal = lastgrandttotal.format()
            cartData.totals.formatedRoundTotal = lastgrandttotal.format()
            // The order number is assigned only once, so later recalculations of the same cart
            // keep it.
            if (cartData.oderNumber == null) {
                cartData.oderNumber = AppSharedPref.getNextOrderNumber(ctx)
            }
            MCLog.d("cartdata", cartData.toJson())
            // The saved JSON mirrors the returned model, so the stored cart and the caller's copy
            // agree after each call.
            AppSharedPref.setCartData(ctx, fromCartModelToString(cartData))
            return cartData
        }

        /**
         * Sums the stored line figures of a sales record instead of recomputing them from prices.
         * A null field counts as 0, and a null salesLines list gives zero totals with total_items
         * null. Example: lines with quantities 2 and 1.5 give total_qty "3.5" and total_items "2".
         */
        fun recalculateRecordTotals(saleRecord: SalesRecord): SalesRecord {
            var taxinfo = 0.0
            var subTotal = 0.0
            var lineTotal = 0.0
            var totalQty = 0.0
            for (cartProduct in saleRecord.salesLines ?: listOf<SalesLines>()) {
                subTotal += cartProduct.sub_total?.toDouble() ?: 0.0
                taxinfo += cartProduct.tax_amount?.toDouble() ?: 0.0
                lineTotal += cartProduct.line_total?.toDouble() ?: 0.0
                totalQty += cartProduct.quantity?.toDouble() ?: 0.0
            }
            saleRecord.total_qty = totalQty.toString()
            saleRecord.total_items = saleRecord.salesLines?.size?.toString()
            saleRecord.sub_total = subTotal.toString()
            saleRecord.total_tax = taxinfo.toString()
            saleRecord.total_amount = lineTotal.toString()
            return saleRecord
        }

        /**
         * Both streams are closed by use blocks even when a read or write throws, and the
         * IOException still reaches the caller. The input is closed as well, so the caller must
         * not reuse it.
         */
        @Throws(IOException::class)
        fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
            inputStream.use { input ->
                val outputStream = FileOutputStream(outputFile)
                outputStream.use { output ->
                    val buffer = ByteArray(4 * 1024) // buffer size
                    while (true) {
                        val byteCount = input.read(buffer)
                        // read returns -1 only at end of stream. A read of 0 bytes writes nothing
                        // and the loop continues.
                        if (byteCount < 0) break
                        output.write(buffer, 0, byteCount)
                    }
                    output.flush()
                }
            }
        }

        /**
         * contentUri must be non-null, or the !! throws before the query. The method reads the
         * MediaStore DATA column of the first row, returns null when the resolver gives no cursor,
         * and closes the cursor in finally on every path.
         */
        fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
                val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor?.moveToFirst()
                if (cursor != null) cursor.getString(column_index!!) else null
            } finally {
                cursor?.close()
            }
        }

        /**
         * Copies the content behind a URI into the app's cache directory, using the provider's
         * display name as the file name, and returns that file. It returns null when the query
         * gives no cursor or when anything throws; the exception is logged and not passed on.
         */
        fun getFilePath(context: Context, contentUri: Uri): File? {
            try {
                val returnCursor = context.contentResolver.query(
                    contentUri,
                    arrayOf("_id", "title", "_size", "date_added", "_display_name"), // Which columns to return
                    null, // Which rows to return (all rows)
                    null, // Selection arguments (none)
                    null // Ordering
                )
                if (returnCursor != null) returnCursor.use {
                    returnCursor.moveToFirst()
                    val cacheDir = context.cacheDir
                    val file = File(cacheDir, returnCursor.getString(returnCursor.getColumnIndexOrThrow("_display_name")))
                    // The canonical path must lie inside the cache directory, so a display name
                    // such as "../x" is refused. The separator is added so that a sibling folder
                    // whose name merely starts with the cache folder's name does not pass the
                    // prefix test.
                    if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                        throw IOException("Invalid file name: ${file.name}")
                    }
                    val inputStream = context.contentResolver.openInputStream(contentUri)
                    inputStream.use {
                    val output = FileOutputStream(file)
                    output.use {
                    // a zero-length buffer would never reach the end of the stream
                    val bufferSize = Math.max(Math.min(inputStream!!.available(), 1024 * 1024), 1024)
                    // available() is only a hint, so the buffer size is kept between 1 KiB and 1
                    // MiB: 300 gives 1024 and 5 000 000 gives 1 048 576. The loop still reads
                    // until -1, whatever the size.
                    val buffers = ByteArray(bufferSize)
                    var read: Int
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        output.write(buffers, 0, read)
                    }
                    }
                    }
                    return file
                }
                MCLog.d("", "returnCursor is null")
                return null
            } catch (e: java.lang.Exception) {
                MCLog.d("", "exception caught at getFilePath(): $e")
                return null
            }
        }

        /**
         * Returns the line tax as used by the cart. It rebuilds the gross unit price the same way,
         * strips inclusive tax, then applies the tax to the price without tax. Example: gross 110
         * with 10% inclusive gives 100, then 100 / 100 * 10 = 10 per unit. For exclusive 10% on
         * 100 the result is also 10 per unit.
         */
        fun getTaxRate(product: Product): Double {
            var totalSum: Double = if (product.specialPrice.isEmpty()) {
                product.price.toDouble()
            } else {
                product.specialPrice.toDouble()
            }
            // Option pricing must match recalcualculateCartTotals, or the tax would be computed on
            // a different base than the subtotal.
            for (option in product.options) {
                if (!option.type.equals("text", ignoreCase = true) && !option.type.equals("textarea", ignoreCase = true)) {
                    for (optionsValue in option.optionValues) {
                        if (optionsValue.isAddToCart) {
                            val optionPrice = optionsValue.optionValuePrice
                            if (optionPrice.isNotEmpty()) {
                                totalSum += optionsValue.optionValuePrice.toDouble()
                            }
                        }
                    }
                }
            }
            var ValueTax = 0.0
            val prodTax = product.productTax
            // Unlike the cart loop, a fixed inclusive tax is subtracted here as the raw rate,
            // without currency conversion.
            if (product.isTaxableGoodsApplied && prodTax != null && prodTax.toString().isNotEmpty() && product.isInclusive) {
                val taxType = prodTax.type
                if (taxType.contains("%")) {
                    ValueTax = prodTax.taxRate.toDouble() / (100 + prodTax.taxRate.toDouble()) * totalSum
                } else {
                    ValueTax = prodTax.taxRate.toDouble()
                }
            }
            totalSum -= ValueTax

            val tax: Double
            // A percentage tax is applied to the price without tax; any other type adds the rate
            // as a fixed amount per unit. When the product is not taxable, or no tax object is
            // present, the result is 0.
            tax = if (product.isTaxableGoodsApplied && prodTax != null && prodTax.toString().isNotEmpty()) {
                if (prodTax.type != null && prodTax.type!!.contains("%")) {

                    (totalSum / 100.0f) * prodTax.taxRate.toDouble()
                } else {
                    prodTax.taxRate.toDouble()
                }
            } else {
                0.0
            }
            // Returns the tax for the whole line, so a unit tax of 10 with cartQty 3 gives 30. In a
            // return cart, returnCartQty is used instead of cartQty.
            return tax * (if (AppSharedPref.isReturnCart(BaseActivity.context)) product.returnCartQty.toDouble() else product.cartQty.toDouble())
        }

        /**
         * Generates an EC key pair on secp256r1 and stores both keys Base64-encoded (DEFAULT
         * flags, so line breaks are included) in Prefs under "private_key" and "public_key". Each
         * call replaces the stored pair. Only NoSuchAlgorithmException is caught;
         * InvalidAlgorithmParameterException from initialize still reaches the caller.
         */
        fun generateKey() {
            try {
                val generator = KeyPairGenerator.getInstance("EC")
                generator.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
                val keyPair = generator.genKeyPair()
                val privateKey = keyPair.private
                val publicKey = keyPair.public
                val privateKeyString = Base64.encodeToString(privateKey.encoded, Base64.DEFAULT)
                val publicKeyString = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
                Prefs.putString("private_key", privateKeyString)
                MCLog.d("SSHLeyManager", "Public Key: $publicKeyString")
                Prefs.putString("public_key", publicKeyString)
            } catch (e: NoSuchAlgorithmException) {
                MCLog.d("SSHKeyManager", e.toString())
            }
        }

        /**
         * CLEAR_TASK takes effect only together with NEW_TASK. Together they remove the current
         * task's activities and start the splash screen as the new root.
         */
        fun restartApp(ctx: Context) {
            val ii = Intent(ctx, SplashScreenActivity::class.java)
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(ii)
        }

        /**
         * Overload used by the cart code; the context defaults to null. The output comes entirely
         * from the format() extension on Double.
         */
        fun currencyFormater(rate: Double, context: Context? = null): String {
            return rate.format()
        }

        /**
         * Integer division truncates at each step. 500 000 bytes gives 488 KiB, shown as "488-Kb";
         * 3 500 000 bytes gives 3417 KiB, then 3, shown as "3-Mb". The file must be non-null.
         */
        fun getFolderSizeLabel(file: File?): String {
            val size = getFolderSize(file!!) / 1024
            return if (size >= 1024) (size / 1024).toString() + "-" + "Mb" else {
                "$size-Kb"
            }
        }

        /**
         * Adds up the lengths of all files below the given path, recursing into folders; a
         * folder's own entry adds nothing. A folder whose listing returns null makes the !! throw.
         */
        fun getFolderSize(file: File): Long {
            var size: Long = 0
            if (file.isDirectory) {
                for (child in file.listFiles()!!) {
                    size += getFolderSize(child)
                }
            } else {
                size = file.length()
            }
            return size
        }

        /**
         * Maps the decimal-places setting to a DecimalFormat pattern with no grouping and at least
         * one integer digit. Any value other than 0, 1 or 2 gets three decimals.
         */
        fun getPattern(ctx: Context): String {
            return when (AppSharedPref.getDecimalPints(ctx).toString()) {
                "0" -> "####0"
                "1" -> "####0.0"
                "2" -> "####0.00"
                "3" -> "####0.000"
                else -> "####0.000"
            }
        }

        /**
         * Creates an update manager tied to the activity and registers an UpdateStateListener with
         * it. The manager then fetches the update info asynchronously. On success the info is
         * passed on with request code 530; on failure only a log line is written.
         */
        fun chekForUpdate(ctx: AppCompatActivity, isCheck: Boolean, onupdateAvailable: (String) -> Unit) {
            val mAppUpdateManager = AppUpdateManagerFactory.create(ctx)
            mAppUpdateManager.registerListener(UpdateStateListener(ctx) { mAppUpdateManager })
            mAppUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                chekForUpdateCallback(onupdateAvailable, isCheck, mAppUpdateManager, ctx, RC_APP_UPDATE = 530, appUpdateInfo)
            }.addOnFailureListener { e -> MCLog.d("Error", e.localizedMessage) }
        }

        /**
         * Does nothing when no update exists. For an available update that allows the flexible
         * type, it first reports the available version code. It then returns if isCheck is set, or
         * starts the flexible update flow. A downloaded install shows a toast, and any other state
         * is only logged.
         */
        private fun chekForUpdateCallback(
            onupdateAvailable: (String) -> Unit,
            isCheck: Boolean,
            mAppUpdateManager: AppUpdateManager,
            ctx: AppCompatActivity,
            RC_APP_UPDATE: Int,
            appUpdateInfo: AppUpdateInfo
        ) {
            if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        onupdateAvailable(appUpdateInfo.availableVersionCode().toString())
                        // The callback has already run, so a check-only call still tells the
                        // caller which version exists without starting any download.
                        if (isCheck) return
                        mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            ctx,
                            // Include a request code to later monitor this update request.
                            RC_APP_UPDATE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                        MCLog.d("Error", e.localizedMessage)
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    ToastHelper.showToast(ctx, "Update completed")
                } else {
                    MCLog.d("TAG", "checkForAppUpdateAvailability: something else")
                }
            }
        }

        /**
         * The authority packageName + ".provider" must match a FileProvider declared in the
         * manifest, and the file must lie under a path that provider exposes, or getUriForFile
         * throws IllegalArgumentException. The read-grant flag lets the receiving app open the
         * content URI.
         */
        fun startFileShareIntent(ctx: Context, filePath: String) {
            MCLog.d("path", filePath)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", File(filePath)))
            ctx.startActivity(shareIntent)
        }

        /**
         * setPackage limits the share to the one app package named in the intent. The static
         * BaseActivity.context must be set before this is called, because it starts the chooser.
         */
        fun sendWhtsapp(uri: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
            shareIntent.putExtra("jid", "@s.whatsapp.net")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Demo")
            shareIntent.setPackage("com.whatsapp")
            BaseActivity.context.startActivity(Intent.createChooser(shareIntent, "Share"))
        }

        /**
         * Splits long messages into 2000-character chunks so logcat's per-entry size limit does
         * not cut them. A 4500-character message goes out as the ranges 0–2000, 2000–4000 and
         * 4000–4500.
         */
        fun log(tag: String?, message: String) {
            val maxLogSize = 2000
            for (i in 0..message.length / maxLogSize) {
                val start = i * maxLogSize
                var end = (i + 1) * maxLogSize
                end = if (end > message.length) message.length else end
                MCLog.d("", message.substring(start, end))
            }
        }

        /**
         * The first two letters of the currency code are used as the country for an English
         * locale, which chooses the grouping style. "USD" gives en_US, so 1234.5 becomes "USD
         * 1,234.5". A code shorter than two characters makes substring throw.
         */
        fun currencyFormaterWithCode(rate: Double, context: Context?): String {
            val code = PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")
            val localeID: String? = code?.substring(0, 2)
            val rateFormated: String? = NumberFormat.getNumberInstance(Locale("en", localeID)).format(rate)
            return "$code $rateFormated"
        }

        /**
         * Parses the text as a BigDecimal and rounds it HALF_EVEN to the configured number of
         * decimals. With 2 decimals "2.345" gives "2.34" and "2.355" gives "2.36". Text that
         * cannot be parsed is logged and gives "0".
         */
        fun format(thiss: String): String {
            var bd: BigDecimal = BigDecimal.ZERO
            try {
                bd = BigDecimal(thiss.toString())
                val formater = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                formater.applyPattern(getPattern(PosApplication.getInstance()))
                formater.roundingMode = RoundingMode.HALF_EVEN
                bd = bd.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
                if (Prefs.getBoolean("is_3d", false)) {
                    formater.applyPattern(getPattern(PosApplication.getInstance()))
                    bd = bd.setScale(AppSharedPref.getDecimalPintsInt(PosApplication.getInstance()), RoundingMode.HALF_EVEN)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
            return bd.toString()
        }

        /**
         * Converts a base price into the selected currency by multiplying by the stored rate: 10
         * at a rate of 3.75 gives 37.5.
         */
        fun currencyConverter(price: Double, context: Context?): Double {
            return price * AppSharedPref.getSelectedCurrencyRate(context)
        }

        /**
         * Scales the image to fit within 150×150, keeping its aspect ratio, and writes it as PNG
         * to the app-private "imageDir" as <id>.jpg. PNG is lossless, so the quality value of 100
         * has no effect. The same id overwrites the earlier file. The returned Uri points at that
         * path even when the write failed, since errors are only logged.
         */
        fun saveToInternalStorage(context: Context?, bitmapImage: Bitmap, id: String): Uri {
            val cw = ContextWrapper(context)
            val miniBitmap = getResizedBitmap(bitmapImage, 150, 150)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
            val mypath = File(directory, "$id.jpg")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                miniBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
            MCLog.d("ContentValues", "saveToInternalStorage: " + Uri.fromFile(mypath))

            return Uri.fromFile(mypath)
        }

        /**
         * nextInt(MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, so adding 1 gives a result in 1 to
         * MAX_VALUE - 1. It is never 0 or negative.
         */
        fun getRandomInt(): Int {
            val r = Random()
            return (r.nextInt(Integer.MAX_VALUE - 1) + 1)
        }

        /**
         * Decodes the file at full size, with no scaling, and saves it under a random UUID name,
         * so each call creates a new file instead of replacing one. PNG ignores the quality value
         * of 75.
         */
        fun saveAttachmentToInternalStorage(context: Context?, filePath: String): Uri {
            val bitmapImage: Bitmap = BitmapFactory.decodeFile(filePath)
            val cw = ContextWrapper(context)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
            val mypath = File(directory, "${UUID.randomUUID()}" + ".jpg")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 75, fos)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
            MCLog.d("ContentValues", "saveToInternalStorage: " + Uri.fromFile(mypath))

            return Uri.fromFile(mypath)
        }

        /**
         * Same save path as saveToInternalStorage, but the image is fitted within 500×200 before
         * it is written.
         */
        fun saveLogo(context: Context?, bitmapImage: Bitmap, id: String): Uri {
            val cw = ContextWrapper(context)
            val miniBitmap = getResizedBitmap(bitmapImage, 500, 200)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
            val mypath = File(directory, "$id.jpg")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                miniBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
            MCLog.d("ContentValues", "saveToInternalStorage: " + Uri.fromFile(mypath))
            return Uri.fromFile(mypath)
        }

        /**
         * On API 17 and later, a separate configuration context resolves the string, so the app's
         * shared Resources never change. On older versions the shared configuration is switched to
         * the requested locale, read, and switched back.
         */
        fun getLocaleStringResource(requestedLocale: Locale?, resourceId: Int, context: Context): String? {
            val result: String
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val config = Configuration(context.resources.configuration)
                config.setLocale(requestedLocale)
                result = context.createConfigurationContext(config).getText(resourceId).toString()
            } else {
                val resources: Resources = context.resources
                val conf: Configuration = resources.configuration
                val savedLocale: Locale = conf.locale
                conf.locale = requestedLocale
                resources.updateConfiguration(conf, null)

                // retrieve a string only at requested locale
                result = resources.getString(resourceId)

                // restore saved locale
                conf.locale = savedLocale
                resources.updateConfiguration(conf, null)
            }
            return result
        }

        /**
         * Writes the image at its full size, with no scaling, to imageDir/<id>.jpg and overwrites
         * any file with that id.
         */
        fun saveLetterHead(context: Context?, bitmapImage: Bitmap, id: String): Uri {
            val cw = ContextWrapper(context)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
            val mypath = File(directory, "$id.jpg")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            } finally {
                try {
                    fos!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
            MCLog.d("ContentValues", "saveToInternalStorage: " + Uri.fromFile(mypath))
            return Uri.fromFile(mypath)
        }

        /**
         * On API 23 and later ContextCompat resolves the drawable with the context's theme; the !!
         * throws if the id resolves to nothing. Older versions use the Resources call that takes
         * no theme.
         */
        fun getDrawable(context: Context, id: Int): Drawable {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ContextCompat.getDrawable(context, id)!!
            } else {
                context.resources.getDrawable(id)
            }
        }

        /**
         * The same API split as getDrawable, applied to colour resources.
         */
        fun getColor(context: Context, id: Int): Int {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ContextCompat.getColor(context, id)
            } else {
                context.resources.getColor(id)
            }
        }

        /**
         * Fits the image inside the box while keeping its aspect ratio, and enlarges small images
         * as well. 1000×500 into 150×150: ratios 2 and 1, so height = 150 / 2 → 150×75. 500×1000
         * into 500×200: ratios 0.5 and 2.5, so width = 200 × 0.5 → 100×200. A zero or negative box
         * returns the original bitmap.
         */
        fun getResizedBitmap(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            var image = image
            var width = maxWidth
            var height = maxHeight
            if (height > 0 && width > 0) {
                val ratioBitmap = image.width.toFloat() / image.height.toFloat()
                val ratioMax = width.toFloat() / height.toFloat()
                if (ratioMax > ratioBitmap) {
                    width = (height.toFloat() * ratioBitmap).toInt()
                } else {
                    height = (width.toFloat() / ratioBitmap).toInt()
                }
                image = Bitmap.createScaledBitmap(image, width, height, true)
            }
            return image
        }

        /**
         * Gson serialization used to save the cart; null in gives null out. fromStringToCartModel
         * reverses it.
         */
        fun fromCartModelToString(cartData: CartModel?): String? {
            if (cartData == null) {
                return null
            }
            return Gson().toJson(cartData, object : TypeToken<CartModel>() {}.type)
        }

        fun fromStringToCartModel(cartDataString: String?): CartModel? = if (cartDataString == null) null else Gson().fromJson(cartDataString, object : TypeToken<CartModel?>() {}.type)
        /**
         * The same Gson round trip for orders; null gives null both ways.
         */
        fun fromOrderModelToString(data: OrderEntity?): String? {
            if (data == null) {
                return null
            }
            return Gson().toJson(data, object : TypeToken<OrderEntity>() {}.type)
        }

        fun fromStringToOrderModel(cartDataString: String?): OrderEntity? {
            return if (cartDataString == null) null else Gson().fromJson(cartDataString, object : TypeToken<OrderEntity?>() {}.type)
        }

        /**
         * Vibrates first, then plays the shake animation. The vibration happens only for a
         * BaseActivity context, as vibrate() decides.
         */
        fun shake(context: Context, view: View) {
            vibrate(context)
            val shake = AnimationUtils.loadAnimation(context, R.anim.shake_error)
            view.startAnimation(shake)
        }

        fun shakeWithoutVibrate(context: Context, view: View) {
            val shake = AnimationUtils.loadAnimation(context, R.anim.shake_error)
            view.startAnimation(shake)
        }

        /**
         * Does nothing unless the context is a BaseActivity. Otherwise it vibrates for 100 ms. API
         * 31 and later get the vibrator through VibratorManager, API 26 and later use a one-shot
         * VibrationEffect, and older versions use the duration call.
         */
        fun vibrate(activity: Context) {
            if (activity is BaseActivity) {
                val v: Vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) v.vibrate(
                    VibrationEffect.createOneShot(
                        100, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
                else {
                    v.vibrate(100)
                }
            }
        }

        /**
         * Returns the app to a plain sale state. It clears the return-cart flags and return order
         * id and deletes the order data. It then deletes either the sale-order cart or the normal
         * cart, depending on "KEY_IS_SALE_ORDER", and clears the edit-order and reverse flags
         * stored in Prefs.
         */
        fun resetAllTransactionsFlags(ctx: Context) {
            AppSharedPref.setReturnCart(ctx, false)
            AppSharedPref.setReturnCartOperation(ctx, false)
            AppSharedPref.setReturnOrderId(ctx, "")
            AppSharedPref.deleteOrderData(ctx)
            if (Prefs.getBoolean("KEY_IS_SALE_ORDER", false)) {
                AppSharedPref.deleteCartOrderData(ctx)
            } else {
                AppSharedPref.deleteCartData(ctx)
            }
            Prefs.putString("edit_order_id", null)
            Prefs.putString("edit_order_date", null)
            Prefs.putString("edit_order_time", null)
            Prefs.putBoolean("is_edit_invoice", false)
            Prefs.putBoolean("isReverseDone", false)
        }

        /**
         * Returns the usable window width in pixels. On API 30 and later it takes the window
         * bounds minus the left and right system-bar insets, counted even while the bars are
         * hidden. Older versions use the display's widthPixels.
         */
        fun getColumnWidth(actvity: Activity, cardwidth: Int): Int {
            var screenWith: Int
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val windowMetrics = actvity.getWindowManager().getCurrentWindowMetrics()

                // Gets all excluding insets
                val windowInsets = windowMetrics.windowInsets
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                screenWith = windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                actvity.getWindowManager().defaultDisplay.getMetrics(displayMetrics)
                screenWith = displayMetrics.widthPixels
            }
            return screenWith
        }

        /**
         * Asks the NTP server in TIME_SERVER for the time, up to 8 times (maxRetry 7 down to 0),
         * each with a 1 s timeout. It returns the server's transmit timestamp in epoch
         * milliseconds, or 0 when every attempt fails. Only IOException is retried; an unknown
         * host is an IOException too.
         */
        fun getCurrentNetworkTime(): Long {
            var date: Date
            val timeClient = NTPUDPClient()
            timeClient.defaultTimeout = 1000
            var maxRetry = 7
            while (maxRetry > -1) {
                try {
                    // Allowing everything on the calling thread stops StrictMode from throwing
                    // NetworkOnMainThreadException when this runs on the UI thread. The relaxed
                    // policy stays on that thread after the call returns.
                    val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                    StrictMode.setThreadPolicy(policy)
                    val inetAddress = InetAddress.getByName(TIME_SERVER)
                    val timeInfo = timeClient.getTime(inetAddress)
                    val returnTime = timeInfo.message.transmitTimeStamp.time
                    date = Date(returnTime)
                    Log.i("Time", "Time from $TIME_SERVER: $date")
                    return date.time
                } catch (e: IOException) {
                    Log.i("RTCTestActivity", "Unable to connect. Retries left: ${maxRetry - 1}")
                    // retry until the attempts run out
                    maxRetry--
                }
            }
            return 0
        }

        /**
         * Day, full English month name and two-digit year in the device's time zone.
         * saveDummayOpeningBalance and getLongFromDate use the same pattern.
         */
        fun getCurrentDate(): String {
            val outputDateFormat = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
            return outputDateFormat.format(Date())
        }

        /**
         * The hour is on the 24-hour clock, but an AM/PM marker follows it.
         */
        fun getCurrentDateTime(): String {
            val outputDateFormat = SimpleDateFormat("dd-MMMM-yy HH:mm a", Locale.ENGLISH)
            return outputDateFormat.format(Date())
        }

        fun getCurrentDateTimeZatca(): String {
            // The 'Z' is a literal character; the time itself is formatted in UTC.
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return outputDateFormat.format(Date())
        }

        /**
         * Changes the caller's configuration object directly. It sets scaledDensity from the new
         * font scale so sp sizes follow, pushes the configuration into the base context's
         * resources, and restarts at the splash screen with a cleared task.
         */
        fun adjustFontScale(activity: Activity, configuration: Configuration, scale: Float) {
            configuration.fontScale = scale
            val metrics = activity.resources.displayMetrics
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            activity.baseContext.resources.updateConfiguration(configuration, metrics)
            val ii = Intent(activity, SplashScreenActivity::class.java)
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(ii)
        }

        /**
         * Reads the stored language, defaulting to "en", and makes it the JVM default locale. It
         * builds a configuration with the given font scale, then restarts the app at the splash
         * screen. On API 17 and later the configuration context it creates is not kept.
         */
        fun setAppFontScaleAndRefresh(ctx: Context?, fontSize: Float = MainActivity.FontSize.DEFAULT.scale) {
            // set language
            val locale = Locale(AppSharedPref.getLang(ctx, "en"))
            Locale.setDefault(locale)
            val systemConfig = ctx?.resources?.configuration

            // set font
            val config = Configuration(systemConfig)
            config.fontScale = fontSize
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
                ctx?.createConfigurationContext(config)
            } else {
                config.locale = locale
                ctx?.resources?.updateConfiguration(config, ctx.resources.displayMetrics)
            }
            val ii = Intent(ctx, SplashScreenActivity::class.java)
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx?.startActivity(ii)
        }

        /**
         * Unlike setAppFontScaleAndRefresh, this also writes the configuration into the context's
         * resources on every API level before restarting.
         */
        fun setAppFontScale(ctx: Context?, fontSize: Float = MainActivity.FontSize.DEFAULT.scale) {
            // set language
            val locale = Locale(AppSharedPref.getLang(ctx, "en"))
            Locale.setDefault(locale)
            val systemConfig = ctx?.resources?.configuration

            // set font
            val config = Configuration(systemConfig)
            config.fontScale = fontSize
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
                ctx?.createConfigurationContext(config)
                ctx?.resources?.updateConfiguration(config, ctx.resources.displayMetrics)
            } else {
                config.locale = locale
                ctx?.resources?.updateConfiguration(config, ctx.resources.displayMetrics)
            }
            val ii = Intent(ctx, SplashScreenActivity::class.java)
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx?.startActivity(ii)
        }

        /**
         * Applies the same language and font-scale update as setAppFontScale, but does not
         * restart; screens already shown keep their old resources until they are recreated.
         */
        fun setAppFontScaleNoRefresh(ctx: Context?, fontSize: Float = MainActivity.FontSize.DEFAULT.scale) {
            // set language
            val locale = Locale(AppSharedPref.getLang(ctx, "en"))
            Locale.setDefault(locale)
            val systemConfig = ctx?.resources?.configuration

            // set font
            val config = Configuration(systemConfig)
            config.fontScale = fontSize
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
                ctx?.createConfigurationContext(config)
                ctx?.resources?.updateConfiguration(config, ctx.resources.displayMetrics)
            } else {
                config.locale = locale
                ctx?.resources?.updateConfiguration(config, ctx.resources.displayMetrics)
            }
        }

        /**
         * Parses with one pattern and formats with another, both in English. On any failure it
         * logs the error and returns the input unchanged, so callers always get text back.
         */
        fun convertDate(fromFormat: String, toFormat: String, date: String): String {
            return try {
                val df_input = SimpleDateFormat(fromFormat, Locale.ENGLISH)
                val parsed = df_input.parse(date)
                val df_output = SimpleDateFormat(toFormat, Locale.ENGLISH)
                df_output.format(parsed)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
                date
            }
        }

        /**
         * Parsing is done in English, but the output uses the device's default locale, so month
         * and day names come out translated.
         */
        fun convertDateLocale(fromFormat: String, toFormat: String, date: String): String {
            return try {
                val df_input = SimpleDateFormat(fromFormat, Locale.ENGLISH)
                val parsed = df_input.parse(date)
                val df_output = SimpleDateFormat(toFormat, Locale.getDefault())
                df_output.format(parsed)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
                date
            }
        }

        /**
         * Parses, formats with toFormat and parses again, which drops every field toFormat lacks.
         * A toFormat of "dd-MM-yyyy" gives local midnight of that day. Input that does not match
         * throws ParseException.
         */
        fun getDateFromString(fromFormat: String, toFormat: String, date: String): Date {

            val df_input = SimpleDateFormat(fromFormat, Locale.ENGLISH)
            val parsedDate = df_input.parse(date)
            val df = SimpleDateFormat(toFormat, Locale.ENGLISH)
            val parsed: Date = df.parse(df.format(parsedDate))
            return parsed
        }

        /**
         * Returns view.width at the moment of the call, so a view that has not been laid out yet
         * gives 0. The listener only removes itself after the first layout pass.
         */
        fun getViewWidth(view: View): Int {
            val viewTreeObserver = view.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            return view.width
        }

        /**
         * Same as getViewWidth, for the height.
         */
        fun getViewHeight(view: View): Int {
            val viewTreeObserver = view.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            return view.height
        }

        /**
         * Copies the bundled database asset over DB_PATH + DB_NAME and replaces any existing file.
         * The database folder must already exist. IOExceptions are logged and not passed on.
         */
        fun setDefaultDataBase(context: Context) {
            try {
                val myInput: InputStream = context.assets.open(DB_NAME)
                myInput.use {
                val outFileName: String = DB_PATH + DB_NAME
                val myOutput: OutputStream = FileOutputStream(outFileName)
                myOutput.use {
                val buffer = ByteArray(1024)
                var length: Int = myInput.read(buffer)
                // The loop ends on the first read of 0 or -1.
                while (length > 0) {
                    myOutput.write(buffer, 0, length)
                    length = myInput.read(buffer)
                }
                myOutput.flush()
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }

        /**
         * Creates the target folder if needed, then unzips into the path with "/app_imageDir"
         * removed. Folders made by getDir("imageDir") carry that "app_" name, so
         * ZipManager.unzipFolder receives their parent. Failures are logged only.
         */
        private fun imageImport(imageStreamFile: InputStream, imageDirectory: File) {
            val folder = File(imageDirectory.absolutePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            try {
                val imagePath = folder.absolutePath.replace("/app_imageDir", "")
                ZipManager.unzipFolder(imageStreamFile, imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }

        /**
         * Loads the administrator record asynchronously and stores it in userInf, so userInf stays
         * null until the callback runs. A failure leaves it unchanged. The context must be
         * non-null.
         */
        fun geUserInfo(context: Context?) {
            DataBaseController.getInstanse().getAdminData(context!!, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    userInf = responseData as Administrator?
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    MCLog.d("userInf==", "2")
                }
            })
        }

        /**
         * Saves the language, makes it the default locale and applies the font scale. On API 17
         * and later it returns a new configuration context that the caller must use, for example
         * from attachBaseContext. Older versions change the existing resources and return the same
         * context.
         */
        fun setAppLanguage(context: Context?, language: String?, fontSize: Float = MainActivity.FontSize.DEFAULT.scale): Context? {
            var context = context
            AppSharedPref.setLang(context, language)
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config: Configuration
            val systemConfig = context?.resources?.configuration
            config = Configuration(systemConfig)
            config.fontScale = fontSize

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
                context = context?.createConfigurationContext(config)
            } else {
                config.locale = locale
                context?.resources?.updateConfiguration(config, context.resources.displayMetrics)
            }
            return context
        }

        /**
         * A pattern with four or more M letters reads the month by name, so the input needs a full
         * or short English month name between slashes. It returns epoch milliseconds, or 0 when
         * parsing fails.
         */
        fun getLongDateSubscription(dateString: String): Long {
            try {
                var f = SimpleDateFormat("dd/MMMMM/yyyy", Locale.ENGLISH)
                var date = f.parse(dateString)
                return date.time
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
            return 0
        }

        /**
         * Given a folder, it deletes only the direct children; subfolders that are not empty and
         * the folder itself stay. A file is deleted directly. It always returns true.
         */
        fun deleteFile(path: String): Boolean {
            var file: File?
            try {
                file = File(path)
            } catch (e: Exception) {
                file = null
            }
            if (file != null && file.isDirectory) {
                for (child in file.list() ?: arrayOf<String>()) {
                    File(file, child).delete()
                }
            } else file?.delete()
            return true
        }

        /**
         * pathrelative is appended to the external files folder with no separator, so it must
         * begin with "/". Only the direct children of a folder are deleted. A failure to read the
         * external folder falls back to the data directory.
         */
        fun deleteAllFiles(pathrelative: String, ctx: Context): Boolean {
            val file: File = try {
                val files_folder = ctx.getExternalFilesDir(null)
                File(files_folder?.path + pathrelative)
            } catch (e: Exception) {
                val files_folder = Environment.getDataDirectory()
                File(files_folder?.path + pathrelative)
            }
            if (file.isDirectory) {
                for (child in file.list() ?: arrayOf<String>()) {
                    File(file, child).delete()
                }
            }
            return true
        }

        /**
         * Returns the application's default customer when it exists. Otherwise it restarts at the
         * splash screen and returns an empty Customer so callers still get a non-null value.
         * NEW_TASK is needed because the start comes from the application context, not from an
         * activity.
         */
        fun createDummyCustomer(): Customer {

            if (PosApplication.defaultCustomer == null) {
                val intent = Intent(PosApplication.getInsntance(), SplashScreenActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                PosApplication.getInsntance().startActivity(intent)
                return Customer()
            } else {
                return PosApplication.defaultCustomer
            }
        }

        /**
         * Builds the path under the external files folder, falling back to the data directory if
         * that throws. It returns true when the folder already exists, and otherwise the result of
         * mkdirs().
         */
        fun createFolder(pathrelative: String, ctx: Context): Boolean {
            var file: File? = null
            try {
                val files_folder = ctx.getExternalFilesDir(null)
                file = File(files_folder?.path + "/" + pathrelative)
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
                try {
                    val files_folder = Environment.getDataDirectory()
                    file = File(files_folder.path + "/" + pathrelative)
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
            }
            return if (file != null && !file.exists()) file.mkdirs() else true
        }

        /**
         * On API 30 and later it reports success at once, without asking for anything. Earlier
         * versions ask for storage read and write through Dexter. onSuccess runs only when both
         * are granted, and a denial sends no callback. When a rationale is due, the request simply
         * continues.
         */
        fun checkPermissions(ctx: Context, cb: PermissionCallBack) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                cb.onSuccess()
            } else {
                Dexter.withContext(ctx).withPermissions(*permissions).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            cb.onSuccess()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                }).withErrorListener {
                }.check()
            }
        }

        /**
         * Uses the default locale and the device's time zone. A null pattern makes
         * SimpleDateFormat throw.
         */
        fun getDateFromLong(milliSeconds: Long, dateFormat: String?): String {
            val formatter = SimpleDateFormat(dateFormat)
            // Create a calendar object that will convert the date and time value in milliseconds to date.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        /**
         * Current epoch time in milliseconds, as text.
         */
        fun getLongDatetime(): String {
            val longDateTime = Calendar.getInstance().timeInMillis
            return longDateTime.toString()
        }

        /**
         * Builds a cash-drawer record with every amount at zero and today's date in the
         * "dd-MMMM-yy" format. It saves that date through AppSharedPref and stores the record as
         * the opening balance.
         */
        fun saveDummayOpeningBalance(context: BaseActivity) {
            val balance = CashDrawerModel()
            balance.openingBalance = "0.0"
            balance.closingBalance = "0"

            balance.formattedOpeningBalance = "0.0"
            balance.formattedClosingBalance = "0.0"
            balance.inAmount = "0.00"
            balance.outAmount = "0.00"
            balance.netRevenue = "0.00"

            balance.formattedInAmount = "0.0"
            balance.formattedOutAmount = "0.0"
            balance.formattedNetRevenue = "0.0"

            balance.cashDrawerItems = ArrayList()
            val outputDateFormat = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
            val currentDate = outputDateFormat.format(Date())
            balance.setDate(currentDate)

            AppSharedPref.setDate(PosApplication.getInsntance(), currentDate)

            DataBaseController.getInstanse().addOpeningBalance(context, balance)
        }

        /**
         * Tries "dd-MMMM-yy" first and then "dd-MM-yyyy". It returns epoch milliseconds of local
         * midnight as text, or null when neither pattern matches.
         */
        fun getLongFromDate(string_date: String): String? {
            val f = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
            try {
                val d = f.parse(string_date)
                return d.time.toString()
            } catch (e: Exception) {
                try {
                    val f = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    val d = f.parse(string_date)
                    return d.time.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
            return null
        }

        /**
         * Tries "dd-MMMM-yy" first and then "yyyy-MMMM-dd". Unlike getLongFromDate, it returns the
         * input unchanged when neither pattern matches.
         */
        fun getLongFromDateZKAT(string_date: String): String? {
            val f = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
            try {
                val d = f.parse(string_date)
                return d.time.toString()
            } catch (e: Exception) {
                try {
                    val f = SimpleDateFormat("yyyy-MMMM-dd", Locale.ENGLISH)
                    val d = f.parse(string_date)
                    return d.time.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    MCLog.d("Error", e.localizedMessage)
                }
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
            return string_date
        }

        /**
         * Parses a "dd-MMMM-yy" date and moves forward one day, returning the millisecond start of
         * the following day. It returns null when parsing fails.
         */
        fun getLongToDate(string_date: String): String? {
            val f = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH)
            try {
                val d = f.parse(string_date)
                val cal = Calendar.getInstance()
                cal.time = d
                // Adding to DAY_OF_WEEK moves the date by whole days, the same as DAY_OF_MONTH,
                // and rolls into the next month or year when needed.
                cal.add(Calendar.DAY_OF_WEEK, 1)
                return cal.timeInMillis.toString()

            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }

            return null
        }

        /**
         * Turns an epoch-millisecond string into 12-hour "hh:mm" time with AM/PM, in the device's
         * time zone. Text that is not a number gives "00:00".
         */
        fun getLongToTime(string_date: String): String? {

            return try {
                val milliSeconds = string_date.toLong()
                val formatter = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
                formatter.format(Date(milliSeconds))
            } catch (e: Exception) {
                e.printStackTrace()
                "00:00"
            }
        }

        /**
         * Same key and default as getCurrencyCode, but read through the given context instead of
         * the static one.
         */
        fun getCurrencyString(ctx: Context): String {
            var code: String? = PreferenceManager.getDefaultSharedPreferences(ctx).getString("selectedCurrency", "USD")

            return code!!
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
         * needed. Any failure, such as there being no dialer, is ignored silently.
         */
        fun makeCall(context: Context, mob: String) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mob")
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * A mailto URI in a chooser lets the user pick a mail app. Failures are ignored silently.
         */
        fun sendMail(context: Context, emailaddress: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse(
                    "mailto:" + emailaddress
                )
                intent.data = data
                context.startActivity(Intent.createChooser(intent, "E-mail"))
            } catch (e: Exception) {
            }
        }

        /**
         * Shows a toast when the effective selling price is below the purchase cost. A special
         * price is used only when it is above 0: price 10 with no special price against a cost of
         * 12 warns, and a special price of "0" falls back to the regular price. Numbers that
         * cannot be parsed are logged.
         */
        fun validateProdutPrice(product: Product) {
            product.apply {
                if (price.isNotEmpty()) {
                    try {
                        val sPrice = if (specialPrice.isNotEmpty()) specialPrice.toDouble() else -1.0
                        val regularPrice = price.toDouble()
                        if ((if (sPrice > 0) sPrice else regularPrice) < purchaseCost.toDouble()) {
                            ToastUtil.show(PosApplication.getInstance(), "Warning:Price less than purchase cost")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MCLog.d("Error", e.localizedMessage)
                    }
                }
            }
        }

        /**
         * Confirming passes the dialog to clb, which decides what happens next and whether to
         * dismiss. Cancelling only closes the dialog.
         */
        fun showDeleteWarning(activity: Activity, msg: String, clb: SweetAlertDialog.OnSweetClickListener) {
            try {
                SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setTitleText(activity.getString(R.string.warning)).setContentText(msg)
                    .setConfirmText(activity.getString(R.string.yes)).setConfirmClickListener { sDialog -> clb.onClick(sDialog) }.setCancelText(activity.getString(R.string.subscription_prompt_cancel)).setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }.show()
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }

        /**
         * Shows the language picker at the screen size minus 50 px in width and 80 px in height.
         * It pre-selects the stored language, and unknown codes leave English checked. On done,
         * the checked button's tag is used as the language code, applied through setAppLanguage,
         * and the app restarts at the splash screen.
         */
        fun showChooseLanguage(activity: Activity) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.choose_language_dialog)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val display = (BaseActivity.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            val height = size.y
            val wmlp = WindowManager.LayoutParams()
            wmlp.copyFrom(dialog.window!!.attributes)
            wmlp.width = width - 50
            wmlp.height = height - 80
            dialog.window!!.attributes = wmlp
            dialog.show()
            val radioGroup: RadioGroup = dialog.findViewById(R.id.radiogpLang)!!
            val english: RadioButton = dialog.findViewById(R.id.lng_englisgh)!!
            val spanish: RadioButton = dialog.findViewById(R.id.lng_spanish)!!
            val arabic: RadioButton = dialog.findViewById(R.id.lng_arabic)!!
            val french: RadioButton = dialog.findViewById(R.id.lng_french)!!
            val urd: RadioButton = dialog.findViewById(R.id.lng_ur)!!
            val maly: RadioButton = dialog.findViewById(R.id.lng_maly)!!
            val fillipanes: RadioButton = dialog.findViewById(R.id.lng_fil)!!
            val thai: RadioButton = dialog.findViewById(R.id.lng_hai)!!
            val russian: RadioButton = dialog.findViewById(R.id.lng_ru)!!
            val korean: RadioButton = dialog.findViewById(R.id.lng_ko)!!
            val indonesian: RadioButton = dialog.findViewById(R.id.lng_id)!!
            english.isChecked = true
            when (AppSharedPref.getLang(BaseActivity.context, "en")) {
                "en" -> english.isChecked = true
                "es" -> spanish.isChecked = true
                "ar" -> arabic.isChecked = true
                "fr" -> french.isChecked = true
                "ur" -> urd.isChecked = true
                "ms" -> maly.isChecked = true
                "fil" -> fillipanes.isChecked = true
                "th" -> thai.isChecked = true
                "ru" -> russian.isChecked = true
                "ko" -> korean.isChecked = true
                "in" -> indonesian.isChecked = true
            }
            dialog.findViewById<View>(R.id.done)!!.setOnClickListener {
                dialog.dismiss()
                // Each radio button's tag must be a String language code. A missing or non-String
                // tag makes this cast throw.
                val selectedLang = (dialog.findViewById<View>(radioGroup.checkedRadioButtonId)!!.tag as String)
                setAppLanguage(activity, selectedLang)
                val ii = Intent(activity, SplashScreenActivity::class.java)
                ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(ii)
            }
            dialog.findViewById<View>(R.id.close_dialog)!!.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * Applies the locale to the application context's resources and the JVM default, then
         * saves the code. Activities already on screen keep their current text.
         */
        fun changeLanguage(lang: String?, activity: Activity) {
            val contextApp = activity.applicationContext
            val myLocale = Locale(lang)
            val configuration: Configuration = Configuration(contextApp.getResources().getConfiguration())
            Locale.setDefault(myLocale)
            configuration.setLocale(myLocale)
            contextApp.getResources().updateConfiguration(configuration, contextApp.getResources().displayMetrics)
            AppSharedPref.setLang(contextApp, lang)
        }

        /**
         * Copies a file into the public Downloads folder under the given name and first deletes
         * any file already there. Errors are logged and not passed on.
         */
        fun saveZipFileToDownloadds(context: Context, zipFileName: String, sourceFilePath: String) {
            try {
                val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val destinationFile = File(downloadsFolder, zipFileName)
                if (destinationFile.exists()) destinationFile.delete()
                val sourceFile = java.io.File(sourceFilePath)
                val inputStream: InputStream = java.io.FileInputStream(sourceFile)
                inputStream.use {
                val outputStream: OutputStream = java.io.FileOutputStream(destinationFile)
                outputStream.use {
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }

        /**
         * Starts a ZXing scan that accepts every code type, beeps, saves the barcode image and
         * uses the portrait capture activity. The result comes back through the activity's result
         * callback.
         */
        fun startBarcodeScanner(activity: Activity) {
            val scanIntegrator: IntentIntegrator = IntentIntegrator(activity)
            scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
            scanIntegrator.setPrompt("Scan barcode")
            scanIntegrator.setCameraId(0) // Use a specific camera of the device
            scanIntegrator.setBeepEnabled(true)
            scanIntegrator.setBarcodeImageEnabled(true)
            scanIntegrator.setCaptureActivity(CaptureActivityPortrait::class.java)
            scanIntegrator.setOrientationLocked(true)
            scanIntegrator.initiateScan()
        }

        /**
         * Opens the URI read-only and decodes it at full size. It returns null when the stream
         * cannot be decoded or opening throws an IOException.
         */
        fun getBitmapFromUri(uri: Uri, activity: Activity): Bitmap? {
            val contentResolver = activity.contentResolver
            var image: Bitmap? = null
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try {
                parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
                parcelFileDescriptor?.use { pfd ->
                    image = BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    parcelFileDescriptor?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return image
        }

        /**
         * Copies the product, category and customer CSV templates only once, guarded by the
         * "is_table_tablate_saved" flag in Prefs.
         */
        fun generatecsvTemplates() {
            if (Prefs.getBoolean("is_table_tablate_saved", false).not()) {
                _copyTableTemplates("product")
                _copyTableTemplates("category")
                _copyTableTemplates("customer")
                Prefs.putBoolean("is_table_tablate_saved", true)
            }
        }

        /**
         * Copies assets/<table>.csv into the "mcpos-csv" folder under external files, with the
         * name in lower case, replacing any earlier copy. Errors are logged only.
         */
        fun _copyTableTemplates(table: String) {
            try {
                var files_folder: File? = null
                files_folder = BaseActivity.context.getExternalFilesDir(null)
                val folder = File(files_folder?.path + "/" + "mcpos-csv" + "/")

                folder.mkdirs()
                val file = File(folder, table.lowercase(Locale.getDefault()) + ".csv")
                val inputStream: InputStream
                inputStream = BaseActivity.context.assets.open("$table.csv")
                inputStream.use {
                val os: OutputStream
                os = FileOutputStream(file)
                os.use {
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
            }
        }


        /**
         * Spells whole numbers from 0 up to 999 999 999 999 as English words by splitting them
         * into four groups of three digits.
         */
        object EnglishNumberToWords {
            /**
             * Each word starts with a space, so joining words needs no separators. Index 0 is
             * empty, so zeros add nothing.
             */
            private val tensNames = arrayOf("", " ten", " twenty", " thirty", " forty", " fifty", " sixty", " seventy", " eighty", " ninety")
            private val numNames = arrayOf("", " one", " two", " three", " four", " five", " six", " seven", " eight", " nine", " ten", " eleven", " twelve", " thirteen", " fourteen", " fifteen", " sixteen", " seventeen", " eighteen", " nineteen")

            /**
             * Spells 0 to 999. Below 20 the last two digits come straight from numNames; otherwise
             * ones and tens are built separately. 345 gives " three hundred forty five", 512 gives
             * " five hundred twelve", and 0 gives "".
             */
            private fun convertLessThanOneThousand(number: Int): String {
                var number = number
                var current: String
                if (number % 100 < 20) {
                    current = numNames[number % 100]
                    number /= 100
                } else {
                    current = numNames[number % 10]
                    number /= 10
                    current = tensNames[number % 10] + current
                    number /= 10
                }
                if (number == 0) return current
                return numNames[number] + " hundred" + current
            }

            fun convert(number: Long): String {
                // 0 to 999 999 999 999
                if (number == 0L) {
                    return "zero"
                }

                val snumber = number.toString()

                //pad with "0"
                val mask = "000000000000"
                // Pads to 12 digits so fixed substrings give the groups. 1234567 becomes
                // "000001234567", which gives billions 0, millions 1, thousands group 234 and
                // units 567.
                val df = DecimalFormat(mask)
                val snumber1 = df.format(number)


                // XXXnnnnnnnnn
                val billions = snumber1.substring(0, 3).toInt()
                // nnnXXXnnnnnn
                val millions = snumber1.substring(3, 6).toInt()
                // nnnnnnXXXnnn
                val hundredThousands = snumber1.substring(6, 9).toInt()
                // nnnnnnnnnXXX
                val thousands = snumber1.substring(9, 12).toInt()

                var tradBillions = ""
                // A group of 0 adds nothing. The 1 and other branches build the same text.
                tradBillions = when (billions) {
                    0 -> ""
                    1 -> (convertLessThanOneThousand(billions)
                        + " billion ")
                    else -> (convertLessThanOneThousand(billions)
                        + " billion ")
                }
                var result = tradBillions

                var tradMillions: String
                tradMillions = when (millions) {
                    0 -> ""
                    1 -> (convertLessThanOneThousand(millions)
                        + " million ")
                    else -> (convertLessThanOneThousand(millions)
                        + " million ")
                }
                result += tradMillions

                var tradHundredThousands: String
                tradHundredThousands = when (hundredThousands) {
                    0 -> ""
                    // A thousands group of exactly 1 uses the fixed text "one thousand ".
                    1 -> "one thousand "
                    else -> (convertLessThanOneThousand(hundredThousands)
                        + " thousand ")
                }
                result += tradHundredThousands

                var tradThousand: String
                // Words for 1234567 before cleanup: " one million  two hundred thirty four
                // thousand  five hundred sixty seven". The final replaces remove the leading
                // spaces and merge double spaces, giving "one million two hundred thirty four
                // thousand five hundred sixty seven".
                tradThousand = convertLessThanOneThousand(thousands)
                result += tradThousand

                // remove extra spaces!
                return result.replace("^\\s+".toRegex(), "").replace("\\b\\s{2,}\\b".toRegex(), " ")
            }

        }


    }


}

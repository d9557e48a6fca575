package com.lorvilia.mobikul.pos.activity.printPreviews

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import android.os.Build
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.async.AsyncEscPosPrinter
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.LedgerEntry
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.absolute
import com.lorvilia.mobikul.pos.utils.format

class WebReceiptPagePrintActivity : BaseActivity() {

    private lateinit var usbReceiver: BroadcastReceiver
    private lateinit var ACTION_USB_PERMISSION: String
    private var generatedBitmap: Bitmap? = null
    private var selectedCustomer: Customer? = null

    fun printUsb() {
        // A null bitmap counts as height 0 and passes this check. Only receipts taller than 3945
        // px are refused, before any USB lookup.
        if (generatedBitmap?.height ?: 0 > 3945) {
            ToastUtil.show(this, "Receipt too big" + (generatedBitmap?.height ?: 0) + "px unable to print", 0)
            return
        }
        val con =
            UsbPrintersConnections.selectFirstConnected(this)
        val manager =
            getSystemService(Context.USB_SERVICE) as UsbManager

        if (con == null) {
            AlertDialog.Builder(this).setTitle("USB Connection")
                .setMessage("No USB printer found.").show()
            return
        }

        // From Android 12 (API 31) a mutability flag is required, and it must be mutable so the
        // system can add the device and grant result to the broadcast.
        val permissionIntent = PendingIntent.getBroadcast(
            this, 0, Intent(ACTION_USB_PERMISSION), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // This registers again on every call. onPause unregisters it, so the request must be
        // answered while the activity is in the foreground.
        registerReceiver(usbReceiver, filter)
        // The answer arrives as an ACTION_USB_PERMISSION broadcast to usbReceiver; nothing prints
        // here.
        manager.requestPermission(con.device, permissionIntent)
        return
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that was never registered throws, for example when onPause
            // runs before any print.
            unregisterReceiver(usbReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A paperType of 0 selects 58 for both the printer width and the image scaling; any other
     * value selects 80.
     */
    fun getAsyncEscPosPrinter(printerConnection: DeviceConnection): AsyncEscPosPrinter {
        val printer =
            AsyncEscPosPrinter(
                printerConnection,
                203,
                if (PosApplication.getInstance().paperType == 0) 58f else 80f,
                32
            )
        // The image is centred with [C], and the empty [L] lines after it feed extra paper.
        // trimIndent drops the last line because it holds only spaces.
        return printer.addTextToPrint(
            ("[C]<img>${
                PrinterTextParserImg.bitmapToHexadecimalString(
                    printer, PosApplication.getInstance().scaleImage(
                        generatedBitmap, if (PosApplication.getInstance().paperType == 0) 58 else 80
                    )
                )
            }</img>\n" +
                    "             [L]\n" +
                    "              [L]\n" +
                    "             [L]\n" +
                    "            ").trimIndent()
        )
    }

    /**
     * onPrepare runs on success and on failure, so the caller always continues. On failure the
     * payment lines are left as they were.
     */
    fun getPaymentRaws(order: OrderEntity, onPrepare: (OrderEntity) -> Unit) {
        DataBaseController.getInstanse().getPaymentsLinesByInVoiceForBillPrint(order.orderId.toString(), this, object :
            DataBaseCallBack {
            override fun onSuccess(
                responseData: Any,
                successMsg: String
            ) {
                val payments = responseData as ArrayList<Payments>
                if (payments.size > 1)
                    // Lines are printed in ascending paymentlineId order.
                    payments.sortBy { payment ->
                        payment.paymentlineId
                    }
                oderEntity.paymentLines = payments
                payments.forEach {
                    paymentLabel += it.type ?: ","
                }
                // If no payment adds any text, the receipt shows the credit label.
                if (paymentLabel.isNullOrEmpty())
                    paymentLabel = getString(R.string.text_credit)
                onPrepare.invoke(oderEntity)
            }

            override fun onFailure(
                errorCode: Int,
                errorMsg: String?
            ) {
                onPrepare.invoke(oderEntity)
            }

        })

    }

    fun getLedgerRow(order: OrderEntity, onPrepare: (OrderEntity) -> Unit) {
        DataBaseController.getInstanse()
            .getCashLedgerOfInvoice(
                this,
                order.orderId.toString(),
                if (order.isOrder)
                    MCLedgerTypes.SALE_RETURN_ENTRY.toString()
                else
                    MCLedgerTypes.SALES_PAY_IN.toString(), object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        val ledgerEntries: ArrayList<LedgerEntry?> = responseData as ArrayList<LedgerEntry?>
                        if (ledgerEntries.size > 1)
                            // Null entries sort before all others.
                            ledgerEntries.sortBy { payment ->
                                payment?.ledgerId
                            }
                        oderEntity.ledgerEntery = ledgerEntries
                        onPrepare(oderEntity)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String?) {
                        onPrepare(oderEntity)
                    }

                })
    }

    var paymentLabel: String = ""
    fun preparePaymentLines(lines: List<Payments>): String {
        var paymentLinesHtml = ""
        // With no lines, only the customer-credit table is returned.
        if (lines.size > 0) {
            paymentLinesHtml =
                "<table><thead> <tr> <td class=\"amt\" style=\"text-align: left;\">" + getString(
                    R.string.label_date
                ) + "</th><th class=\"description\">" + getString(R.string.pre_balance) + "</br></hr>" + getString(
                    R.string.text_bill_amount
                ) + "</th><th class=\"description\">" +
                        getString(R.string.text_due) + "</br></hr>" + getString(R.string.text_paid) + "</th></tr></thead>"
            paymentLinesHtml += lines.map {
                "<tr class=\"topborder\"><td class=\"amt\" style=\"text-align: left;\">${
                    Helper.getDateFromLong(
                        it.dateLong?.toLong() ?: 0L,
                        "dd-MM-yy"
                    )
                }" +
                        "</td><td class=\"description\" >${it.previous_balance?.format()}</br></hr>${if (it.is_seperate_payment) "Nill" else oderEntity.orderAmount?.absolute()?.format()}</td>" +
                        "<td class=\"description\" >${it.currentBalance?.format()}</br><b>${it.paidAmount?.format()}</b></td></tr>"
            }.joinToString("")

            paymentLinesHtml += "</tobody></table>"
        }
        paymentLinesHtml += "<table><tr><td   class=\"description_50\"><b>${getString(R.string.text_customer_credit)}</b></td><td class=\"description_50\"><b>${Helper.getCurrencyCode()} ${selectedCustomer?.creditBalance}</b></td></tr></table>"
        return paymentLinesHtml

    }
}

package com.lorvilia.mobikul.pos.activity.printPreviews

import com.pelvilin.escpos.PosPrinter
import com.pelvilin.escpos.PosPrinter60mm
import com.pelvilin.escpos.PosPrinter80mm
import com.pelvilin.escpos.Ticket
import com.pelvilin.escpos.TicketBuilder
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.ceil
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import java.io.IOException

class WebReceiptPagePrintActivity : BaseActivity() {
    private var userInfo: Administrator? = null
    private var isDemo = false
    private var paymentLabel: String = ""

    // Builds the receipt for an order; returns its preview text for sharing, or prints it.
    fun printInvoiceWhtsap(orderEntity: OrderEntity, isWhtsap: Boolean): String {
        try {
            val paperType = PosApplication.getInstance().paperType
            var posPrinter: PosPrinter = PosPrinter60mm(this)
            if (paperType == 1) {
                posPrinter = PosPrinter80mm(this)
            }
            if (isWhtsap) {
                posPrinter = PosPrinter80mm(this)
            }
            val isInvoice = intent.getBooleanExtra("isInvoice", false)
            val isRestaurantEnable = AppSharedPref.getKeyResturentPosEnabled(this)
            val isShowLabel = AppSharedPref.getIsEnableSalesManName(this)
            var receiptType = when (isInvoice) {
                true -> getString(R.string.print_invoice)
                false -> getString(R.string.text_order)
            }
            val chars = posPrinter.charsOnLine
            val productTitleColWidth = chars / 4 * 2.2f
            val qtyColWidth = (chars / 4 * 1.8f).toInt() / 2
            val tictetBuilder =
                TicketBuilder(posPrinter)
                    .isCyrillic(true)
                    .textCenter(
                        if (isDemo) "MC-POS DEMO" else userInfo?.companyName,
                        true,
                        true,
                        true
                    ).textCenter(userInfo?.companyMobile, false, true, false)

            userInfo?.printSubHeader?.split(*charArrayOf())?.forEach {
                tictetBuilder?.textCenter(it.trim(), false, true, false)
            }
            userInfo?.companyAddress?.split(*charArrayOf())?.forEach {
                tictetBuilder?.textCenter(it.trim(), false, true, false)
            }
            tictetBuilder?.divider()?.text("${getString(R.string.customer)}: ${orderEntity.cartData.customer.firstName}${orderEntity.cartData.customer.lastName}", false, false, false)
                ?.text(": ${orderEntity.cartData.customer.addressLine}", false, false, false)
                ?.text("${getString(R.string.customer_text_tax_num)}: ${orderEntity.cartData.customer?.extras?.vatNumber}", false, false, false)
                ?.text("${getString(R.string.print_date)}: ${orderEntity.date}", false, true, false)
                ?.text("${getString(R.string.print_payment_mod)}: ${paymentLabel}", false, true, false)
                ?.text("${receiptType}: ${orderEntity.cartData?.oderNumber}", false, true, false)
            if (isRestaurantEnable)
                tictetBuilder?.text("${getString(R.string.table_name)}: ${orderEntity.cartData.tableNo}", false, true, false)
            if (isShowLabel)
                tictetBuilder?.text(
                    "${getString(R.string.selected_sales_man)}: ${
                        AppSharedPref.getSalesMan(BaseActivity.context)
                    }", false, true, false
                )
            tictetBuilder?.divider()?.text(
                java.lang.String.format(
                    "%-${productTitleColWidth.toInt()}${qtyColWidth}${qtyColWidth - 1}",
                    getString(R.string.print_bill_item), getString(R.string.print_bill_qty),
                    getString(R.string.print_bill_total)
                ),
                false, true, false
            )
            tictetBuilder?.divider()
            var totalQy = 0.0
            for (model in orderEntity.cartData.products) {
                val qty = (if (orderEntity.isReturn == false) model?.cartQty.toDoubleOr0() else model?.returnCartQty.toDoubleOr0()).apply {
                    totalQy += this
                }
                val price: String = model.cartProductSubtotal
                if (model.productName.length.toFloat() > productTitleColWidth) {
                    val noOfLine = ceil(model?.productName?.length!!.toFloat() / productTitleColWidth).toInt()
                    (1..noOfLine).forEach { value ->
                        when {
                            (value == 1 && value == noOfLine) -> {
                                tictetBuilder?.menuLine(
                                    "${model.productName.substring(0, productTitleColWidth.toInt())}  ${
                                        if (orderEntity.isReturn) model.returnCartQty else model.cartQty
                                    }", price, false, true, false
                                )
                            }
                            (value == noOfLine) -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), model.productName.length
                                        )
                                    }", "", false, true, false
                                )
                            }
                            (value == ceil(noOfLine / 2f).toInt()) -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), (value * productTitleColWidth).toInt()
                                        )
                                    }  ${if (orderEntity.isReturn) model.returnCartQty else model.cartQty}", price, false, true, false
                                )
                            }
                            else -> {
                                tictetBuilder?.menuLine(
                                    "${
                                        model?.productName?.substring(
                                            ((value - 1) * productTitleColWidth).toInt(), (value * productTitleColWidth).toInt()
                                        )
                                    }", "", false, true, false
                                )
                            }
                        }
                    }
                } else {
                    tictetBuilder?.menuLine(
                        "${String.format(
                            "%-${ceil(productTitleColWidth).toInt()}${qtyColWidth}", model?.productName,
                            if (orderEntity.isReturn) model.returnCartQty else model.cartQty
                        )}", price, false, true, false
                    )
                }
            }
            tictetBuilder?.divider()
            tictetBuilder?.menuLine(
                getString(R.string.text_total_items), orderEntity.cartData.products?.size?.toString(), false, true, false
            )
            tictetBuilder?.menuLine(getString(R.string.totl_qty), totalQy.toString(), false, true, false)
            tictetBuilder?.menuLine(getString(R.string.sub_total), orderEntity.cartData.totals.formatedSubTotal, false, true, false)
            tictetBuilder?.menuLine(AppSharedPref.getCustomTaxName(BaseActivity.context).toString(), orderEntity.cartData.totals.formatedTax, false, true, false)
            tictetBuilder?.menuLine(getString(R.string.discount), orderEntity.cartData.totals.formatedDiscount, false, true, false)
            tictetBuilder?.menuLine(getString(R.string.grand_total), orderEntity.cartData.totals.formatedGrandTotal, false, true, false)
            tictetBuilder?.menuLine(AppSharedPref.getCustomPayableName(BaseActivity.context).toString(), orderEntity.cartData.totals.formatedRoundTotal, true, true, false)
            tictetBuilder?.divider()
            tictetBuilder?.textCenter(userInfo?.printFooter ?: "", false, false, false)?.feedLine(2)
            val data: Ticket? = tictetBuilder?.build()
            posPrinter.getByteData(tictetBuilder?.build())

            if (isWhtsap) {
                return data?.ticketPreview ?: "Error"
            } else {
                PosApplication.getInstance()?.hsPritDaa(data?.ticketPreview, this)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
            return "null"
        }

        return "null"
    }
}

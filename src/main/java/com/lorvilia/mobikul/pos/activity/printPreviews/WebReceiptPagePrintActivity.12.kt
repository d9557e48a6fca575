package com.lorvilia.mobikul.pos.activity.printPreviews

import com.pelvilin.escpos.PosPrinter
import com.pelvilin.escpos.PosPrinter60mm
import com.pelvilin.escpos.PosPrinter80mm
import com.pelvilin.escpos.TicketBuilder
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.ceil
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.IOException

class WebReceiptPagePrintActivity : BaseActivity() {

    private var paymentLabel: String? = null
    private var isDemo = false
    private var userInfo: Administrator? = null

    /**
     * Builds the receipt ticket for the order. Returns the ticket preview when [isWhtsap] is set,
     * otherwise hands the preview to the printer and returns "null".
     */
    fun printInvoice(orderEntity: OrderEntity, isWhtsap: Boolean): String {
        try {
            var printer: PosPrinter
            val paperType = PosApplication.getInstance().paperType
            printer = PosPrinter60mm(this)
            if (paperType == 1 || isWhtsap) {
                printer = PosPrinter80mm(this)
            }

            val isInstantOder = intent.getBooleanExtra("isInvoice", false)
            val isRestur = AppSharedPref.getKeyResturentPosEnabled(this)
            val isEnableSalesMan = AppSharedPref.getIsEnableSalesManName(this)

            val invoiceLabel = if (isInstantOder) {
                "Inv No:"
            } else {
                ""
            }

            val ticketDemo: TicketBuilder =
                TicketBuilder(printer).isCyrillic(true).textCenter(if (isDemo) "MC-POS DEMO" else userInfo?.companyName, true, true, true)
                    .textCenter(userInfo?.companyMobile, false, true, false)
            run {
                val split_companyaddress = userInfo?.printSubHeader?.split(*charArrayOf())
                if (split_companyaddress != null) {
                    for (splitaddress in split_companyaddress) {
                        ticketDemo.textCenter(
                            splitaddress.trim(),
                            false,
                            true,
                            false
                        )
                    }
                }
            }
            val split_companyaddress = userInfo?.companyAddress?.split(*charArrayOf())
            if (split_companyaddress != null) {
                for (splitaddress in split_companyaddress) {
                    ticketDemo.textCenter(splitaddress.trim(), false, true, false)
                }
            }
            ticketDemo.divider().text(
                "Customer: " + orderEntity.cartData.customer.firstName + orderEntity.cartData.customer.lastName,
                false,
                false,
                false
            ).text(
                "Customer Address: " + orderEntity.cartData.customer.addressLine,
                false,
                false,
                false
            ).text("Tax Number: " + (orderEntity.cartData.customer?.extras?.vatNumber ?: ""),
                false, false, false)
            ticketDemo.text("Date: " + orderEntity.date, false, true, false)
            ticketDemo.text("Payment Method: $paymentLabel", false, true, false)
            ticketDemo.text(invoiceLabel + ": " + orderEntity.cartData?.oderNumber, false, true, false)


            if (isRestur) {
                ticketDemo.text(
                    "Table No: " + orderEntity.cartData.tableNo,
                    false,
                    true,
                    false
                )
            }
            if (isEnableSalesMan) {
                ticketDemo.text("Sales Person: " + AppSharedPref.getSalesMan(context), false, true, false)
            }

            ticketDemo.divider()
            var productLength: Float = printer.charsOnLine / 4 * 2.2f
            var qtyLength: Float = printer.charsOnLine / 4 * 1.8f / 2
            val format = java.lang.String.format(
                String.format("%%-%s%s%s", productLength.toInt(), qtyLength.toInt(), qtyLength.toInt() - 1), "Item", "Qty", "Total")
            ticketDemo.text(format, false, true, false)
            ticketDemo.divider()
            for (product in orderEntity.cartData.products!!) {
                val formated_subtotal = product.cartProductSubtotal
                if (product.productName.length > productLength) {
                    // Long names are wrapped over several lines; quantity and subtotal go on the middle line
                    val count_lineItems = ceil(product.productName.length / productLength)
                        .toInt()
                    var sarchIndex: Int
                    for (i in 1..count_lineItems) {
                        sarchIndex = i

                        if (sarchIndex == 1 && sarchIndex == count_lineItems) {
                            val format_productName =
                                product.productName.substring(0, productLength.toInt())
                            ticketDemo.menuLine(
                                "$format_productName  " + if (orderEntity.isReturn) product.returnCartQty else product.cartQty,
                                formated_subtotal,
                                false,
                                true,
                                false
                            )
                        } else if (sarchIndex != count_lineItems) {
                            if (sarchIndex == ceil(count_lineItems / 2.0f).toInt()) {
                                val format_productName =
                                    product.productName.substring((productLength * (sarchIndex - 1)).toInt(),
                                        (productLength * sarchIndex).toInt())
                                ticketDemo.menuLine(
                                    "$format_productName  " + if (orderEntity.isReturn) product.returnCartQty else product.cartQty,
                                    formated_subtotal,
                                    false,
                                    true,
                                    false
                                )
                            } else {
                                val format_productName =
                                    product.productName.substring((productLength * (sarchIndex - 1)).toInt(),
                                        (productLength * sarchIndex).toInt())

                                ticketDemo.menuLine(
                                    format_productName,
                                    "",
                                    false,
                                    true,
                                    false
                                )
                            }
                        } else {
                            val format_productName =
                                product.productName.substring((productLength * (sarchIndex - 1)).toInt(), product.productName.length)
                            ticketDemo.menuLine(format_productName, "", false, true, false)
                        }
                    }
                } else {
                    val format_productName = java.lang.String.format(
                        String.format("%%-%s%s", ceil(productLength).toInt(), qtyLength.toInt()),
                        product.productName, (if (orderEntity.isReturn) product.returnCartQty else product.cartQty)
                    )
                    ticketDemo.menuLine(format_productName, formated_subtotal, false, true, false)

                }
            }

            ticketDemo.divider()

            ticketDemo.menuLine("Total Items", orderEntity.cartData.products?.size?.toString(), false, true, false)
            ticketDemo.menuLine("Sub Total", orderEntity.cartData.totals!!.formatedSubTotal, false, true, false)
            ticketDemo.menuLine("", orderEntity.cartData.totals!!.formatedTax, false, true, false)
            ticketDemo.menuLine(
                "Discount",
                orderEntity.cartData.totals!!.formatedDiscount,
                false,
                true,
                false
            )
            ticketDemo.menuLine("Grand Total", orderEntity.cartData.totals!!.formatedGrandTotal, false, true, false)
            ticketDemo.menuLine("Payable", orderEntity.cartData.totals!!.formatedRoundTotal, true, true, false)
            ticketDemo.divider()
            ticketDemo.textCenter((userInfo?.printFooter ?: ""), false, false, false).

            feedLine(2)
            val finalTicket = ticketDemo.build()
            printer.getByteData(ticketDemo.build())
            if (isWhtsap) {
                return finalTicket?.ticketPreview ?: "Error"
            }

            val finalTicket1 = finalTicket
            PosApplication.getInstance()?.hsPritDaa(finalTicket1?.ticketPreview, this)
        } catch (e: IOException) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }

        return "null"

    }

    /**
     * Tax amount for the product line: the unit price plus selected option prices (less any inclusive tax),
     * taxed by the product's rate and multiplied by the ordered or returned quantity.
     */
    fun getTaxRate(product: Product, isretun: Boolean): Double {
        var finalProducPrice = java.lang.Double.parseDouble(if (product.specialPrice.isEmpty()) product.price else product.specialPrice)
        for (J in product.options.indices) {
            if (!product.options[J].type.equals("text", ignoreCase = true) && !product.options[J].type.equals("textarea", ignoreCase = true)) {
                for (optionValuesFInal in product.options[J].getOptionValues()) {
                    if (optionValuesFInal.isAddToCart) {
                        finalProducPrice += if (optionValuesFInal.getOptionValuePrice().isEmpty()) {
                            0.0
                        } else {
                            optionValuesFInal.getOptionValuePrice().toDouble()
                        }
                    }
                }
            }

        }
        val taxablePrdouct =
            product.isTaxableGoodsApplied && product.productTax != null && product.productTax.toString().isNotEmpty()
        var iceTax = 0.0
        if (taxablePrdouct) {
            if (product.isInclusive) {
                if (product.productTax.type.contains("%")) {

                    iceTax = product.productTax.taxRate.toDouble() / (100 + product.productTax.taxRate.toDouble()) * finalProducPrice
                } else {
                    iceTax = Helper.currencyConverter(product.productTax.taxRate.toDouble(), this)
                }
            }

        }

        finalProducPrice -= iceTax
        var taxrate = 0.0


        if (product.isTaxableGoodsApplied && (product.productTax != null) && product.productTax.toString().isNotEmpty()) {
            if (product.productTax.type !== null) {
                if (product.productTax.type.contains("%")) {

                    taxrate = finalProducPrice / 100.0f * product.productTax.taxRate.toDouble()
                } else {

                    taxrate = product.productTax.taxRate.toDouble()
                }
            } else {
                taxrate = product.productTax.taxRate.toDouble()
            }
        } else {
            taxrate = 0.0
        }
        MCLog.d("TAXINFO", "$finalProducPrice , $taxrate")
        return if(isretun){ taxrate * product.returnCartQty.toDouble()}else{ taxrate * product.cartQty?.toDouble()!!}


    }

}

package com.lorvilia.mobikul.pos.activity.stock

import com.lorvilia.mobikul.pos.db.entity.SalesLines

/**
 * Builds a new SalesLines with the same field values as this one. Any field not assigned here
 * keeps whatever default SalesLines() gives it.
 */
private fun SalesLines.copy(): SalesLines {
	return SalesLines().apply {
		recordId = this@copy.recordId
		sale_id = this@copy.sale_id
		remote_sale_id = this@copy.remote_sale_id
		product_id = this@copy.product_id
		product_name = this@copy.product_name
		options = this@copy.options
		uom = this@copy.uom
		uom_id = this@copy.uom_id
		quantity = this@copy.quantity
		actual_quantity = this@copy.actual_quantity
		barcode = this@copy.barcode
		unit_price = this@copy.unit_price
		is_free = this@copy.is_free
		discount = this@copy.discount
		line_total = this@copy.line_total
		net_total = this@copy.net_total
		sub_total = this@copy.sub_total
		tax_amount = this@copy.tax_amount
		isIs_inclusive_tax = this@copy.isIs_inclusive_tax
		product_options = this@copy.product_options
		product_varient = this@copy.product_varient
		confirm_qty = this@copy.confirm_qty
		dateLong = this@copy.dateLong
		products = this@copy.products
	}
}

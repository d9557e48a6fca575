/*
 * Background step that puts a sale shipment record back into edit mode and reverses its booked
 * effects. It deducts each line's confirmed quantity from stock and saves the new status. It then
 * deletes the record's payments with their payout ledger entries, and finally its purchase ledger
 * entry.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes

internal class EditSaleShipmentRecordAction(
    private val selectedSaleRecord: SalesRecord,
    private val ctx: Context,
    private val controller: DataBaseController) : Function0<Unit> {
    override fun invoke() {
        // The status is only changed in memory here and is persisted by the update below, after
        // stock has been deducted.
        selectedSaleRecord.status = RecordStatus.EDIT_MODE.toString()
        val linesData = (ctx as BaseActivity).db.salesLinesDao().getAllUnderRecord(selectedSaleRecord.recordId.toString())
        // Unlike deletion, stock is deducted whatever the record's previous status was; a null
        // confirmed quantity is deducted as 0.0.
        for (line in linesData) {
            (ctx as BaseActivity).db.productDao().deductProductQty((line.confirm_qty
                ?: "0.0").toDouble(), line.products.pId)
        }
        (ctx as BaseActivity).db.salesRecordDao().updateRecord(selectedSaleRecord)
        val payRecord = (ctx as BaseActivity).db.paymentsRecordDao().getAllByInvoice(selectedSaleRecord.recordId.toString())
        payRecord?.forEach {
            (ctx as BaseActivity).db.paymentsRecordDao().delete(it)
            it.payments = (ctx as BaseActivity).db.paymentDao().getAllUnderRecord(it.recordId.toString())
            (ctx as BaseActivity).db.paymentDao().deleteRelatedLines(it.recordId.toString())
            it.payments?.forEach { payment ->
                controller.deleteLedgerEntry(ctx as BaseActivity, payment.paymentRecordId, "'${MCLedgerTypes.WENDOR_PAY_OUT}'")
            }
        }
        // The purchase entry is keyed by the record id, while payout entries use their payment record's id.
        controller.deleteLedgerEntry(ctx as BaseActivity, selectedSaleRecord.recordId.toString(), "'${MCLedgerTypes.PURCHASE_ENTRY}'")

    }
}

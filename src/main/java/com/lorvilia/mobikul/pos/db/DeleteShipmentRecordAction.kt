/*
 * Background step that deletes a shipment record and undoes its effects: it unlinks the sale
 * pointing to it, deducts stock for completed shipments, and deletes the record. It then removes
 * the record's payments and their payout ledger entries; the context must be a BaseActivity.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes

internal class DeleteShipmentRecordAction(
    private val ctx: Context,
    private val shipmentRecord: SalesRecord,
    private val controller: DataBaseController) : Function0<Unit?> {
    override fun invoke(): Unit? {
        // The sale whose shipment id equals this record's id has that link cleared, so it no
        // longer refers to the deleted shipment.
        val record = (ctx as BaseActivity).db.salesRecordDao().getRecordByshipmentId(shipmentRecord.recordId.toString())
        record?.shipmentRecordId = null
        if (record != null)
            (ctx as BaseActivity).db.salesRecordDao().updateRecord(record)
        val linesData = (ctx as BaseActivity).db.salesLinesDao().getAllUnderRecord(shipmentRecord.recordId.toString())
        // Stock is only adjusted for shipments that were completed
        if (shipmentRecord.status == RecordStatus.COMPLETED.toString()) {
            // A line with no confirmed quantity is deducted as 0.0.
            for (line in linesData) {
                (ctx as BaseActivity).db.productDao().deductProductQty((line.confirm_qty
                    ?: "0.0").toDouble(), line.products.pId)
            }
        }
        (ctx as BaseActivity).db.salesRecordDao().delete(shipmentRecord)
        // A null payment list ends the action early with null instead of Unit; an empty list still
        // reaches the Unit return.
        val payRecord = (ctx as BaseActivity).db.paymentsRecordDao().getAllByInvoice(shipmentRecord.recordId.toString())
            ?: return null
        for (paymentsRecord in payRecord) {
            (ctx as BaseActivity).db.paymentsRecordDao().delete(paymentsRecord)
            // Payments are loaded before their lines are deleted because their ids are still
            // needed to remove the payout ledger entries.
            paymentsRecord.payments = (ctx as BaseActivity).db.paymentDao().getAllUnderRecord(paymentsRecord.recordId.toString())
            (ctx as BaseActivity).db.paymentDao().deleteRelatedLines(paymentsRecord.recordId.toString())
            paymentsRecord.payments?.forEach {
                controller.deleteLedgerEntry(ctx as BaseActivity, it.paymentRecordId, "'${MCLedgerTypes.WENDOR_PAY_OUT}'")
            }
        }
        return Unit
    }
}

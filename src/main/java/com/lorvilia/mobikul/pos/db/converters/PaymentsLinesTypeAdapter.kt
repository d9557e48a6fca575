/*
 * Reads a JSON array of payment lines into Payments objects, one for each object element, and
 * steps over anything else in the array. Most keys are copied as strings, including typeId and
 * recordId. paymentId is read as a long, is_active as a JSON boolean, and is_seperate_payment as a
 * number that means true only when it is 1. Some keys fill properties with other names:
 * change_amount fills changeDue and recordId fills paymentRecordId.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.Payments
import java.io.IOException

class PaymentsLinesTypeAdapter : TypeAdapter<List<Payments?>?>() {
    override fun write(out: JsonWriter?, value: List<Payments?>?) {
    }

    @Throws(IOException::class)
        override fun read(reader: JsonReader?): List<Payments> {
        reader?.beginArray()
        val messages: MutableList<Payments> = ArrayList()
        // If reader is null the loop is skipped and an empty list is returned.
        while (reader?.hasNext() ?: false) {
            val module: Payments = Payments()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    // A key that appears twice in one object is read twice, and the later value
                    // overwrites the earlier one.
                    when ( reader?.nextName()) {
                        "customer_id" -> module.customer_id = (reader?.nextString())
                        "change_amount" -> module.changeDue = (reader?.nextString())
                        "is_seperate_payment" -> module.is_seperate_payment = (reader?.nextInt() == 1)
                        "cash_collected" -> module.cashCollected = (reader?.nextString())
                        "is_active" -> module.isActive = (reader!!.nextBoolean())
                        "typeId" -> module.typeId = (reader?.nextString())
                        "recordId" -> module.paymentRecordId = (reader?.nextString())
                        "bill_amount" -> module.billAmount = (reader?.nextString())
                        "date_long" -> module.dateLong = (reader?.nextString())
                        "paymentId" -> module.paymentId = (reader!!.nextLong())
                        "date" -> module.date = (reader?.nextString())
                        "type" -> module.type = (reader?.nextString())
                        "notes" -> module.notes = (reader?.nextString())
                        "previous_balance" -> module.previous_balance = (reader?.nextString())
                        "time_stamp" -> module.time_stamp = (reader?.nextString())
                        "record_type" -> module.recordType = (reader?.nextString())
                        "paid_amount" -> module.paidAmount = (reader?.nextString())
                        "invoice_id" -> module.invoiceId = (reader?.nextString())
                        "due_amount" -> module.dueAmount = (reader?.nextString())

                        else -> {
                            reader?.skipValue()
                        }
                    }
                }
                messages.add(module)
                reader?.endObject()
            } else {
                // Non-object elements are consumed, so [{"paymentId":7}, null] yields a single
                // Payments with paymentId 7.
                reader?.skipValue()
            }

        }
        reader?.endArray()
        return messages
    }
}

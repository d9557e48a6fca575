/*
 * Reads a JSON array of payment records into PaymentsRecord objects, one for each object element,
 * and skips non-object elements. Keys are matched by name and mostly copied as strings, including
 * amounts such as bill_amount, paid_amount and due_amount. recordId is read as a long and
 * is_active as a boolean. Unknown keys are skipped, which leaves those properties at their
 * PaymentsRecord() defaults.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import java.io.IOException

class PaymentRecordTypeAdapter : TypeAdapter<List<PaymentsRecord?>?>() {
    override fun write(out: JsonWriter?, value: List<PaymentsRecord?>?) {
    }

    @Throws(IOException::class)
        override fun read(reader: JsonReader?): List<PaymentsRecord> {
        reader?.beginArray()
        val messages: MutableList<PaymentsRecord> = ArrayList()
        // A null reader gives an empty list, because this condition is false from the start.
        while (reader?.hasNext() ?: false) {
            val module: PaymentsRecord = PaymentsRecord()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    // is_active must be a JSON true or false, since nextBoolean does not accept 0
                    // or 1. The string-typed keys also accept numbers, which nextString returns as
                    // text, so 12.5 becomes "12.5".
                    when ( reader?.nextName()) {
                        "customer_id" -> module.customerId = (reader?.nextString())
                        "previous_bal" -> module.previous_bal = (reader?.nextString())
                        "is_active" -> module.isActive = (reader!!.nextBoolean())
                        "recordId" -> module.recordId = (reader!!.nextLong())
                        "bill_amount" -> module.billAmount = (reader?.nextString())
                        "date_long" -> module.dateLong = (reader?.nextString())
                        "user_id" -> module.userId = (reader?.nextString())
                        "date" -> module.date = (reader?.nextString())
                        "notes" -> module.notes = (reader?.nextString())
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
                reader?.skipValue()
            }

        }
        reader?.endArray()
        return messages
    }
}

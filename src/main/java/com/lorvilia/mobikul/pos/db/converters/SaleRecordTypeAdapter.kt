/*
 * Streams a JSON array of sale objects into SalesRecord entities, matching each key to a field and
 * skipping the rest. Most values are copied as text, while recordId is read as a long and
 * is_active as a JSON boolean. add_ons and attachments hold JSON text that is parsed again with a
 * separate Gson instance. Non-object elements are dropped, and a null reader gives an empty list.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.model.Addons

class SaleRecordTypeAdapter: TypeAdapter<List<SalesRecord>>() {

    /**
     * Keys may come in any order, and when a key appears twice the later value overwrites the
     * earlier one. A JSON null on any listed key makes nextString or the other typed reads throw,
     * as does a nested object or array where text is expected.
     */
    override fun read(reader: JsonReader?): List<SalesRecord> {
        reader?.beginArray()
        val salesRecords = ArrayList<SalesRecord>()
        while (reader != null && reader.hasNext()) {
            // A record is created per element but added only when that element turns out to be an
            // object.
            val salesRecord = SalesRecord()
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while(reader.hasNext()) {
                    when (reader.nextName()) {
                        "sub_total" -> {
                            // nextString returns JSON numbers as text too, so a total sent as 12.5
                            // or as "12.5" both end up as "12.5".
                            salesRecord.sub_total = reader.nextString()
                        }
                        "total_tax" -> {
                            salesRecord.total_tax = reader.nextString()
                        }
                        "total_amount" -> {
                            salesRecord.total_amount = reader.nextString()
                        }
                        "total_items" -> {
                            salesRecord.total_items = reader.nextString()
                        }
                        "total_qty" -> {
                            salesRecord.total_qty = reader.nextString()
                        }
                        "payment_type" -> {
                            salesRecord.payment_type = reader.nextString()
                        }
                        "net_payable_amount" -> {
                            salesRecord.net_payable_amount = reader.nextString()
                        }
                        "line_total_discount" -> {
                            salesRecord.line_total_discount = reader.nextString()
                        }
                        "total_discount" -> {
                            salesRecord.total_discount = reader.nextString()
                        }
                        "date" -> {
                            salesRecord.date = reader.nextString()
                        }
                        "colm_sale_type" -> {
                            salesRecord.colm_sale_type = reader.nextString()
                        }
                        "is_active" -> {
                            // is_active must be a JSON true or false, unlike the 0/1 ints the
                            // product and tax adapters read; a 1 here throws.
                            salesRecord.isActive = reader.nextBoolean()
                        }
                        "expiry_date" -> {
                            salesRecord.expiryDate = reader.nextString()
                        }
                        "batch_number" -> {
                            salesRecord.batchNo = reader.nextString()
                        }
                        "add_ons" -> {
                            // add_ons is JSON text holding a list of Addons; an empty string or
                            // "[]" leaves add_ons at its default instead of being decoded.
                            val string = reader.nextString()
                            if (string != "" && string != "[]")
                                salesRecord.add_ons = Gson().fromJson(string, object : TypeToken<List<Addons>>() {}.type)
                        }
                        "payment_record_id" -> {
                            salesRecord.payment_record_id = reader.nextString()
                        }
                        "attachments" -> {
                            val string = reader.nextString()
                            if (string != "" && string != "[]") {
                                // attachments is decoded the same way into a list of strings, so
                                // the text ["a","b"] becomes a list of two strings.
                                salesRecord.attachments = Gson().fromJson<List<String>>(string, object : TypeToken<List<String>>() {
                                }.type)
                            }
                        }
                        "notes" -> {
                            salesRecord.notes = reader.nextString()
                        }
                        "status" -> {
                            salesRecord.status = reader.nextString()
                        }
                        "bill_amount" -> {
                            salesRecord.billAmount = reader.nextString()
                        }
                        "customer_id" -> {
                            salesRecord.customerId = reader.nextString()
                        }
                        "customer_name" -> {
                            salesRecord.customerName = reader.nextString()
                        }
                        "salesrep_id" -> {
                            salesRecord.salesrep_id = reader.nextString()
                        }
                        "paid_amount", "pid_amount" -> {
                            // Both paid_amount and pid_amount fill paidAmount; if an object holds
                            // both, whichever comes last wins.
                            salesRecord.paidAmount = reader.nextString()
                        }
                        "due_amount" -> {
                            salesRecord.dueAmount = reader.nextString()
                        }
                        "credit_balance" -> {
                            salesRecord.credit_balance = reader.nextString()
                        }
                        "serever_record_id" -> {
                            salesRecord.serever_record_id = reader.nextString()
                        }
                        "date_long" -> {
                            // date_long is kept as text; no conversion to a number happens here.
                            salesRecord.dateLong = reader.nextString()
                        }
                        "pricelist_id" -> {
                            salesRecord.pricelist_id = reader.nextString()
                        }"rounding" -> {
                            salesRecord.rounding=reader.nextString()
                        }"user_id" -> {
                            salesRecord.userId = reader.nextString()
                        }
                        "disCount" -> {
                            salesRecord.disCount = reader.nextString()
                        }
                        "recordId" -> {
                            // recordId is read with nextLong, which also accepts a quoted whole
                            // number such as "42" but throws on 42.5.
                            salesRecord.recordId = reader.nextLong()
                        }"shipment_record_id" -> {
                            salesRecord.shipmentRecordId = reader.nextString()
                        }"invoice_id" -> {
                            salesRecord.invoiceId = reader.nextString()
                        }"time_stamp" -> {
                            salesRecord.time_stamp = reader.nextString()
                        }"record_type" -> {
                            salesRecord.record_type = reader.nextString()
                        }
                        else -> {
                            // Unlisted keys have their whole value consumed, so parsing continues
                            // at the next name.
                            reader.skipValue()

                        }
                    }
                }
                // Even an object with no matched keys produces a record with default fields.
                salesRecords.add(salesRecord)
                reader.endObject()
            } else {
                // Array elements that are not objects are consumed and produce no record.
                reader.skipValue()
            }
        }
        reader?.endArray()

        return salesRecords
    }

    override fun write(out: JsonWriter?, value: List<SalesRecord>?) {

    }
}

/*
 * Reads a JSON array of order records into OrderEntity objects, one for each object element, and
 * skips everything else in the array. Scalar keys map onto properties, some under another name,
 * such as dinning_table to dinnigTable. Three keys hold nested JSON inside a string: cart_data and
 * cash_data are decoded with Gson into CartModel and CashModel, while extras is kept as text.
 * Unlisted keys are skipped, so those properties keep their OrderEntity() defaults.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.model.Extras
import java.io.IOException

class OrderTypeAdapter : TypeAdapter<List<OrderEntity?>?>() {
    override fun write(out: JsonWriter?, value: List<OrderEntity?>?) {
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): List<OrderEntity> {
        reader?.beginArray()
        val messages: MutableList<OrderEntity> = ArrayList()
        // With a null reader this loop never runs and an empty list is returned.
        while (reader?.hasNext() ?: false) {
            val module = OrderEntity()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    // Each branch consumes the value, by reading or skipping it, so the next
                    // nextName lands on the following key. Amounts such as credit_balance and
                    // order_amount stay strings, while customerId and orderId are read as numbers.
                    // is_return and is_order compare an int to 1, so both 0 and 2 give false.
                    when ( reader?.nextName()) {
                        "related_record" -> module.relatedRecord = (reader?.nextString())
                        "credit_balance" -> module.creditBalance = (reader?.nextString())
                        "customerId" -> module.customerId = (reader?.nextInt())
                        "dinning_table" -> module.dinnigTable = (reader?.nextString())
                        "extras" -> {
                            var data = reader?.nextString()
                            // Extras are stored as a raw JSON string; empty values become an empty object
                            if (data.equals("") || data.equals("[]")) {
                                data = "{}"
                            }
                            val gson = Gson()
                            val listPaymentsType = object : TypeToken<Extras>() {}.getType()
                            // Any text other than "" or "[]" is stored verbatim, without being
                            // parsed as JSON.
                            module.extras = (data)
                        }
                        "orderId" -> module.orderId = (reader?.nextLong())
                        "allocatedAmount" -> module.allocatedAmount = (reader?.nextString())
                        "reference_number" -> module.referenceNumber = (reader?.nextString())
                        "is_return" -> module.isReturn = (reader?.nextInt() == 1)
                        "is_synced" -> module.isSynced = reader?.nextString()
                        "refunded_order_id" -> module.refundedOrderId = (reader?.nextString())
                        "date_long" -> module.dateLong = (reader?.nextString())
                        "qty" -> module.qty = (reader?.nextString())
                        "date" -> module.date = (reader?.nextString())
                        "time" -> module.time = (reader?.nextString())
                        "is_order" -> module.isOrder = (reader?.nextInt() == 1)
                        "cart_data" -> {
                            val data = reader?.nextString()
                            // "" and "[]" count as no data here too, but this leaves cartData
                            // unset instead of putting a value in its place.
                            if (!data.equals("") && !data.equals("[]")) {
                                val listPaymentsType = object : TypeToken<CartModel>() {}.getType()
                                module.cartData = (Gson().fromJson(data, listPaymentsType))
                            }
                        }
                        "order_amount" -> module.orderAmount = (reader?.nextString())
                        "cash_data" -> {
                            val data = reader?.nextString()
                            // A non-empty cash_data string holding malformed JSON makes Gson
                            // throw, which stops the whole read.
                            if (!data.equals("") && !data.equals("[]")) {
                                val listPaymentsType = object : TypeToken<CashModel>() {}.getType()
                                module.cashData = (Gson().fromJson(data, listPaymentsType))
                            }
                        }
                        else -> {
                            reader?.skipValue()
                        }
                    }
                }
                messages.add(module)
                reader?.endObject()
            } else {
                // Array elements that are not objects are consumed and produce no entity.
                reader?.skipValue()
            }

        }
        reader?.endArray()
        return messages
    }
}

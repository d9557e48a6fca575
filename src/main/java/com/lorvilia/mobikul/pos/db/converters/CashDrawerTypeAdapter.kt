/*
 * Turns a JSON array of cash drawer records into a list of CashDrawerModel objects by streaming
 * through it with Gson's JsonReader. The known keys of each object are copied into the matching
 * model fields as strings, and unknown keys are skipped. The nested item list arrives as a
 * JSON-encoded string, so it is parsed in a second pass with a new Gson instance. Array elements
 * that are not objects are skipped rather than causing a failure.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems

class CashDrawerTypeAdapter : TypeAdapter<List<CashDrawerModel>>() {

    /**
     * The reader must be positioned at the start of an array; a null reader returns an empty list
     * without reading anything.
     */
    override fun read(reader: JsonReader?): MutableList<CashDrawerModel> {
        reader?.beginArray()
        val cashDrawerArray = ArrayList<CashDrawerModel>()
        while (reader != null && reader.hasNext()) {
            // A new model is made for each element, so field values never carry over from one
            // record to the next.
            val cashDrawerModel = CashDrawerModel()
            val token = reader.peek()
            // Only objects become models: for an array like [{...}, 5, null], skipValue consumes
            // the 5 and the null, and the result holds one model.
            if (token == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Every value here is read with nextString, which accepts JSON strings and
                    // numbers but throws on null, booleans or nested values.
                    when (reader.nextName()) {
                        "purchase_cost" -> cashDrawerModel.purchaseCost = reader.nextString()
                        "net_revenue" -> cashDrawerModel.netRevenue = reader.nextString()
                        "formatted_net_revenue" -> cashDrawerModel.formattedNetRevenue = reader.nextString()
                        "is_synced" -> cashDrawerModel.isSynced = reader.nextString()
                        "closing_balance" -> cashDrawerModel.closingBalance = reader.nextString()
                        "date" -> cashDrawerModel.date = reader.nextString()
                        "formatted_closing_balance" -> cashDrawerModel.formattedClosingBalance = reader.nextString()
                        "date_long" -> cashDrawerModel.dateLong = reader.nextString()
                        "cash_drawer_items" -> {
                            // The items arrive as a JSON string holding an array
                            val cashDrawerItemsString = reader.nextString()
                            // An empty string or "[]" leaves cashDrawerItems at the model's
                            // default; any other text must be a valid JSON array, or fromJson
                            // throws.
                            if (cashDrawerItemsString != "" && cashDrawerItemsString != "[]") {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds CashDrawerItems objects instead of untyped maps.
                                val cashDrawerItemType = object : TypeToken<List<CashDrawerItems>>() {}.type
                                cashDrawerModel.cashDrawerItems = Gson().fromJson<List<CashDrawerItems>>(cashDrawerItemsString, cashDrawerItemType)
                            }
                        }
                        "opening_balance" -> cashDrawerModel.openingBalance = reader.nextString()
                        "formatted_in_amount" -> cashDrawerModel.formattedInAmount = reader.nextString()
                        "in_amount" -> cashDrawerModel.inAmount = reader.nextString()
                        "formatted_opening_balance" -> cashDrawerModel.formattedOpeningBalance = reader.nextString()
                        "formatted_out_amount" -> cashDrawerModel.formattedOutAmount = reader.nextString()
                        "out_amount" -> cashDrawerModel.outAmount = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                // An object with none of the listed keys still adds a model that holds only
                // default values.
                cashDrawerArray.add(cashDrawerModel)
                reader.endObject()
            } else {
                reader.skipValue()
            }
        }
        reader?.endArray()
        return cashDrawerArray
    }

    override fun write(out: JsonWriter?, value: List<CashDrawerModel>?) {
    }
}

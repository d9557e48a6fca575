/*
 * Streams a JSON array of tax objects into Tax entities. taxId is kept as an int; name, rate and
 * type are kept as text; is_enabled is true only for 1. Unknown keys and non-object elements are
 * skipped.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.Tax

class TaxTypeAdapter : TypeAdapter<List<Tax>>() {

    /**
     * A null reader skips every step and returns an empty list.
     */
    override fun read(reader: JsonReader?): List<Tax> {
        reader?.beginArray()
        val taxes = ArrayList<Tax>()
        while (reader != null && reader.hasNext()) {
            val tax = Tax()
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "taxId" -> tax.taxId = reader.nextInt()
                        "tax_name" -> tax.taxName = reader.nextString()
                        "tax_rate" -> tax.taxRate = reader.nextString()
                        "type" -> tax.type = reader.nextString()
                        "is_enabled" -> tax.isEnabled = reader.nextInt() == 1
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                taxes.add(tax)
            } else {
                // Non-object elements are consumed and yield no Tax, so the list can be shorter
                // than the array.
                reader.skipValue()
            }
        }
        reader?.endArray()
        return taxes
    }

    override fun write(out: JsonWriter?, value: List<Tax>?) {
    }
}

/*
 * Reads a JSON array of product options into Options objects, one for each object element, and
 * steps over any other element. Inside each object the known keys set matching properties, with
 * option_type going into type. option_values carries a JSON string that a fresh Gson decodes into
 * a list of OptionValues.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import java.io.IOException

class OptionsTypeAdapter : TypeAdapter<List<Options?>?>() {
    override fun write(out: JsonWriter?, value: List<Options?>?) {
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): List<Options> {
        reader?.beginArray()
        val messages: MutableList<Options> = ArrayList()
        while (reader?.hasNext() ?: false) {
            val module: Options = Options()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    when ( reader?.nextName()) {
                        "option_values" -> {
                            val data = reader?.nextString()
                            // An empty string or "[]" skips decoding and leaves optionValues at
                            // the default from Options().
                            if (!data.equals("") && !data.equals("[]")) {
                                val listPaymentsType = object : TypeToken<List<OptionValues?>?>() {}.getType()
                                module.optionValues = (Gson().fromJson(data, listPaymentsType))
                            }
                        }
                        "sort_order" -> module.sortOrder = (reader?.nextInt())
                        "option_name" -> module.optionName = (reader?.nextString())
                        "option_type" -> module.type = (reader?.nextString())
                        "option_id" -> module.optionId = (reader?.nextInt())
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

/*
 * Reads a JSON array of hold-cart records into a list of HoldCart objects, with one entity for
 * each array element that is an object. Keys are matched against fixed names. Values are read as
 * strings, except holdCartId, which is read as a long, and cart_data, whose string holds nested
 * JSON that a fresh Gson decodes into a CartModel. Keys not listed are skipped, so those
 * properties keep their HoldCart() defaults.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.model.CartModel
import java.io.IOException

class HoldCartTypeAdapter : TypeAdapter<List<HoldCart?>?>() {
    override fun write(out: JsonWriter?, value: List<HoldCart?>?) {
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): List<HoldCart> {
        reader?.beginArray()
        val messages: MutableList<HoldCart> = ArrayList()
        // A null reader makes this false at once, so the method returns an empty list without
        // reading anything.
        while (reader?.hasNext() ?: false) {
            val module: HoldCart = HoldCart()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    when ( reader?.nextName()) {
                        "is_synced" -> module.isSynced = reader?.nextString()
                        "qty" -> module.qty = reader?.nextString()
                        "date" -> module.date = (reader?.nextString())
                        "time" -> module.time = (reader?.nextString())
                        "cart_data" -> {
                            val data = reader?.nextString()
                            // Empty strings and empty arrays leave the cart data unset
                            if (!data.equals("") && !data.equals("[]")) {
                                val listPaymentsType = object : TypeToken<CartModel>() {}.getType()
                                module.cartData = (Gson().fromJson(data, listPaymentsType))
                            }
                        }
                        "holdCartId" -> module.holdCartId = (reader?.nextLong())
                        else -> {
                            reader?.skipValue()
                        }
                    }
                }
                messages.add(module)
                reader?.endObject()

            } else {
                // Non-object elements are consumed but add nothing, so [{"qty":"2"}, 5] yields one
                // HoldCart with qty "2".
                reader?.skipValue()
            }

        }
        reader?.endArray()
        return messages
    }
}

/*
 * Reads a JSON array of payment methods into PaymentType objects, one for each object element, and
 * skips other elements and unknown keys. The flags come in two forms. is_default and is_credit are
 * numbers that count as true only when they equal 1, while is_active must be a JSON boolean.
 * typeId is read as a long and type as a string.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import java.io.IOException

class PaymentTypeAdapter : TypeAdapter<List<PaymentType?>?>() {
    override fun write(out: JsonWriter?, value: List<PaymentType?>?) {
    }

    @Throws(IOException::class)
        override fun read(reader: JsonReader?): List<PaymentType> {
        reader?.beginArray()
        val messages: MutableList<PaymentType> = ArrayList()
        while (reader?.hasNext() ?: false) {
            val module: PaymentType = PaymentType()
            val token = reader?.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader?.beginObject()
                while (reader?.hasNext()!!) {
                    when ( reader?.nextName()) {
                        "is_default" -> module.isDefault = (reader?.nextInt() == 1)
                        "is_active" -> module.isActive = (reader!!.nextBoolean())
                        "is_credit" -> module.isCredit = (reader?.nextInt()==1)

                        "typeId" -> module.typeId = (reader!!.nextLong())
                        "type" -> module.type = (reader?.nextString())

                        else -> {
                            reader?.skipValue()
                        }
                    }
                }
                messages.add(module)
                reader?.endObject()
            } else {
                // A non-object element, such as a bare string, is consumed without producing a
                // PaymentType.
                reader?.skipValue()
            }

        }
        reader?.endArray()
        return messages
    }
}

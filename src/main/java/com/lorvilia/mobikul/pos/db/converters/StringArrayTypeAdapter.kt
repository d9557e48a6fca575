/*
 * Reads a JSON array of scalar values into a list of strings. Numbers come back as their text,
 * while a null element or a nested array or object makes nextString throw.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class StringArrayTypeAdapter : TypeAdapter<List<String>>() {

    @Throws(JsonParseException::class, IOException::class)
    override fun read(json: JsonReader): List<String> {
        val list = ArrayList<String>()
        json.beginArray()
        while (json.hasNext()) {
            list.add(json.nextString()!!)
        }
        json.endArray()
        return list
    }

    override fun write(json: JsonWriter?, value: List<String>?) {
    }
}

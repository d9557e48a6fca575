/*
 * Streams a JSON array of floor objects into FloorModel instances, copying floor_name, floor_id
 * and id directly and skipping unknown keys. The tables field arrives as a JSON string holding its
 * own array, which a plain Gson parses separately into a list of Tables. DBConverter.toFloors
 * registers this adapter for List<FloorModel>.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.model.Tables

class FloorTypeAdapter : TypeAdapter<List<FloorModel>>() {
    override fun write(out: JsonWriter?, value: List<FloorModel>?) {

    }

    /**
     * With a null reader no array is opened and the loop never runs, so the result is an empty
     * list.
     */
    override fun read(reader: JsonReader?): MutableList<FloorModel> {
        reader?.beginArray()
        val list = mutableListOf<FloorModel>()
        while (reader != null && reader.hasNext()) {
            val model = FloorModel()
            val token = reader.peek()
            // Elements that are not objects, such as a bare number, are skipped and add nothing to
            // the list.
            if (token == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "floor_name" -> {
                            model.floorName = reader.nextString()
                        }
                        "floor_id" -> {
                            model.floorId = reader.nextString()
                        }
                        "id" -> {
                            // nextInt accepts a JSON number or a numeric string and throws for
                            // anything else.
                            model.id = reader.nextInt()
                        }
                        "tables" -> {
                            // tables are stored as a JSON string
                            val json = reader.nextString()
                            // For "" or "[]", nextString has already consumed the value, so
                            // continue moves on to the next key and tables keeps FloorModel's
                            // default.
                            if (json == "" || json == "[]")
                                continue
                            else {
                                val gson = Gson()
                                val o = gson.fromJson<List<Tables>>(json, object : TypeToken<List<Tables>>() {}.type)
                                model.tables = o
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                list.add(model)
                // endObject must follow the inner loop so that the reader sits at the next array
                // element before the outer loop peeks again.
                reader.endObject()
            } else {
                reader.skipValue()
            }
        }
        reader?.endArray()

        return list
    }
}

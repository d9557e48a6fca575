/*
 * Streams a JSON array of sale-line objects into SalesLines entities, copying each known key onto
 * a new instance and skipping unknown keys and non-object elements. Most values stay as text. The
 * nested product is JSON text decoded into a single Product, while product_options and options are
 * stored as raw text without decoding.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines

class SalesLinesTypeAdapter : TypeAdapter<List<SalesLines>>() {

    override fun read(reader: JsonReader?): List<SalesLines> {
        reader?.beginArray()
        val salesLines = ArrayList<SalesLines>()
        while (reader != null && reader.hasNext()) {
            val salesLine = SalesLines()
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while(reader.hasNext()) {
                    // A JSON null on a listed key, or an object where text is expected, makes the
                    // typed read throw, and a duplicate key keeps its last value. is_inclusive_tax
                    // counts only 1 as true.
                    when (reader.nextName()) {
                        "uom_id" -> salesLine.uom_id = reader.nextString()
                        "line_total" -> salesLine.line_total = reader.nextString()
                        "barcode" -> salesLine.barcode = reader.nextString()
                        "product_varient" -> salesLine.product_varient = reader.nextString()
                        "confirm_qty" -> salesLine.confirm_qty = reader.nextString()
                        "discount" -> salesLine.discount = reader.nextString()
                        "date_long" -> salesLine.dateLong = reader.nextString()
                        "unit_price"-> salesLine.unit_price = reader.nextString()
                        "tax_amount"-> salesLine.tax_amount = reader.nextString()
                        "is_free"->salesLine.is_free = reader.nextString()
                        "is_inclusive_tax"->salesLine.isIs_inclusive_tax=reader.nextInt() == 1
                        "product"->{
                            val string = reader.nextString()
                            if (string != "" && string != "[]") {
                                // product holds a whole Product as JSON text, decoded with a fresh
                                // Gson; an empty string or "[]" leaves products unset. A product
                                // sent as a real JSON object rather than text would make
                                // nextString throw.
                                salesLine.products = Gson().fromJson<Product>(string, object : TypeToken<Product>() {
                                }.type)
                            }
                        }"product_options"->{
                            salesLine.product_options=reader.nextString()
                        }"options"->{
                            salesLine.options=reader.nextString()
                        }"sub_total"->{
                            salesLine.sub_total=reader.nextString()
                        }"actual_quantity"->{
                            salesLine.actual_quantity=reader.nextString()
                        }"recordId"->{
                            // recordId is read as a long, so a quoted "42" works but 42.5 throws.
                            salesLine.recordId=reader.nextLong()
                        }"uom"->{
                            salesLine.uom=reader.nextString()
                        }"product_id"->{
                            salesLine.product_id=reader.nextString()
                        }"remote_sale_id"->{
                            salesLine.remote_sale_id=reader.nextString()
                        }"product_name"->{
                            salesLine.product_name= reader.nextString()
                        }"sale_id"->{
                            salesLine.sale_id= reader.nextString()
                        }"quantity"->{
                            salesLine.quantity= reader.nextString()
                        }"net_total"->{
                            salesLine.net_total=reader.nextString()
                        }else ->reader.skipValue()

                    }
                }
                // A line is added even when none of its keys matched, giving one entry per object
                // element.
                salesLines.add(salesLine)
                reader.endObject()
            } else {
                // Non-object elements are consumed and dropped, so the list can be shorter than
                // the array.
                reader.skipValue()
            }
        }
        reader?.endArray()

        return salesLines
    }

    override fun write(out: JsonWriter?, value: List<SalesLines>?) {

    }
}

/*
 * Turns a JSON array of product objects into a list of Product entities by streaming it with a
 * JsonReader, one object at a time. Each known key is copied onto a fresh Product. Values that
 * carry their own JSON text are decoded again with a separate Gson instance, and unknown keys are
 * skipped. Elements that are not objects add nothing, and a null reader yields an empty list.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.model.ProductCategoryModel

class ProductTypeAdapter : TypeAdapter<List<Product>>() {

    override fun read(reader: JsonReader?): List<Product> {
        reader?.beginArray()
        val products = ArrayList<Product>()
        while (reader != null && reader.hasNext()) {
            val product = Product()
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    // nextString also returns JSON numbers as text, and the nextInt flags count
                    // only 1 as true. A JSON null, or true/false on an int key, makes the read
                    // throw. low_stock_qty goes through toInt, so "7" gives 7 and non-numeric text
                    // throws. A repeated key keeps its last value.
                    when (reader.nextName()) {
                        "product_name" -> product.productName = reader.nextString()
                        "quantity" -> product.quantity = reader.nextString()
                        "product_tax" -> {
                            // product_tax is JSON text holding a Tax object, so it is decoded a
                            // second time; an empty string or "[]" leaves productTax at its
                            // default. productCategories and options below follow the same rule.
                            val string = reader.nextString()
                            if (string != "" && string != "[]") {
                                product.productTax = Gson().fromJson<Tax>(string, object : TypeToken<Tax>() {
                                }.type)
                            }
                        }
                        "low_stock_qty" -> product.lowStockQty = reader.nextString()?.toInt() ?: 0
                        "image" -> product.image = reader.nextString()
                        "productCategories" -> {
                            val string = reader.nextString()
                            if (string != "" && string != "[]") {
                                product.productCategories = Gson().fromJson(string, object: TypeToken<List<ProductCategoryModel>>(){}.type)
                            }
                        }
                        "stock_availability" -> product.isStock = reader.nextInt() == 1
                        "is_enabled" -> product.isEnabled = reader.nextInt() == 1
                        "options" -> {
                            val string = reader.nextString()
                            if (string != "" && string != "[]") {
                                product.options = Gson().fromJson(string, object: TypeToken<List<Options>>(){}.type)
                            }
                        }
                        "pId" -> product.pId = reader.nextInt()
                        "weight" -> product.weight = reader.nextString()
                        "formatted_price" -> product.formattedPrice = reader.nextString()
                        "price" -> product.price = reader.nextString()
                        "barCode" -> product.barCode = reader.nextString()
                        "return_qty" -> product.returnQty = reader.nextString()
                        "hsncode" -> product.hsncode = reader.nextString()
                        "is_taxable_goods_applied" -> product.isTaxableGoodsApplied = reader.nextInt() == 1
                        "extras" -> {
                            val string = reader.nextString()
                            // extras is kept as raw JSON text, not decoded; a blank value or "[]"
                            // becomes "{}" so it still reads as an object.
                            product.extras = if (string != "" && string != "[]") string else "{}"
                            val extras = object : TypeToken<Extras>() {

                            }.type
                        }
                        "mrp" -> product.mrp = reader.nextString()
                        "tags" -> product.tags = reader.nextString()
                        "track_inventory" -> product.isTrackInventory = reader.nextInt() == 1
                        "product_s_deccription" -> product.productShortDes = reader.nextString()
                        "sortOrder" -> product.sortOder = reader.nextInt()
                        "return_cart_qty" -> product.returnCartQty = reader.nextString()
                        "description" -> product.description = reader.nextString()

                        "special_price" -> product.specialPrice = reader.nextString()
                        "sku" -> product.sku = reader.nextString()
                        "purchase_cost" -> product.purchaseCost = reader.nextString()
                        "discount" -> product.discount=reader.nextDouble().toFloat()
                        "is_inclusive"-> product.isInclusive=reader.nextInt() == 1
                        "formatted_discount"-> product.formattedDiscount=reader.nextString()
                        "formatted_special_price"-> product.formattedSpecialPrice=reader.nextString()
                        else -> {
                            // skipValue consumes the whole value of an unlisted key, nested
                            // objects included, so the loop resumes at the next name.
                            reader.skipValue()
                        }
                    }
                }
                // The product is kept even if none of its keys matched, so {} yields a Product
                // with all defaults.
                products.add(product)
                reader.endObject()
            } else {
                // Non-object elements such as numbers or nested arrays are consumed and dropped,
                // so the result can be shorter than the input array.
                reader.skipValue()
            }
        }
        reader?.endArray()

        return products
    }


    override fun write(out: JsonWriter?, value: List<Product>?) {
    }
}

/*
 * Streams a JSON array of customer records into Customer objects using Gson's JsonReader. Matching
 * keys are copied into the customer fields: customerId and isDefault are read as integers,
 * isVendor becomes a boolean, and unknown keys are skipped. The extras field is itself a
 * JSON-encoded object string, so it is decoded separately with a new Gson instance. Elements that
 * are not objects are skipped.
 */
package com.lorvilia.mobikul.pos.db.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.model.Extras

class CustomerTypeAdapter : TypeAdapter<List<Customer>>() {

    /**
     * The reader must be at the start of an array; a null reader yields an empty list.
     */
    override fun read(reader: JsonReader?): MutableList<Customer> {
        reader?.beginArray()
        val customerArray = ArrayList<Customer>()
        while (reader != null && reader.hasNext()) {
            val customerModel = Customer()
            val token = reader.peek()
            if (token == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    // nextInt accepts a number or a numeric string such as "12", but throws on a
                    // non-integer such as "abc". For isVendor, only 1 gives true, while 0 or 2
                    // give false.
                    when (reader.nextName()) {
                        "customerId" -> customerModel.customerId = reader.nextInt()
                        "customer_first_name" -> customerModel.firstName = reader.nextString()
                        "customer_last_name" -> customerModel.lastName = reader.nextString()
                        "account_balance" -> customerModel.accountBalance = reader.nextString()
                        "credit_limit" -> customerModel.creditLimit = reader.nextString()
                        "credit_balance" -> customerModel.creditBalance = reader.nextString()
                        "city" -> customerModel.city = reader.nextString()
                        "state" -> customerModel.state = reader.nextString()
                        "country" -> customerModel.country = reader.nextString()
                        "address_line" -> customerModel.addressLine = reader.nextString()
                        "postal_code" -> customerModel.postalCode = reader.nextString()
                        "email" -> customerModel.email = reader.nextString()
                        "contact_number" -> customerModel.contactNumber = reader.nextString()
                        "isDefault" -> customerModel.isDefault = reader.nextInt()
                        "isVendor" -> customerModel.isVendor = reader.nextInt() == 1
                        "extras" -> {
                            // The extras arrive as a JSON string holding an object
                            var extras = reader.nextString()
                            // An empty string or "[]" leaves extras at the Customer default, since
                            // an array cannot be read into the Extras object type.
                            if (extras != "" && extras != "[]") {
                                if (extras == "" || extras == "[]") extras = "{}"
                                // The TypeToken gives Gson Extras as the target type.
                                val customersType = object : TypeToken<Extras>() {}.type
                                customerModel.extras = Gson().fromJson(extras, customersType)
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                // Each object adds one Customer, even one with no matching keys.
                customerArray.add(customerModel)
                reader.endObject()
            } else {
                reader.skipValue()
            }
        }
        // Consuming the closing bracket leaves the reader just after the list.
        reader?.endArray()
        return customerArray
    }

    override fun write(out: JsonWriter?, value: List<Customer>?) {
    }
}

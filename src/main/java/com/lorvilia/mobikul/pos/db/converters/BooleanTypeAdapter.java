/*
 * A Gson deserializer that turns loosely typed JSON values into a Java Boolean, picking a branch
 * by the primitive's kind.
 */
package com.lorvilia.mobikul.pos.db.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

// Reads booleans sent as JSON booleans, "true"/"false" strings or 0/1 numbers; anything else is false.
class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Boolean myBoolean = false;
        if (((JsonPrimitive) jsonElement).isBoolean()) {
            return jsonElement.getAsBoolean();
        } else if (((JsonPrimitive) jsonElement).isString()) {
            String value = jsonElement.getAsString();

            // The string match ignores case, so "TRUE" and "False" are accepted, while text such
            // as "yes" keeps the default false.
            if (value.equalsIgnoreCase("true")) {
                myBoolean = true;
            } else if (value.equalsIgnoreCase("false")) {
                myBoolean = false;
            }
        } else {
            // Numbers land here: 1 gives true and 0 gives false, and any other value, such as 2,
            // keeps the starting false.
            int i = jsonElement.getAsInt();

            if (i == 0) {
                myBoolean = false;
            } else if (i == 1) {
                myBoolean = true;
            }
        }
        return myBoolean;
    }
}

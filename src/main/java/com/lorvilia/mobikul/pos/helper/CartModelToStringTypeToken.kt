/*
 * Gives Gson a TypeToken that captures the CartModel type for conversion.
 */
package com.lorvilia.mobikul.pos.helper

import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.pos.model.CartModel

class CartModelToStringTypeToken : TypeToken<CartModel>()

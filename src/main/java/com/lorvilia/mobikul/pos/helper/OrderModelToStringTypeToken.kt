/*
 * Gives Gson a TypeToken that captures the OrderEntity type for conversion.
 */
package com.lorvilia.mobikul.pos.helper

import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.pos.db.entity.OrderEntity

class OrderModelToStringTypeToken : TypeToken<OrderEntity>()

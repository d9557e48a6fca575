/*
 * Immutable contact record; as a data class it gets value equality, copy and component functions.
 */
package com.lorvilia.mobikul.pos.model

data class Contact(
    val name: String,
    val phoneNumber: String,
    val email: String,
    val country: String,
    val flagResId: Int
)

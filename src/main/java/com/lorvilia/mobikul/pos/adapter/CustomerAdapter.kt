/*
 * Declares the package-level string constant customer_sort.
 */
package com.lorvilia.mobikul.pos.adapter

const val customer_sort = "customer_sort"

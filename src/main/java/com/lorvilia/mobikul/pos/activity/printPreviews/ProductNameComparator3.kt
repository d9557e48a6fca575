/*
 * Case-insensitive product name ordering; lowercasing with Locale.ROOT stops the device's locale
 * rules from changing the order.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.db.entity.Product
import java.util.Locale

class ProductNameComparator3: Comparator<Product> {
    override fun compare(o1: Product, o2: Product): Int {
        return compareValues(o1.productName.lowercase(Locale.ROOT),o2.productName.lowercase(Locale.ROOT))
    }
}

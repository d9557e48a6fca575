/*
 * Sorts products by name without regard to case; lowercasing with Locale.ROOT keeps the order the
 * same whatever the device locale.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.db.entity.Product
import java.util.Locale

class ProductNameComparator: Comparator<Product> {
    override fun compare(o1: Product, o2: Product): Int {
        return compareValues(o1.productName.lowercase(Locale.ROOT),o2.productName.lowercase(Locale.ROOT))
    }
}

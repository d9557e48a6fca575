/*
 * Orders products alphabetically by name, ignoring case; Locale.ROOT lowercasing keeps results the
 * same on every device locale.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.db.entity.Product
import java.util.Locale

class ProductNameComparator2: Comparator<Product> {
    override fun compare(o1: Product, o2: Product): Int {
        return compareValues(o1.productName.lowercase(Locale.ROOT),o2.productName.lowercase(Locale.ROOT))
    }
}

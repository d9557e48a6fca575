/*
 * Sorts pairs in descending order by the PurchaseReportModel's own ordering, using swapped
 * compareValues arguments; the first components are ignored.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.model.PurchaseReportModel

class PurchaseReportDescendingComparator : Comparator<Pair<*, PurchaseReportModel>> {
    override fun compare(o1: Pair<*, PurchaseReportModel>, o2: Pair<*, PurchaseReportModel>) = compareValues(o2.second, o1.second)
}

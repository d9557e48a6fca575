/*
 * Sorts pairs in descending order of their OrderReportModel by swapping the compareValues
 * arguments; the first components are ignored.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.model.OrderReportModel

class OrderReportDescendingComparator : Comparator<Pair<*, OrderReportModel>> {
    override fun compare(o1: Pair<*, OrderReportModel>, o2: Pair<*, OrderReportModel>) = compareValues(o2.second, o1.second)
}

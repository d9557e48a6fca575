/*
 * Private comparator that sorts pairs in descending order by the OrderReportModel's own ordering,
 * with compareValues arguments swapped; the first components play no part.
 */
package com.lorvilia.mobikul.pos.activity.printPreviews

import com.lorvilia.mobikul.pos.model.OrderReportModel

private class OrderReportPairComparator : Comparator<Pair<*, OrderReportModel>> {
    override fun compare(o1: Pair<*, OrderReportModel>, o2: Pair<*, OrderReportModel>) = compareValues(o2.second, o1.second)
}

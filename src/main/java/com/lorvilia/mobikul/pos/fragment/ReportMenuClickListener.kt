/*
 * Maps report menu rows to print actions: 0 calls gotoReportPrint(false), 1 calls
 * gotoReportPrint(true) and 2 calls gotoTaxReportPrint. After any click the menu is dismissed.
 */
package com.lorvilia.mobikul.pos.fragment

import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

internal class ReportMenuClickListener(private val fragment: SalesInvoiceFragment) :
    Function3<Int, PowerMenuItem, PowerMenu, Unit> {
    override fun invoke(position: Int, item: PowerMenuItem, menu: PowerMenu) {
        when (position) {
            0 -> fragment.gotoReportPrint(false)
            1 -> fragment.gotoReportPrint(true)
            2 -> fragment.gotoTaxReportPrint()
        }
        menu.dismiss()
    }
}

/*
 * Builds invoice properties for one order and passes them to ZTcTemplate.initEgs during
 * construction, then logs the result. Every unit identity and address value is a fixed literal, so
 * each instance uses the same unit data and only the OrderEntity differs.
 */
package com.lorvilia.mobikul.pos.Zatca.egs

import com.lorvilia.mobikul.pos.Zatca.templates.ZTcTemplate
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.utils.MCLog

import org.dom4j.Document

class ZATCASimplifiedTaxInvoice (orderEntity: OrderEntity) {

    var xmlDocmnet: Document? = null

    /**
     * All the work runs in the constructor, so creating an instance is enough to call initEgs and
     * write the log.
     */
    init {
        var ZATCASimplifiedTaxInvoice =  ZTcTemplate()

        var egs_info = EGS.EGSUnitInfo()
        egs_info.uuid = "6f4d20e0-6bfe-4a80-9389-7dabe6620f12"
        egs_info.custom_id = "EGS1-886431145"
        egs_info.model = "IOS"
        egs_info.CRN_number = "454634645645654"
        egs_info.VAT_name = "Sample Trader"
        egs_info.VAT_number = "300000000000003"
        var location =  EGS.EGSUnitLocation()

        location.city = "Sample City"
        location.city_subdivision = "West"
        location.street = "Sample Street"
        location.plot_identification = "0000"
        location.building = "0000"
        location.postal_zone = "12345"

        egs_info.location = location
        egs_info.branch_name = "Sample Trader"
        egs_info.branch_industry = "Food";


        var invoiceTypes =  ZTcTemplate.ZATCAInvoiceTypes.INVOICE

        // The same egs_info object fills both of the first two arguments, so a change made through
        // one is seen through the other.
        var ZATCASimplifiedInvoiceProps = ZTcTemplate.ZATCASimplifiedInvoiceProps(
                egs_info ,egs_info,"1","EGS1-886431145-1",
                "2022-03-13",
                "14:40:40",
                "NWZlY2ViNjZmZmM4NmYzOGQ5NTI3ODZjNmQ2OTZjNzljMmRiYzIzOWRkNGU5MWI0NjcyOWQ3M2EyN2ZiNTdlOQ==",
                orderEntity,
                null,
                invoiceTypes,null
        )
        // The return value of initEgs goes only to the log and is not kept.
        MCLog.d("ZATCA=============================",  ZATCASimplifiedTaxInvoice  .initEgs(ZATCASimplifiedInvoiceProps))
    }

}

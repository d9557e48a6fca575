/*
 * Groups two plain mutable holders for a unit's settings: EGSUnitInfo carries identity, tax, key,
 * certificate and credential fields and links to an EGSUnitLocation for the address. Every field
 * starts null except production, which starts false, so callers set each value they need before
 * use, as ZATCASimplifiedTaxInvoice does.
 */
package com.lorvilia.mobikul.pos.Zatca.egs

import java.security.PrivateKey

class EGS {
    class EGSUnitInfo {
        var uuid: String? = null
        var custom_id: String? = null
        var model: String? = null
        var CRN_number: String? = null
        var VAT_name: String? = null
        var VAT_number: String? = null
        var csrPem: String? = null
        /**
         * The key is held both as a PrivateKey object here and as a String in private_key, and
         * nothing here keeps the two in step.
         */
        var private_keyFile: PrivateKey? = null
        var csr: String? = null
        var private_key: String? = null
        var compliance_certificate: String? = null
        var compliance_api_secret: String? = null
        var compliance_api_requestID: Long? = null
        var vproduction_certificate: String? = null
        var production_api_secret: String? = null
        var branch_name: String? = null
        var branch_industry: String? = null
        var location: EGSUnitLocation? = null
        var production: Boolean = false

    }

    class EGSUnitLocation {
        var city: String? = null
        var city_subdivision: String? = null
        var street: String? = null
        var plot_identification: String? = null
        var building: String? = null
        var postal_zone: String? = null
    }
}

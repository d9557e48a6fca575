package com.lorvilia.mobikul.pos.Zatca.egs

import java.security.PrivateKey

/**
 * Subject and extension values for one CSR, and, once generated, the CSR (Base64 DER), its PEM
 * text and the new private key.
 */
class CsrGeneratorDto {
    var commonName: String? = null
    var serialNumber: String? = null
    var organizationIdentifier: String? = null
    var organizationUnitName: String? = null
    var organizationName: String? = null
    var countryName: String? = null
    var invoiceType: String? = null
    var location: String? = null
    var industry: String? = null

    var csr: String? = null
    var csrPemFormat: String? = null
    var privateKey: String? = null
    var privateKeyfile: PrivateKey? = null

    override fun toString(): String {
        return "CsrGeneratorDto(commonName=$commonName, serialNumber=$serialNumber, " +
            "organizationIdentifier=$organizationIdentifier, organizationUnitName=$organizationUnitName, " +
            "organizationName=$organizationName, countryName=$countryName, invoiceType=$invoiceType, " +
            "location=$location, industry=$industry, csr=$csr)"
    }
}

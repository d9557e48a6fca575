package com.lorvilia.mobikul.pos.Zatca.egs.einvoicing.signing.service.model

/**
 * invoiceHash is the Base64 SHA-256 of the invoice without its signature parts; singedXML is the
 * invoice with the signature extension added.
 */
data class InvoiceSigningResult(
    var invoiceHash: String?,
    var singedXML: String?
)

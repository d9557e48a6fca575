/*
 * Builds ZATCA invoice XML, a CSR configuration and XAdES signature fragments by substituting text
 * into fixed templates, and drives device onboarding and reporting against the ZATCA API. initEgs
 * is the entry point. It copies invoiceTemplate into the shared populated_template field and fills
 * the party, header, payment, discount, tax, total and line markers through the populate helpers.
 * It then generates a CSR and runs the compliance, signing, compliance check, production CSID and
 * report requests one after another. Each request runs on Dispatchers.IO but is awaited inside
 * runBlocking, so the caller blocks until the whole sequence ends, while keys and credentials pass
 * between steps through the mutable supplier EGSUnitInfo in the props.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import android.util.Base64
import com.lorvilia.mobikul.pos.Zatca.ZatcaRequest
import com.lorvilia.mobikul.pos.Zatca.egs.CsrGenerationService
import com.lorvilia.mobikul.pos.Zatca.egs.CsrGeneratorDto
import com.lorvilia.mobikul.pos.Zatca.egs.EGS
import com.lorvilia.mobikul.pos.Zatca.egs.InvoiceSigningService
import com.lorvilia.mobikul.pos.Zatca.egs.einvoicing.signing.service.model.InvoiceSigningResult
import com.lorvilia.mobikul.pos.connections.ApiUtils
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.Serializable
import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody

/**
 * All templates are instance properties, and populated_template is per-instance working state, so
 * two initEgs calls running at once on one instance would overwrite each other's result.
 */
open class ZTcTemplate:Serializable {
    /**
     * OpenSSL req configuration whose SET_ markers populateCSRConfig fills in; the config treats
     * lines starting with # as comments, so SET_PRIVATE_KEY_PASS sits on a commented line and its
     * value has no effect on the parsed settings.
     */
    var templateCSR = """# ------------------------------------------------------------------
    # Default section for "req" command options
    # ------------------------------------------------------------------
    [req]

    # Password for reading in existing private key file
    # input_password = SET_PRIVATE_KEY_PASS

    # Prompt for DN field values and CSR attributes in ASCII
    prompt = no
    utf8 = no

    # Section pointer for DN field options
    distinguished_name = my_req_dn_prompt

    # Extensions
    req_extensions = v3_req

    [ v3_req ]
    #basicConstraints=CA:FALSE
    #keyUsage = digitalSignature, keyEncipherment
    # Production or Testing Template (TSTZATCA-Code-Signing - ZATCA-Code-Signing)
    1.3.6.1.4.1.311.20.2 = ASN1:UTF8String:SET_PRODUCTION_VALUE
    subjectAltName=dirName:dir_sect

    [ dir_sect ]
    # EGS Serial String (1-SolutionName|2-ModelOrVersion|3-serialNumber)
    SN = SET_EGS_SERIAL_NUMBER
    # VAT Registration String of TaxPayer (Organization identifier [15 digits begins with 3 and ends with 3])
    UID = SET_VAT_REGISTRATION_NUMBER
    # Invoice type (TSCZ)(1 = supported, 0 not supported) (Tax, Simplified, future use, future use)
    title = 0100
    # Location (branch address or website)
    registeredAddress = SET_BRANCH_LOCATION
    # Industry (industry sector name)
    businessCategory = SET_BRANCH_INDUSTRY

    # ------------------------------------------------------------------
    # Section for prompting DN field values to create "subject"
    # ------------------------------------------------------------------
    [my_req_dn_prompt]
    # Common name (EGS TaxPayer PROVIDED ID [FREE TEXT])
    commonName = SET_COMMON_NAME

    # Organization Unit (Branch name)
    organizationalUnitName = SET_BRANCH_NAME

    # Organization name (Tax payer name)
    organizationName = SET_TAXPAYER_NAME

    # ISO2 country code is required with US as default
    countryName = SA
""".trimIndent()

    /**
     * Billing reference fragment that populateInvBillingRefTemplate fills with the referenced
     * invoice number after the Invoice Number: label.
     */
    var templateInvBillingRefTemplate = """   <cac:BillingReference>
    <cac:InvoiceDocumentReference>
    <cbc:ID>Invoice Number: SET_INVOICE_NUMBER</cbc:ID>
    </cac:InvoiceDocumentReference>
    </cac:BillingReference>`;"""

    /**
     * QR attachment fragment; its SET_QR_CODE_DATA marker takes the QR payload text.
     */
    var qrTemplate = """
<cac:AdditionalDocumentReference>
    <cbc:ID>QR</cbc:ID>
    <cac:Attachment>
    <cbc:EmbeddedDocumentBinaryObject mimeCode="text/plain">SET_QR_CODE_DATA</cbc:EmbeddedDocumentBinaryObject>
    </cac:Attachment>
    </cac:AdditionalDocumentReference>

""".trimIndent()


        /**
         * UBL invoice skeleton copied into populated_template at the start of each initEgs run.
         * Markers are plain words that String.replace swaps at every occurrence, so a repeated
         * marker gets the same value in each place; TT_TaxAmount, for example, appears in both
         * TaxTotal blocks and in the subtotal. Several markers sit at the start of a line next to
         * a real tag, so the fragment inserted there must bring its own indentation and line
         * breaks.
         */
        var invoiceTemplate = """<?xml version="1.0" encoding="UTF-8"?>
<Invoice xmlns="urn:oasis:names:specification:ubl:schema:xsd:Invoice-2" xmlns:cac="urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2" xmlns:cbc="urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2" xmlns:ext="urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2">
UBl_EXTENSTION    <cbc:ProfileID>reporting:1.0</cbc:ProfileID>
    <cbc:ID>SET_INVOICE_SERIAL_NUMBER</cbc:ID>
    <cbc:UUID>SET_TERMINAL_UUID</cbc:UUID>
    <cbc:IssueDate>SET_ISSUE_DATE</cbc:IssueDate>
    <cbc:IssueTime>SET_ISSUE_TIME</cbc:IssueTime>
    <cbc:InvoiceTypeCode name="0211010">SET_INVOICE_TYPE</cbc:InvoiceTypeCode>
    <cbc:DocumentCurrencyCode>SAR</cbc:DocumentCurrencyCode>
    <cbc:TaxCurrencyCode>SAR</cbc:TaxCurrencyCode>
<cac:BillingReference>
<cac:InvoiceDocumentReference>
   <cbc:ID>Invoice Number: SET_INVOICE_NUMBER</cbc:ID>
</cac:InvoiceDocumentReference>
</cac:BillingReference>
    <cac:AdditionalDocumentReference>
    <cbc:ID>ICV</cbc:ID>
    <cbc:UUID>SET_INVOICE_COUNTER_NUMBER</cbc:UUID>
    </cac:AdditionalDocumentReference>
    <cac:AdditionalDocumentReference>
    <cbc:ID>PIH</cbc:ID>
    <cac:Attachment>
    <cbc:EmbeddedDocumentBinaryObject mimeCode="text/plain">SET_PREVIOUS_INVOICE_HASH</cbc:EmbeddedDocumentBinaryObject>
    </cac:Attachment>
    </cac:AdditionalDocumentReference>
QR_COD    <cac:AccountingSupplierParty>
SUPPLIER_PARTY    </cac:AccountingSupplierParty>
  <cac:Delivery>
    <cbc:ActualDeliveryDate>ACTUAL_DELIVERY_DATE</cbc:ActualDeliveryDate>
    <cbc:LatestDeliveryDate>LAST_DELIVERY_DATE</cbc:LatestDeliveryDate>
  </cac:Delivery>
  <cac:AccountingCustomerParty>
CUSTOMER_PRTY  </cac:AccountingCustomerParty>
PAYMENT_MEANS  <cac:AllowanceCharge>
ALLOWANCE_CHARGE  </cac:AllowanceCharge>
  <cac:TaxTotal>
    <cbc:TaxAmount currencyID="SAR">TT_TaxAmount</cbc:TaxAmount>
    <cac:TaxSubtotal>
      <cbc:TaxableAmount currencyID="SAR">TT_TaxableAmount</cbc:TaxableAmount>
      <cbc:TaxAmount currencyID="SAR">TT_TaxAmount</cbc:TaxAmount>
      <cac:TaxCategory>
        <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5305">S</cbc:ID>
        <cbc:Percent>TT_Percent</cbc:Percent>
        <cac:TaxScheme>
          <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5153">VAT</cbc:ID>
        </cac:TaxScheme>
      </cac:TaxCategory>
    </cac:TaxSubtotal>
  </cac:TaxTotal>
   <cac:TaxTotal>
    <cbc:TaxAmount currencyID="SAR">TT_TaxAmount</cbc:TaxAmount>
  </cac:TaxTotal>  <cac:LegalMonetaryTotal>
    <cbc:LineExtensionAmount currencyID="SAR">LMT_LineExtensionAmount</cbc:LineExtensionAmount>
    <cbc:TaxExclusiveAmount currencyID="SAR">LMT_TaxExclusiveAmount</cbc:TaxExclusiveAmount>
    <cbc:TaxInclusiveAmount currencyID="SAR">LMT_TaxInclusiveAmount</cbc:TaxInclusiveAmount>
    <cbc:AllowanceTotalAmount currencyID="SAR">LMT_AllowanceTotalAmount</cbc:AllowanceTotalAmount>
    <cbc:PrepaidAmount currencyID="SAR">LMT_PrepaidAmount</cbc:PrepaidAmount>
    <cbc:PayableAmount currencyID="SAR">LMT_PayableAmount</cbc:PayableAmount>
  </cac:LegalMonetaryTotal>
  <cac:InvoiceLine>
INV_LINES  </cac:InvoiceLine>    </Invoice>""".trimIndent()

        /**
         * Party block shared by supplier and customer; initEgs copies it twice and fills each copy
         * separately. SET_CITY is a prefix of SET_CITY_SUBDIVISION, so the subdivision marker has
         * to be replaced first, or it would turn into the city value followed by _SUBDIVISION. The
         * country is fixed to SA.
         */
        var party_template = """    <cac:Party>
    <cac:PartyIdentification>
    <cbc:ID schemeID="CRN">SET_COMMERCIAL_REGISTRATION_NUMBER</cbc:ID>
    </cac:PartyIdentification>
    <cac:PostalAddress>
    <cbc:StreetName>SET_STREET_NAME</cbc:StreetName>
    <cbc:BuildingNumber>SET_BUILDING_NUMBER</cbc:BuildingNumber>
    <cbc:PlotIdentification>SET_PLOT_IDENTIFICATION</cbc:PlotIdentification>
    <cbc:CitySubdivisionName>SET_CITY_SUBDIVISION</cbc:CitySubdivisionName>
    <cbc:CityName>SET_CITY</cbc:CityName>
    <cbc:PostalZone>SET_POSTAL_NUMBER</cbc:PostalZone>
    <cac:Country>
    <cbc:IdentificationCode>SA</cbc:IdentificationCode>
    </cac:Country>
    </cac:PostalAddress>
    <cac:PartyTaxScheme>
    <cbc:CompanyID>SET_VAT_NUMBER</cbc:CompanyID>
    <cac:TaxScheme>
    <cbc:ID>VAT</cbc:ID>
    </cac:TaxScheme>
    </cac:PartyTaxScheme>
    <cac:PartyLegalEntity>
    <cbc:RegistrationName>SET_VAT_NAME</cbc:RegistrationName>
    </cac:PartyLegalEntity>
    </cac:Party>
"""

        /**
         * Body of the invoice-level discount that populateTotalDiscunt places between the
         * AllowanceCharge tags of invoiceTemplate; ChargeIndicator false marks it as an allowance,
         * and the tax category is fixed at S and 15 percent.
         */
        var allawanceChargeTemplate = """    <cbc:ID>TOTAL_DISCOUNT_lINE_ID</cbc:ID>
    <cbc:ChargeIndicator>false</cbc:ChargeIndicator>
    <cbc:AllowanceChargeReason>discount</cbc:AllowanceChargeReason>
    <cbc:Amount currencyID="SAR">TOTAL_DISCOUNT_AMOUNT</cbc:Amount>
    <cac:TaxCategory>
      <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5305">S</cbc:ID>
      <cbc:Percent>15</cbc:Percent>
      <cac:TaxScheme>
        <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5153">VAT</cbc:ID>
      </cac:TaxScheme>
    </cac:TaxCategory>
"""

        /**
         * Working copy of the invoice being built. initEgs resets it from invoiceTemplate, and
         * every populate helper reads and rewrites it, so the helpers only give a correct result
         * when called after that reset, once each. A second call finds its markers already gone
         * and changes nothing.
         */
        var populated_template = ""

        /**
         * Input for one initEgs run. egs_infoSuplier is changed during the run: it receives the
         * new CSR and private key, the compliance and production credentials, and the production
         * flag. signignResult receives the signing output. A null orderEnity makes every amount
         * fall back to 0.0 and leaves no invoice lines.
         */
        data class ZATCASimplifiedInvoiceProps(
            val  egs_infoCustomer:EGS. EGSUnitInfo,
            val  egs_infoSuplier:EGS. EGSUnitInfo,
            val  invoice_counter_string:String,
            val invoice_serial_string:String,
            val  issue_date:String,
            val  issue_time:String,
            val  previous_invoice_hash:String,
            val orderEnity:OrderEntity?,

            val cancelation: ZATCASimplifiedInvoicCancelation?,
            val  type:ZATCAInvoiceTypes?,
            var signignResult:InvoiceSigningResult?,
        )
        /**
         * Set only for credit and debit notes. When present, initEgs uses cancelation_type as the
         * invoice type code and canceled_invoice_String as the billing reference, and
         * populatePaymentTermsAndMean adds a PaymentMeans block built from payment_method and
         * reason.
         */
        interface ZATCASimplifiedInvoicCancelation{
            var cancelation_type:ZATCAInvoiceTypes
            var reason:String
            var canceled_invoice_String:String
            var payment_method:ZATCAPaymentMethods
        }

        open class ZATCASimplifiedInvoiceLineItem{
            var id=""
            var  name=""
            var quantity=""
            var tax_exclusive_price=""
            var  other_taxes:List<ZATCASimplifiedInvoiceLineItemTax> = mutableListOf()
            var  discounts:List<ZATCASimplifiedInvoiceLineItemDiscount> = mutableListOf()
            var  VAT_percent=""
        }

        open class ZATCASimplifiedInvoiceLineItemDiscount{
            var amount=""
            var  reason=""
        }
        open class ZATCASimplifiedInvoiceLineItemTax{
            var percent_amount=""

        }

        /**
         * toString returns the numeric code rather than the constant name, so templates receive,
         * for example, 381 for CREDIT_NOTE and 388 for INVOICE.
         */
        enum class ZATCAInvoiceTypes(private val value:String) {
    INVOICE("388"),
    DEBIT_NOTE("383"),CREDIT_NOTE("381");
            override fun toString(): String {
                return value
            }
        }

        sealed class ZATCAPaymentMethods() {
            val CASH="10"
            val CREDIT="30"
            val BANK_ACCOUNT="42"
            val BANK_CARD="48"
        }

        /**
         * Complete fixed sample invoice with both parties, one line and the totals already filled
         * in. Its amounts agree with each other: 2.00 pieces at 9.00 give 18.00, 15 percent of
         * 18.00 is 2.70, and 18.00 plus 2.70 gives the payable 20.70. initEgs passes this text,
         * not populated_template, to the signer.
         */
        var working = """<Invoice xmlns="urn:oasis:names:specification:ubl:schema:xsd:Invoice-2" xmlns:cac="urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2" xmlns:cbc="urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2" xmlns:ext="urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2">
    <cbc:ProfileID>reporting:1.0</cbc:ProfileID>
    <cbc:ID>EGS1-886431145-1</cbc:ID>
    <cbc:UUID>6f4d20e0-6bfe-4a80-9389-7dabe6620f12</cbc:UUID>
    <cbc:IssueDate>2022-03-13</cbc:IssueDate>
    <cbc:IssueTime>14:40:40</cbc:IssueTime>
    <cbc:InvoiceTypeCode name="0211010">388</cbc:InvoiceTypeCode>
    <cbc:DocumentCurrencyCode>SAR</cbc:DocumentCurrencyCode>
    <cbc:TaxCurrencyCode>SAR</cbc:TaxCurrencyCode>
    <cac:BillingReference>
        <cac:InvoiceDocumentReference>
            <cbc:ID>Invoice Number: EGS1-886431145-1</cbc:ID>
        </cac:InvoiceDocumentReference>
    </cac:BillingReference>
    <cac:AdditionalDocumentReference>
        <cbc:ID>ICV</cbc:ID>
        <cbc:UUID>1</cbc:UUID>
    </cac:AdditionalDocumentReference>
    <cac:AdditionalDocumentReference>
        <cbc:ID>PIH</cbc:ID>
        <cac:Attachment>
            <cbc:EmbeddedDocumentBinaryObject mimeCode="text/plain">NWZlY2ViNjZmZmM4NmYzOGQ5NTI3ODZjNmQ2OTZjNzljMmRiYzIzOWRkNGU5MWI0NjcyOWQ3M2EyN2ZiNTdlOQ==</cbc:EmbeddedDocumentBinaryObject>
        </cac:Attachment>
    </cac:AdditionalDocumentReference>
    <cac:AdditionalDocumentReference>
        <cbc:ID>QR</cbc:ID>
        <cac:Attachment>
            <cbc:EmbeddedDocumentBinaryObject mimeCode="text/plain">AQ1XZXNhbSBBbHphaGlyAg8zMDExMjE5NzI1MDAwMDMDFDIwMjItMDMtMTNUMTQ6NDA6NDBaBAUyMC43MAUEMi43MAYsUWFiRlkrdW1JTG4vUTJLSTZmdzh1U3l5MDVtRE53MnBzQ1hHa0FtbFpBVT0HYE1FVUNJRGgzRDF1SXU0YVova1k5WHcrVnpTaWVQM1Fzb25xcWFRUmVHd1EySXpmcEFpRUE2OFEwR0huUDRuZjAvVnBCT21iOVRUWUdKcEZDQmxLaE8yOElMZisvV0RvPQhYMFYwEAYHKoZIzj0CAQYFK4EEAAoDQgAEqwUXNOsEN7WIQBqHfrZ6FVfxgSPXpm36fGt63Yqxs8gw+uPxko5aES5JJjUi1CSYtcqD0VOBSTlJbujhslnJXwlHMEUCIEoHF/5WYPdvhzzZ26QR2Socu3objLsxwO3a/UN36LhAAiEAmOCV1LkOS2PR1HtOZAr99Xfaj2jRjRRItNDADX30nPA=</cbc:EmbeddedDocumentBinaryObject>
        </cac:Attachment>
    </cac:AdditionalDocumentReference><cac:Signature>
        <cbc:ID>urn:oasis:names:specification:ubl:signature:Invoice</cbc:ID>
        <cbc:SignatureMethod>urn:oasis:names:specification:ubl:dsig:enveloped:xades</cbc:SignatureMethod>
    </cac:Signature><cac:AccountingSupplierParty>
        <cac:Party>
            <cac:PartyIdentification>
                <cbc:ID schemeID="CRN">454634645645654</cbc:ID>
            </cac:PartyIdentification>
            <cac:PostalAddress>
                <cbc:StreetName>King Fahahd st</cbc:StreetName>
                <cbc:BuildingNumber>0000</cbc:BuildingNumber>
                <cbc:PlotIdentification>0000</cbc:PlotIdentification>
                <cbc:CitySubdivisionName>West</cbc:CitySubdivisionName>
                <cbc:CityName>Khobar</cbc:CityName>
                <cbc:PostalZone>31952</cbc:PostalZone>
                <cac:Country>
                    <cbc:IdentificationCode>SA</cbc:IdentificationCode>
                </cac:Country>
            </cac:PostalAddress>
            <cac:PartyTaxScheme>
                <cbc:CompanyID>301121972500003</cbc:CompanyID>
                <cac:TaxScheme>
                    <cbc:ID>VAT</cbc:ID>
                </cac:TaxScheme>
            </cac:PartyTaxScheme>
            <cac:PartyLegalEntity>
                <cbc:RegistrationName>Sample Taxpayer</cbc:RegistrationName>
            </cac:PartyLegalEntity>
        </cac:Party>
    </cac:AccountingSupplierParty>
    <cac:AccountingCustomerParty>
        <cac:Party>
            <cac:PartyIdentification>
                <cbc:ID schemeID="CRN">454634645645654</cbc:ID>
            </cac:PartyIdentification>
            <cac:PostalAddress>
                <cbc:StreetName>King Fahahd st</cbc:StreetName>
                <cbc:BuildingNumber>0000</cbc:BuildingNumber>
                <cbc:PlotIdentification>0000</cbc:PlotIdentification>
                <cbc:CitySubdivisionName>West</cbc:CitySubdivisionName>
                <cbc:CityName>Khobar</cbc:CityName>
                <cbc:PostalZone>31952</cbc:PostalZone>
                <cac:Country>
                    <cbc:IdentificationCode>SA</cbc:IdentificationCode>
                </cac:Country>
            </cac:PostalAddress>
            <cac:PartyTaxScheme>
                <cbc:CompanyID>301121971500003</cbc:CompanyID>
                <cac:TaxScheme>
                    <cbc:ID>VAT</cbc:ID>
                </cac:TaxScheme>
            </cac:PartyTaxScheme>
            <cac:PartyLegalEntity>
                <cbc:RegistrationName>Sample Taxpayer</cbc:RegistrationName>
            </cac:PartyLegalEntity>
        </cac:Party>
    </cac:AccountingCustomerParty>
    <cac:Delivery>
        <cbc:ActualDeliveryDate>2022-03-13</cbc:ActualDeliveryDate>
        <cbc:LatestDeliveryDate>2022-03-15</cbc:LatestDeliveryDate>
    </cac:Delivery>
    <cac:AllowanceCharge>
        <cbc:ID>1</cbc:ID>
        <cbc:ChargeIndicator>false</cbc:ChargeIndicator>
        <cbc:AllowanceChargeReason>discount</cbc:AllowanceChargeReason>
        <cbc:Amount currencyID="SAR">0.00</cbc:Amount>
        <cac:TaxCategory>
            <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5305">S</cbc:ID>
            <cbc:Percent>15</cbc:Percent>
            <cac:TaxScheme>
                <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5153">VAT</cbc:ID>
            </cac:TaxScheme>
        </cac:TaxCategory>
    </cac:AllowanceCharge>
    <cac:TaxTotal>
        <cbc:TaxAmount currencyID="SAR">2.70</cbc:TaxAmount>
        <cac:TaxSubtotal>
            <cbc:TaxableAmount currencyID="SAR">18.00</cbc:TaxableAmount>
            <cbc:TaxAmount currencyID="SAR">2.70</cbc:TaxAmount>
            <cac:TaxCategory>
                <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5305">S</cbc:ID>
                <cbc:Percent>15</cbc:Percent>
                <cac:TaxScheme>
                    <cbc:ID schemeAgencyID="6" schemeID="UN/ECE 5153">VAT</cbc:ID>
                </cac:TaxScheme>
            </cac:TaxCategory>
        </cac:TaxSubtotal>
    </cac:TaxTotal>
    <cac:TaxTotal>
        <cbc:TaxAmount currencyID="SAR">2.70</cbc:TaxAmount>
    </cac:TaxTotal>
    <cac:LegalMonetaryTotal>
        <cbc:LineExtensionAmount currencyID="SAR">18.00</cbc:LineExtensionAmount>
        <cbc:TaxExclusiveAmount currencyID="SAR">18.00</cbc:TaxExclusiveAmount>
        <cbc:TaxInclusiveAmount currencyID="SAR">20.70</cbc:TaxInclusiveAmount>
        <cbc:AllowanceTotalAmount currencyID="SAR">00.00</cbc:AllowanceTotalAmount>
        <cbc:PrepaidAmount currencyID="SAR">0.00</cbc:PrepaidAmount>
        <cbc:PayableAmount currencyID="SAR">20.70</cbc:PayableAmount>
    </cac:LegalMonetaryTotal>
    <cac:InvoiceLine>
        <cbc:ID>1</cbc:ID>
        <cbc:InvoicedQuantity unitCode="Piece">2.00</cbc:InvoicedQuantity>
        <cbc:LineExtensionAmount currencyID="SAR">18.00</cbc:LineExtensionAmount>
        <cac:TaxTotal>
            <cbc:TaxAmount currencyID="SAR">2.70</cbc:TaxAmount>
            <cbc:RoundingAmount currencyID="SAR">20.70</cbc:RoundingAmount>
        </cac:TaxTotal>
        <cac:Item>
            <cbc:Name>Beras- Pulut Susu Nyonya</cbc:Name>
            <cac:ClassifiedTaxCategory>
                <cbc:ID>S</cbc:ID>
                <cbc:Percent>15</cbc:Percent>
                <cac:TaxScheme>
                    <cbc:ID>VAT</cbc:ID>
                </cac:TaxScheme>
            </cac:ClassifiedTaxCategory>
        </cac:Item>
        <cac:Price>
            <cbc:PriceAmount currencyID="SAR">9.00</cbc:PriceAmount>
            <cac:AllowanceCharge>
                <cbc:ChargeIndicator>false</cbc:ChargeIndicator>
                <cbc:AllowanceChargeReason>discount</cbc:AllowanceChargeReason>
                <cbc:Amount currencyID="SAR">0.0</cbc:Amount>
            </cac:AllowanceCharge>
        </cac:Price>
    </cac:InvoiceLine>
</Invoice>""".trimIndent()

        /**
         * Body of one InvoiceLine element; populateLines fills one copy per cart product and joins
         * the copies. The tax category in the template is fixed at S and 15 percent, and only the
         * tax amount varies from line to line.
         */
        var invoiceLineTempate = """    <cbc:ID>LINE_ID</cbc:ID>
    <cbc:InvoicedQuantity unitCode="UNIT_CODE">QTY</cbc:InvoicedQuantity>
    <cbc:LineExtensionAmount currencyID="SAR">LINE_TOTAL_EXC_TAX</cbc:LineExtensionAmount>
    <cac:TaxTotal>
      <cbc:TaxAmount currencyID="SAR">LINE_TAX</cbc:TaxAmount>
      <cbc:RoundingAmount currencyID="SAR">LINE_TOTAL_INC_TAX</cbc:RoundingAmount>
    </cac:TaxTotal>
    <cac:Item>
      <cbc:Name>ITEM_NAME</cbc:Name>
      <cac:ClassifiedTaxCategory>
        <cbc:ID>S</cbc:ID>
        <cbc:Percent>15</cbc:Percent>
        <cac:TaxScheme>
          <cbc:ID>VAT</cbc:ID>
        </cac:TaxScheme>
      </cac:ClassifiedTaxCategory>
    </cac:Item>
    <cac:Price>
      <cbc:PriceAmount currencyID="SAR">UNIT_PRICE_EXC_TAX</cbc:PriceAmount>
      <cac:AllowanceCharge>
        <cbc:ChargeIndicator>false</cbc:ChargeIndicator>
        <cbc:AllowanceChargeReason>discount</cbc:AllowanceChargeReason>
        <cbc:Amount currencyID="SAR">LINE_DISCOUNT_AMOUNT</cbc:Amount>
      </cac:AllowanceCharge>
    </cac:Price>
"""

        /**
         * Input to populateCSRConfig. solution_name, egs_model and egs_serial_String are joined
         * into the EGS serial string, and production selects the certificate template name.
         */
        data class CSRConfigProps(
            val private_key_pass:String,
            val production: Boolean,
            val egs_model:String,
            val egs_serial_String:String,
            val solution_name:String,
            val vat_String:String,
            val branch_location:String,
            val branch_industry:String,
            val branch_name:String,
            val taxpayer_name:String,
            val taxpayer_provided_id:String,
        )



        /**
         * Fills templateCSR through chained replacements. Example: solution_name Sol, egs_model M1
         * and egs_serial_String 123 give SN = 1-Sol|2-M1|3-123. production true writes
         * ZATCA-Code-Signing, and false writes TSTZATCA-Code-Signing. Each marker occurs once, and
         * none is a prefix of another, so the order of the chain does not matter.
         */
        fun populateCSRConfig(props:CSRConfigProps):String{
            var tmpl=templateCSR
                .replace("SET_PRIVATE_KEY_PASS", props.private_key_pass)
                .replace("SET_PRODUCTION_VALUE",if(props.production)"ZATCA-Code-Signing" else "TSTZATCA-Code-Signing")
                .replace("SET_EGS_SERIAL_NUMBER","1-"+props.solution_name+"|"+"2-"+props.egs_model+"|"+"3-"+props.egs_serial_String)
                .replace("SET_VAT_REGISTRATION_NUMBER",props.vat_String)
                .replace("SET_BRANCH_LOCATION",props.branch_location)
                .replace("SET_BRANCH_INDUSTRY",props.branch_industry)
                .replace("SET_COMMON_NAME",props.taxpayer_provided_id)
                .replace("SET_BRANCH_NAME",props.branch_name)
                .replace("SET_TAXPAYER_NAME",props.taxpayer_name)


            return tmpl
        }

        /**
         * Returns a filled copy; templateInvBillingRefTemplate itself stays unchanged because
         * String.replace returns a new string.
         */
        fun populateInvBillingRefTemplate( invoice_String :String):String{
            val tmpl=   templateInvBillingRefTemplate
                .replace("SET_INVOICE_NUMBER",invoice_String.toString())
            return tmpl
        }

        /**
         * Blocks the calling thread until every network step has finished or failed. It returns
         * populated_template, which holds the filled invoice from whichever run reset that field
         * last.
         */
        fun initEgs(props:ZATCASimplifiedInvoiceProps):String {

val    egs_infoCustomer= props.egs_infoCustomer

val  egs_infoSuplier= props.egs_infoSuplier
var  invoice_counter_string= props.invoice_counter_string
var invoice_cs= props.invoice_serial_string
var  issue_date= props.issue_date
var  issue_time= props.issue_time
var  previous_invoice_hash= props.previous_invoice_hash
            val order=props.orderEnity

            // Resets the field from the skeleton so the markers are present again for this run;
            // every populate call below depends on this assignment coming first.
            populated_template = invoiceTemplate
// Local copy of the party template; strings are immutable, so each replace yields a new string and
// the same template can be filled again for the supplier.
var party_template=party_template
var formatedcustomer= party_template
            var customer_location=   egs_infoCustomer.location
    // A missing CRN, a missing location or any missing location part becomes an empty element
    // rather than the text null.
    formatedcustomer = formatedcustomer.replace("SET_COMMERCIAL_REGISTRATION_NUMBER" , egs_infoCustomer.CRN_number?:"");
    formatedcustomer = formatedcustomer.replace("SET_STREET_NAME" , customer_location?.street?:"");
    formatedcustomer = formatedcustomer.replace("SET_BUILDING_NUMBER" , customer_location?.building?:"");
    formatedcustomer = formatedcustomer.replace("SET_PLOT_IDENTIFICATION" , customer_location?.plot_identification?:"");
    formatedcustomer = formatedcustomer.replace("SET_CITY_SUBDIVISION" , customer_location?.city_subdivision?:"");
    formatedcustomer = formatedcustomer.replace("SET_CITY" , customer_location?.city?:"");
    formatedcustomer = formatedcustomer.replace("SET_POSTAL_NUMBER" , customer_location?.postal_zone?:"");
    formatedcustomer = formatedcustomer.replace("SET_VAT_NUMBER" , egs_infoCustomer.VAT_number?:"");
    formatedcustomer = formatedcustomer.replace("SET_VAT_NAME" , egs_infoCustomer.VAT_name?:"");
    // CUSTOMER_PRTY sits just before the closing AccountingCustomerParty tag, so the filled party
    // block ends up inside that element.
    populated_template = populated_template.replace("CUSTOMER_PRTY" , formatedcustomer);

var formatedsupplier= party_template
// Same steps as for the customer, fed from the supplier unit info, whose uuid also becomes the
// invoice UUID below.
var supplier_location= egs_infoSuplier.location
    formatedsupplier = formatedsupplier.replace("SET_COMMERCIAL_REGISTRATION_NUMBER" , egs_infoSuplier.CRN_number?:"")
    formatedsupplier = formatedsupplier.replace("SET_STREET_NAME" , supplier_location?.street?:"");
    formatedsupplier = formatedsupplier.replace("SET_BUILDING_NUMBER" , supplier_location?.building?:"");
    formatedsupplier = formatedsupplier.replace("SET_PLOT_IDENTIFICATION" , supplier_location?.plot_identification?:"");
    formatedsupplier = formatedsupplier.replace("SET_CITY_SUBDIVISION" , supplier_location?.city_subdivision?:"");
    formatedsupplier = formatedsupplier.replace("SET_CITY" , supplier_location?.city?:"");
    formatedsupplier = formatedsupplier.replace("SET_POSTAL_NUMBER" , supplier_location?.postal_zone?:"");
    formatedsupplier = formatedsupplier.replace("SET_VAT_NUMBER" , egs_infoSuplier.VAT_number?:"");
    formatedsupplier = formatedsupplier.replace("SET_VAT_NAME" , egs_infoSuplier.VAT_name?:"");
    populated_template = populated_template.replace("SUPPLIER_PARTY" , formatedsupplier);
    var    zatca_typecode=""

            var cancelation=""
           // A cancelation switches the type code from 388 to the note type it carries; a credit
           // note, for example, writes 381.
           if(props.cancelation!=null){
            zatca_typecode=props.cancelation?.cancelation_type.toString()
            cancelation=zatca_typecode
    }
              else{
            var invoiceType=ZATCAInvoiceTypes.INVOICE

zatca_typecode=invoiceType.toString()
            cancelation=zatca_typecode
    }

        // ignoreCase lets the marker match in any letter case; the code occurs once in the
        // skeleton.
        populated_template = populated_template.replace("SET_INVOICE_TYPE", cancelation,ignoreCase = true);

       // For a note, the billing reference points at the canceled invoice while
       // SET_INVOICE_SERIAL_NUMBER keeps this document's own serial. For a plain invoice, both get
       // the same serial.
       var invoice_serial= if(props.cancelation != null){
            props.cancelation?.canceled_invoice_String!!.toString()
}
            else{
                invoice_cs.toString()
            }

        populated_template = populated_template.replace("SET_INVOICE_NUMBER" , invoice_serial);
        populated_template = populated_template.replace("SET_INVOICE_SERIAL_NUMBER" , invoice_cs.toString());
        // A null supplier uuid leaves the invoice UUID element empty.
        populated_template = populated_template.replace("SET_TERMINAL_UUID" , egs_infoSuplier.uuid?:"");
        populated_template = populated_template.replace("SET_ISSUE_DATE" , issue_date);
        populated_template = populated_template.replace("SET_ISSUE_TIME" , issue_time);
        populated_template = populated_template.replace("SET_PREVIOUS_INVOICE_HASH" , previous_invoice_hash);
        // The counter fills the ICV reference and previous_invoice_hash fills the PIH attachment;
        // both are inserted unchanged.
        populated_template = populated_template.replace("SET_INVOICE_COUNTER_NUMBER" ,invoice_counter_string.toString());
        // Each helper replaces only its own markers in populated_template, so all of them must run
        // after the reset above. Their order among themselves does not matter because their marker
        // sets do not overlap.
        populatePaymentTermsAndMean((props))

        populateTotalDiscunt(order)
        populateTaxTotals(order)
        populateLeagalMatryTotal(order)

        populateLines(order)

            // Creates a fresh key pair and CSR for the supplier unit. The compliance request below
            // reads csrPem, so this must run before it. A failed generation leaves the earlier
            // csrPem and key in place.
            generateCSR(props)

            // Fresh scope on the IO dispatcher. Each async below is created only after the
            // previous runBlocking has returned, so the requests run strictly one after another
            // even though they execute on IO threads.
            val signscope = CoroutineScope(Dispatchers.IO)

            // request the compliance certificate for the generated CSR
            val compliance = signscope.async {
                // The PEM text is Base64-encoded with NO_WRAP, so the csr form field contains no
                // line breaks.
                return@async ApiUtils.getZatcaApiService().compliance(
                    FormBody.Builder()
                        .add(
                            "csr", Base64.encodeToString(props.egs_infoSuplier.csrPem?.toByteArray(), Base64.NO_WRAP)
                        ).build())
            }

            // Only a successful response stores the certificate, secret and request id. On an
            // error status or an exception, these keep their earlier values, which may be null.
            runBlocking {
                try {
                    val ss = compliance.await()
                    if (ss.isSuccessful) {
                        props.egs_infoSuplier.compliance_certificate = ss.body()?.binarySecurityToken
                        props.egs_infoSuplier.compliance_api_secret = ss.body()?.secret
                        props.egs_infoSuplier.compliance_api_requestID = ss.body()?.requestID
                    }
                } catch (e: Exception) {
                    Helper.log("exception", e.stackTrace.toString())
                }
            }

            // Signs the fixed working sample using the private key file from generateCSR and the
            // compliance certificate stored above.
            val signclsDeferred = signscope.async {
                val cls =
                    InvoiceSigningService()
               return@async cls.signInvoice(
                    working, props.egs_infoSuplier.private_keyFile, props.egs_infoSuplier.compliance_certificate
                )
            }

            // A signing exception is dropped without logging, and signignResult then keeps its
            // previous value.
            runBlocking {
                try {
                    props.signignResult= signclsDeferred.await()
                } catch (e: Exception) {
                }
            }

            // Bundles the invoice hash and supplier uuid with the signed XML, Base64-encoded using
            // DEFAULT flags, which insert line breaks every 76 characters, unlike the NO_WRAP used
            // for the headers.
            val req = ZatcaRequest(null,props.signignResult?.invoiceHash,props.egs_infoSuplier.uuid, Base64.encodeToString(props.signignResult?.singedXML?.toByteArray(), Base64.DEFAULT))
            Helper.log("coplinacecheck", req.toString())

            val complnace2=    signscope .async {


                // When the certificate or secret is null, the !! throws inside the async block;
                // the exception reaches await, is caught and logged below, and the flow continues.
                return@async  ApiUtils.getZatcaApiService().complianceCheck(getAuthHeaders(props.egs_infoSuplier.compliance_certificate!!,props.egs_infoSuplier.compliance_api_secret!!),
                      req
                )

            }

            // The response is only logged; its outcome does not stop the production CSID and
            // report steps.
            runBlocking {
                try {
                 val ss=   complnace2.await()
                    Helper.log("coplinacecheckres", ss.toString())
                } catch (e: Exception) {
                    Helper.log("complicanceisssue", complnace2.toString())
                    Helper.log("exception", e.stackTrace.toString())
                        }
                    }

            // Exchanges the stored compliance request id for production credentials, sending an
            // empty id when none was stored.
            val productioncsid=     signscope .async {


                return@async  ApiUtils.getZatcaApiService().productionCsids(getAuthHeaders(props.egs_infoSuplier.compliance_certificate!!,props.egs_infoSuplier.compliance_api_secret!!),

                    FormBody.Builder()
                        .add(
                            "compliance_request_id", props.egs_infoSuplier?.compliance_api_requestID?.toString()?:""

                    ).build())

            }

            // On success, the production certificate and secret replace the compliance ones in the
            // supplier unit, so the report request below authenticates with them.
            runBlocking {
                try {
                    val ss=     productioncsid.await()
                    if(ss.isSuccessful){
                        Helper.log("productioncsidsint", ss.body().toString())
                        props.egs_infoSuplier.compliance_certificate= ss.body()?.binarySecurityToken
                        props.egs_infoSuplier.compliance_api_secret= ss.body()?.secret
                        // The nested call runs the whole sequence again with production set to
                        // true, including a fresh CSR and key pair. It resets populated_template,
                        // so this call returns the nested result. Its direct return value is
                        // discarded. The nested run does not nest again.
                        if (!props.egs_infoSuplier.production) {
                        props.egs_infoSuplier.production=true
                        initEgs(props)
                        }


                    }

                } catch (e: Exception) {
                    Helper.log("complicanceisssue", productioncsid.toString())
                    Helper.log("exception", e.stackTrace.toString())
                }
            }


            // Runs after any nested run has returned and uses the credentials and signignResult
            // left in props by whichever run wrote them last; when the nested run happened, it has
            // already reported once, so this sends a second report.
            val report=   signscope .async {


                return@async  ApiUtils.getZatcaApiService().report(getAuthHeaders(props.egs_infoSuplier.compliance_certificate!!,props.egs_infoSuplier.compliance_api_secret!!),

                                   FormBody.Builder()
                        .add(
                            "invoice", Base64.encodeToString(props.signignResult?.singedXML?.toByteArray(), Base64.DEFAULT)

                        ).build())

            }

            // The response body is logged whatever the status; an exception is caught and logged,
            // and the method still returns.
            runBlocking {
                try {
                 val ss=     report.await()
                    Helper.log("reportssuess", ss.body().toString())

                } catch (e: Exception) {
                    Helper.log("complicanceisssue", report.toString())
                    Helper.log("exception", e.stackTrace.toString())
                }
            }

        // The result is the filled invoice text only; the signed XML is held in
        // props.signignResult.
        return populated_template
        }

        /**
         * Builds an HTTP Basic header from the certificate and the secret joined by a colon.
         * Example: abc and xyz become abc:xyz, which is encoded without line wrapping to Basic
         * YWJjOnh5eg==.
         */
        fun getAuthHeaders(certificate:String,secret:String):String{
     val data=   certificate+":"+secret

            return "Basic "+ Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
        }



        /**
         * Fills a CsrGeneratorDto from the supplier unit. When CsrGenerationService.generate
         * reports success, it copies the CSR, PEM text and keys back onto that unit, overwriting
         * any earlier ones; on failure, only a log line is written.
         */
        fun generateCSR (props:ZATCASimplifiedInvoiceProps){
            val egs_info=props.egs_infoSuplier


            val service = CsrGenerationService()

            val dto = CsrGeneratorDto()
            dto.commonName =egs_info.VAT_name
            // Example: branch_name Main, model POS and uuid u1 give 1-Main|2-POS|3-u1; a null part
            // appears as the text null, because string concatenation prints null.
            dto.serialNumber = "1-"+egs_info.branch_name+"|".toString()+
                    "2-"+egs_info.model+"|"+
                    "3-"+egs_info.uuid
            dto.organizationIdentifier = egs_info.VAT_number
            dto.organizationUnitName = egs_info.branch_name
            dto.organizationName =  egs_info.branch_name
            dto.countryName = "SA"
            dto.invoiceType = "0100"
            // Joined as building, street and city with comma separators; a null location or a null
            // part becomes the text null in the result.
            dto.location = "${egs_info.location?.building}, "  +egs_info.location?.street+", "  +egs_info.location?.city
            dto.industry = egs_info.branch_industry
            var privatekey:PrivateKey?=null
            val b = service.generate(dto , true)

            if (b) {
                MCLog.d("CSR_GEN",service.finalcsrGeneratorDto.toString())
                egs_info.csr=service.finalcsrGeneratorDto.csr
                egs_info.csrPem=service.finalcsrGeneratorDto.csrPemFormat?.toString()
                egs_info.private_key=service.finalcsrGeneratorDto.privateKey
                // privatekey is never assigned, so a missing key file from the service leaves
                // private_keyFile null.
                egs_info.private_keyFile=service.finalcsrGeneratorDto.privateKeyfile?: privatekey
            } else {
               MCLog.d("CSR_GEN", "---------------ERRORCSR-------------------")
            }
        }
        /**
         * Adds a PaymentMeans block only for notes. A plain invoice replaces PAYMENT_MEANS with an
         * empty string, so no such element appears. For a note, the string form of payment_method
         * fills the code and reason fills the instruction note.
         */
        fun populatePaymentTermsAndMean(  props:ZATCASimplifiedInvoiceProps){
            var   PaymentMeansTemplate=""
            if(props.cancelation!=null) {
                PaymentMeansTemplate = """  <cac:PaymentMeans>
    <cbc:PaymentMeansCode>PAYMENT_MEAN_CODE</cbc:PaymentMeansCode>
    <cbc:InstructionNote>PAYMENT_INSTRUCTION_NOTE</cbc:InstructionNote>
  </cac:PaymentMeans>
""".replace("PAYMENT_MEAN_CODE", props.cancelation.payment_method.toString())
                .replace("PAYMENT_INSTRUCTION_NOTE", props?.cancelation?.reason?:"Not specified")
            }

            populated_template = populated_template.replace("PAYMENT_MEANS", PaymentMeansTemplate)
        }
/**
 * Fills the invoice-level discount with line ID 1 and the cart's formatedDiscount, or with 0.0
 * when the order, cart or totals are missing; the value is inserted without parsing.
 */
fun populateTotalDiscunt(orderEnity:OrderEntity?){
  var    line = allawanceChargeTemplate.replace( "TOTAL_DISCOUNT_lINE_ID" ,"1");
                line = line.replace("TOTAL_DISCOUNT_AMOUNT" ,orderEnity?.cartData?.totals?.formatedDiscount?:"0.0");


populated_template = populated_template.replace( "ALLOWANCE_CHARGE" ,line)
            }
        /**
         * TT_TaxAmount occurs three times in the skeleton, and every occurrence gets the cart tax;
         * the taxable amount is the cart subtotal. Missing values become 0.0.
         */
        fun populateTaxTotals( orderEnity:OrderEntity?) {
            populated_template = populated_template.replace("TT_TaxAmount",orderEnity?.cartData?.totals?.tax?:"0.0")
            populated_template = populated_template.replace("TT_TaxableAmount", orderEnity?.cartData?.totals?.subTotal?:"0.0")
        }
        /**
         * The line extension and tax-exclusive amounts both take the subtotal, the tax-inclusive
         * and payable amounts both take the grand total, and the prepaid amount is always 0.0.
         * With subtotal 18.00 and grand total 20.70, the payable amount is 20.70.
         */
        fun populateLeagalMatryTotal(orderEnity:OrderEntity?) {
            populated_template = populated_template.replace("LMT_LineExtensionAmount", orderEnity?.cartData?.totals?.subTotal?:"0.0")
            populated_template = populated_template.replace("LMT_TaxExclusiveAmount",orderEnity?.cartData?.totals?.subTotal?:"0.0")
            populated_template = populated_template.replace("LMT_TaxInclusiveAmount",orderEnity?.cartData?.totals?.grandTotal?:"0.0")
            populated_template = populated_template.replace("LMT_AllowanceTotalAmount", orderEnity?.cartData?.totals?.discount?:"0.0")
            populated_template = populated_template.replace("LMT_PrepaidAmount","0.0")
            populated_template = populated_template.replace("LMT_PayableAmount",orderEnity?.cartData?.totals?.grandTotal?:"0.0")
        }
        /**
         * Builds one filled invoiceLineTempate per cart product and joins the results in cart
         * order into INV_LINES. With no order, cart or products, the marker becomes empty. Line
         * IDs count from 1, so the third product gets ID 3.
         */
        fun populateLines( orderEnity: OrderEntity?){
            var lines = ""
            val converter= DataConverter()
            orderEnity?.cartData?.products?.forEachIndexed {i, product ->
                var line=invoiceLineTempate
                // The value from Helper.getTaxRate fills LINE_TAX and is also added to the
                // subtotal for the tax-inclusive total below.
                val tax = Helper.getTaxRate(product)

                line =   line.replace("LINE_ID" , (i+1).toString());
                line = line.replace("QTY" , product.cartQty?:"0.0");
                // The unit comes from the product's extras through DataConverter, with PCE as the
                // fallback when the extras carry no unit.
                line = line.replace( "UNIT_CODE" , converter.fromStringToExtras(product.extras)?.unit?: "PCE");
                // A null subtotal leaves LINE_TOTAL_EXC_TAX empty, while the tax-inclusive total
                // then falls back to 0.0.
                line = line.replace( "LINE_TOTAL_EXC_TAX" , product.cartProductSubtotal?:"");
                line = line.replace( "LINE_TAX" , tax.toString());
                // The tax-inclusive total is the subtotal parsed as a Double plus the tax. For
                // example, 18.00 and 2.7 give 20.7. A subtotal that is not a number throws
                // NumberFormatException out of initEgs before any network step.
                line = line.replace( "LINE_TOTAL_INC_TAX" ,  (product.cartProductSubtotal?.let { it.toDouble() + tax }?:"0.0").toString());

                // Inserted values stay exposed to the replacements that follow, so a product name
                // containing UNIT_PRICE_EXC_TAX or LINE_DISCOUNT_AMOUNT would also be changed.
                line = line.replace( "ITEM_NAME" , product.productName);
                line = line.replace( "UNIT_PRICE_EXC_TAX",product.price?:"0.0");
                line = line.replace( "LINE_DISCOUNT_AMOUNT" , product.discount.toString());

                lines+=line
            }
            populated_template = populated_template.replace( "INV_LINES",lines)
        }

    /**
     * Values for the XAdES SignedProperties templates: signing time, certificate digest, issuer
     * name and serial number, all inserted verbatim.
     */
    data class SignedPropertiesProps(
          val  sign_timestamp:String,
          val  certificate_hash:String,
          val  certificate_issuer:String,
        val    certificate_serial_number:String
    )
      /**
       * SignedProperties form that declares the ds namespace on each ds element and uses a
       * self-closing DigestMethod, so the fragment parses on its own;
       * defaultUBLExtensionsSignedPropertiesForSigning fills it.
       */
      var signTemplate = """<xades:SignedProperties xmlns:xades="http://uri.etsi.org/01903/v1.3.2#" Id="xadesSignedProperties">
    <xades:SignedSignatureProperties>
    <xades:SigningTime>SET_SIGN_TIMESTAMP</xades:SigningTime>
    <xades:SigningCertificate>
    <xades:Cert>
    <xades:CertDigest>
    <ds:DigestMethod xmlns:ds="http://www.w3.org/2000/09/xmldsig#" Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/>
    <ds:DigestValue xmlns:ds="http://www.w3.org/2000/09/xmldsig#">SET_CERTIFICATE_HASH</ds:DigestValue>
    </xades:CertDigest>
    <xades:IssuerSerial>
    <ds:X509IssuerName xmlns:ds="http://www.w3.org/2000/09/xmldsig#">SET_CERTIFICATE_ISSUER</ds:X509IssuerName>
    <ds:X509SerialNumber xmlns:ds="http://www.w3.org/2000/09/xmldsig#">SET_CERTIFICATE_SERIAL_NUMBER</ds:X509SerialNumber>
    </xades:IssuerSerial>
    </xades:Cert>
    </xades:SigningCertificate>
    </xades:SignedSignatureProperties>
    </xades:SignedProperties>""".trimIndent()
    /**
     * Same properties without the per-element ds declarations and with an explicit DigestMethod
     * end tag. It relies on the ds prefix declared on ds:Signature once populate's result is
     * placed into sign_extension_template. The two forms differ byte for byte, so a digest
     * computed over one does not match the other.
     */
    var template_after_signing = """<xades:SignedProperties xmlns:xades="http://uri.etsi.org/01903/v1.3.2#" Id="xadesSignedProperties">
    <xades:SignedSignatureProperties>
    <xades:SigningTime>SET_SIGN_TIMESTAMP</xades:SigningTime>
    <xades:SigningCertificate>
    <xades:Cert>
    <xades:CertDigest>
    <ds:DigestMethod Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"></ds:DigestMethod>
    <ds:DigestValue>SET_CERTIFICATE_HASH</ds:DigestValue>
    </xades:CertDigest>
    <xades:IssuerSerial>
    <ds:X509IssuerName>SET_CERTIFICATE_ISSUER</ds:X509IssuerName>
    <ds:X509SerialNumber>SET_CERTIFICATE_SERIAL_NUMBER</ds:X509SerialNumber>
    </xades:IssuerSerial>
    </xades:Cert>
    </xades:SigningCertificate>
    </xades:SignedSignatureProperties>
    </xades:SignedProperties>""".trimIndent();


    /**
     * Fills signTemplate with the four values in a fixed chain; each marker occurs once in the
     * template.
     */
    fun defaultUBLExtensionsSignedPropertiesForSigning(signProperties:SignedPropertiesProps):String {
        return  signTemplate
            .replace("SET_SIGN_TIMESTAMP", signProperties.sign_timestamp)
            .replace("SET_CERTIFICATE_HASH", signProperties.certificate_hash)
            .replace("SET_CERTIFICATE_ISSUER", signProperties.certificate_issuer)
            .replace("SET_CERTIFICATE_SERIAL_NUMBER", signProperties.certificate_serial_number)

    }

        /**
         * Applies the same four replacements to template_after_signing.
         */
        fun populate( signProps: SignedPropertiesProps):String {
            return template_after_signing
                .replace("SET_SIGN_TIMESTAMP", signProps.sign_timestamp)
                .replace("SET_CERTIFICATE_HASH", signProps.certificate_hash)
                .replace("SET_CERTIFICATE_ISSUER", signProps.certificate_issuer)
                .replace("SET_CERTIFICATE_SERIAL_NUMBER", signProps.certificate_serial_number)

        }

        /**
         * UBL extension that wraps the enveloped XAdES signature. Its first reference digests the
         * invoice after XPath transforms drop UBLExtensions, cac:Signature and the QR
         * AdditionalDocumentReference, then canonicalizes it with C14N 1.1. Its second reference
         * digests the element whose Id is xadesSignedProperties. The signature method is ECDSA
         * with SHA-256.
         */
        var sign_extension_template = """<ext:UBLExtension>
    <ext:ExtensionURI>urn:oasis:names:specification:ubl:dsig:enveloped:xades</ext:ExtensionURI>
    <ext:ExtensionContent>
    <sig:UBLDocumentSignatures
    xmlns:sac="urn:oasis:names:specification:ubl:schema:xsd:SignatureAggregateComponents-2"
    xmlns:sbc="urn:oasis:names:specification:ubl:schema:xsd:SignatureBasicComponents-2"
    xmlns:sig="urn:oasis:names:specification:ubl:schema:xsd:CommonSignatureComponents-2">
    <sac:SignatureInformation>
    <cbc:ID>urn:oasis:names:specification:ubl:signature:1</cbc:ID>
    <sbc:ReferencedSignatureID>urn:oasis:names:specification:ubl:signature:Invoice</sbc:ReferencedSignatureID>
    <ds:Signature Id="signature" xmlns:ds="http://www.w3.org/2000/09/xmldsig#">
    <ds:SignedInfo>
    <ds:CanonicalizationMethod
    Algorithm="http://www.w3.org/2006/12/xml-c14n11"/>
    <ds:SignatureMethod
    Algorithm="http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256"/>
    <ds:Reference Id="invoiceSignedData" URI="">
    <ds:Transforms>
    <ds:Transform
    Algorithm="http://www.w3.org/TR/1999/REC-xpath-19991116">
    <ds:XPath>not(//ancestor-or-self::ext:UBLExtensions)</ds:XPath>
    </ds:Transform>
    <ds:Transform
    Algorithm="http://www.w3.org/TR/1999/REC-xpath-19991116">
    <ds:XPath>not(//ancestor-or-self::cac:Signature)</ds:XPath>
    </ds:Transform>
    <ds:Transform
    Algorithm="http://www.w3.org/TR/1999/REC-xpath-19991116">
    <ds:XPath>not(//ancestor-or-self::cac:AdditionalDocumentReference[cbc:ID='QR'])</ds:XPath>
    </ds:Transform>
    <ds:Transform
    Algorithm="http://www.w3.org/2006/12/xml-c14n11"/>
    </ds:Transforms>
    <ds:DigestMethod
    Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/>
    <ds:DigestValue>SET_INVOICE_HASH</ds:DigestValue>
    </ds:Reference>
    <ds:Reference
    Type="http://www.w3.org/2000/09/xmldsig#SignatureProperties"
    URI="#xadesSignedProperties">
    <ds:DigestMethod
    Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/>
    <ds:DigestValue>SET_SIGNED_PROPERTIES_HASH</ds:DigestValue>
    </ds:Reference>
    </ds:SignedInfo>
    <ds:SignatureValue>SET_DIGITAL_SIGNATURE</ds:SignatureValue>
    <ds:KeyInfo>
    <ds:X509Data>
    <ds:X509Certificate>SET_CERTIFICATE</ds:X509Certificate>
    </ds:X509Data>
    </ds:KeyInfo>
    <ds:Object>
    <xades:QualifyingProperties Target="signature"
    xmlns:xades="http://uri.etsi.org/01903/v1.3.2#">
    SET_SIGNED_PROPERTIES_XML
    </xades:QualifyingProperties>
    </ds:Object>
    </ds:Signature>
    </sac:SignatureInformation>
    </sig:UBLDocumentSignatures>
    </ext:ExtensionContent>
    </ext:UBLExtension>""".trimIndent()
        /**
         * Fills sign_extension_template. SET_SIGNED_PROPERTIES_XML is replaced last, so any marker
         * text inside the inserted properties XML is not touched by the earlier replacements. No
         * other marker in this template starts with SET_CERTIFICATE, so its place in the chain is
         * free.
         */
        fun populatesignextensiontemplate(
       invoice_hash  :String,
    signed_properties_hash  :String,
    digital_signature  :String,
    certificate_String  :String,
    signed_properties_xml  :String,
        )
               :String {
            return sign_extension_template
                .replace("SET_INVOICE_HASH", invoice_hash)
                .replace("SET_SIGNED_PROPERTIES_HASH", signed_properties_hash)
                .replace("SET_DIGITAL_SIGNATURE", digital_signature)
                .replace("SET_CERTIFICATE", certificate_String)
                .replace("SET_SIGNED_PROPERTIES_XML", signed_properties_xml)


        }
    }

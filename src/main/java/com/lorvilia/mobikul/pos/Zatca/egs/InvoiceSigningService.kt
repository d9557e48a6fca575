/*
 * signInvoice parses the text with dom4j only to compute the hash. It removes the excluded
 * top-level children and hashes the serialized remainder, then signs that hash and derives the
 * signed-properties values from the certificate. The finished extension text is spliced into the
 * original string right after the Invoice start tag, so the returned XML is the input text with
 * only that block added.
 */
package com.lorvilia.mobikul.pos.Zatca.egs

import android.util.Base64
import com.lorvilia.mobikul.pos.Zatca.egs.einvoicing.signing.service.model.InvoiceSigningResult
import com.lorvilia.mobikul.pos.Zatca.templates.ZTcTemplate
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.dom4j.DocumentHelper
import org.dom4j.Element

/**
 * Signs an invoice: hashes it without its UBL extensions, signature and QR reference, signs the
 * hash with the private key and adds the XAdES signature extension built from ZTcTemplate's
 * templates. certificate is the Base64 token the compliance call returned.
 */
class InvoiceSigningService {

    /**
     * privateKey and certificate must be non-null; the !! operators throw otherwise.
     */
    fun signInvoice(xml: String, privateKey: PrivateKey?, certificate: String?): InvoiceSigningResult {
        val doc = DocumentHelper.parseText(xml)
        val root = doc.rootElement
        // Only direct children of the root are tested. filter copies the matches first, so
        // removing them does not change the list being walked.
        root.elements().filter { isExcluded(it) }.forEach { root.remove(it) }
        val hashBytes = sha256(root.asXML().toByteArray(Charsets.UTF_8))
        val invoiceHash = Base64.encodeToString(hashBytes, Base64.NO_WRAP)

        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(privateKey!!)
        // The signature covers the 32 hash bytes, not the XML, and SHA256withECDSA hashes them
        // once more.
        signer.update(hashBytes)
        val digitalSignature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP)

        // The certificate is Base64 of Base64 text. The first decode gives the body text, which is
        // trimmed, hashed into the signed properties and embedded. The second decode gives the DER
        // that CertificateFactory parses.
        val certBody = String(Base64.decode(certificate!!, Base64.DEFAULT), Charsets.UTF_8).trim()
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(Base64.decode(certBody, Base64.DEFAULT))) as X509Certificate
        // UTC to the second, with no zone suffix.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        val template = ZTcTemplate()
        val signProps = ZTcTemplate.SignedPropertiesProps(
            timestamp, hexHash(certBody), cert.issuerX500Principal.name, cert.serialNumber.toString()
        )
        // The hash is taken over the "ForSigning" template text, while the extension embeds what
        // populate returns for the same props.
        val signedPropertiesHash = hexHash(template.defaultUBLExtensionsSignedPropertiesForSigning(signProps))
        val extension = template.populatesignextensiontemplate(
            invoiceHash, signedPropertiesHash, digitalSignature, certBody, template.populate(signProps)
        )
        // The position just past the first '>' after "<Invoice". Without "<Invoice", the search
        // starts at 0 and the block goes after the first '>' in the text.
        val rootEnd = xml.indexOf('>', xml.indexOf("<Invoice")) + 1
        val signedXml = xml.substring(0, rootEnd) + "<ext:UBLExtensions>" + extension + "</ext:UBLExtensions>" +
            xml.substring(rootEnd)
        return InvoiceSigningResult(invoiceHash, signedXml)
    }

    /**
     * The QR reference is recognised by its ID text; a reference with no ID child yields null and
     * is kept.
     */
    private fun isExcluded(e: Element): Boolean {
        return e.name == "UBLExtensions" || e.name == "Signature" ||
            (e.name == "AdditionalDocumentReference" && e.elementText("ID") == "QR")
    }

    private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** Base64 of the hex text of the SHA-256, as the signed properties carry it. */
    private fun hexHash(text: String): String {
        // Lowercase hex, two digits per byte (64 characters); the Base64 encodes these characters,
        // not the raw digest.
        val hex = sha256(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        return Base64.encodeToString(hex.toByteArray(), Base64.NO_WRAP)
    }
}

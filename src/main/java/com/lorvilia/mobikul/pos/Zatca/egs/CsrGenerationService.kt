/*
 * Builds the request's DER bytes by hand. rdn, seq, oid and tlv wrap tag-length-value blocks from
 * the inside out, and generate nests their results into the request info. It then signs those
 * exact bytes and wraps info, algorithm and signature in the outer sequence. Results go into the
 * caller's dto, which is also kept in finalcsrGeneratorDto. No ASN.1 library is used, so every tag
 * and length comes from tlv.
 */
package com.lorvilia.mobikul.pos.Zatca.egs

import android.util.Base64
import com.lorvilia.mobikul.pos.utils.MCLog
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * Makes a new EC key pair and a PKCS#10 certificate signing request signed with it. The subject
 * carries the common name, organisation unit, organisation and country; the requested extensions
 * carry the certificate template name and, as a directory name in subjectAltName, the EGS serial,
 * VAT number, invoice type, location and industry.
 */
class CsrGenerationService {

    /**
     * The dto of the last successful generate; a failed call does not replace it.
     */
    var finalcsrGeneratorDto: CsrGeneratorDto = CsrGeneratorDto()

    /**
     * Fills csr (Base64 DER), privateKey (Base64 PKCS#8) and privateKeyfile; with pemFormat also
     * csrPemFormat. Returns false when the key or the signature cannot be made.
     */
    fun generate(dto: CsrGeneratorDto, pemFormat: Boolean): Boolean {
        return try {
            val kpg = KeyPairGenerator.getInstance("EC")
            // Uses the P-256 named curve with fresh randomness, so each call makes a new,
            // unrelated key pair.
            kpg.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
            val keyPair = kpg.genKeyPair()

            // Each attribute is its own single-entry SET. The country is a PrintableString; every
            // other value is a UTF8String.
            val subject = seq(
                rdn(OID_CN, dto.commonName), rdn(OID_OU, dto.organizationUnitName),
                rdn(OID_O, dto.organizationName), rdn(OID_C, dto.countryName, PRINTABLE)
            )
            val dirName = seq(
                rdn(OID_SN, dto.serialNumber), rdn(OID_UID, dto.organizationIdentifier),
                rdn(OID_TITLE, dto.invoiceType), rdn(OID_REGISTERED_ADDRESS, dto.location),
                rdn(OID_BUSINESS_CATEGORY, dto.industry)
            )
            // Each extension is SEQUENCE { OID, OCTET STRING holding the DER value }. The template
            // name is a PrintableString (0x13). subjectAltName is a GeneralNames sequence whose
            // only entry is a directoryName, the constructed context tag [4] (0xA4).
            val extensions = seq(
                seq(oid(OID_TEMPLATE_NAME), tlv(0x04, tlv(0x13, "TSTZATCA-Code-Signing".toByteArray()))),
                seq(oid(OID_SUBJECT_ALT_NAME), tlv(0x04, seq(tlv(0xA4, dirName))))
            )
            // [0] (0xA0) holds one Attribute: the extensionRequest OID and a SET (0x31) containing
            // the Extensions sequence.
            val attributes = tlv(0xA0, seq(oid(OID_EXTENSION_REQUEST), tlv(0x31, extensions)))
            // 02 01 00 is INTEGER 0, the version. The Java public key's encoded form is already a
            // SubjectPublicKeyInfo, so it is inserted unchanged.
            val info = seq(byteArrayOf(0x02, 0x01, 0x00), subject, keyPair.public.encoded, attributes)

            val signer = Signature.getInstance("SHA256withECDSA")
            signer.initSign(keyPair.private)
            signer.update(info)
            // A BIT STRING body begins with its count of unused bits, here 0. The algorithm
            // identifier carries only the OID, with no parameters.
            val der = seq(info, seq(oid(OID_ECDSA_SHA256)), tlv(0x03, byteArrayOf(0) + signer.sign()))

            dto.csr = Base64.encodeToString(der, Base64.NO_WRAP)
            if (pemFormat) {
                // DEFAULT breaks lines every 76 characters and ends with a newline, so the END
                // marker starts on its own line.
                dto.csrPemFormat = "-----BEGIN CERTIFICATE REQUEST-----\n" +
                    Base64.encodeToString(der, Base64.DEFAULT) + "-----END CERTIFICATE REQUEST-----\n"
            }
            // The private key's PKCS#8 encoding, on one line.
            dto.privateKey = Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP)
            dto.privateKeyfile = keyPair.private
            finalcsrGeneratorDto = dto
            true
        } catch (e: Exception) {
            MCLog.d("CSR_GEN", e.toString())
            false
        }
    }

    /**
     * A null value is encoded as an empty string. The result is SET { SEQUENCE { OID, string } }
     * with the given string tag.
     */
    private fun rdn(oid: String, value: String?, type: Int = UTF8): ByteArray =
        tlv(0x31, seq(oid(oid), tlv(type, (value ?: "").toByteArray(Charsets.UTF_8))))

    private fun seq(vararg parts: ByteArray): ByteArray = tlv(0x30, *parts)

    /**
     * Concatenates the parts and prefixes the tag and a DER length: short form under 128, 0x81
     * plus one byte under 256, otherwise 0x82 plus two bytes. For example, 200 becomes 81 C8 and
     * 300 becomes 82 01 2C. Bodies must stay under 65536 bytes.
     */
    private fun tlv(tag: Int, vararg parts: ByteArray): ByteArray {
        val body = ByteArrayOutputStream()
        parts.forEach { body.write(it) }
        val out = ByteArrayOutputStream()
        out.write(tag)
        val n = body.size()
        when {
            n < 0x80 -> out.write(n)
            n < 0x100 -> { out.write(0x81); out.write(n) }
            else -> { out.write(0x82); out.write(n shr 8); out.write(n and 0xFF) }
        }
        body.writeTo(out)
        return out.toByteArray()
    }

    private fun oid(dotted: String): ByteArray {
        val arcs = dotted.split(".").map { it.toLong() }
        val body = ByteArrayOutputStream()
        body.write((arcs[0] * 40 + arcs[1]).toInt())
        for (arc in arcs.drop(2)) {
            // The highest multiple of 7 at or below the arc's top bit. For 113549 the top bit is
            // 16, so the shifts are 14 and 7 and then the low group. "or 1" makes 0 a single
            // group.
            var shift = (63 - java.lang.Long.numberOfLeadingZeros(arc or 1)) / 7 * 7
            while (shift > 0) {
                body.write((((arc shr shift) and 0x7F) or 0x80).toInt())
                shift -= 7
            }
            body.write((arc and 0x7F).toInt())
        }
        return tlv(0x06, body.toByteArray())
    }

    companion object {
        /**
         * DER string tags: 0x0C is UTF8String and 0x13 is PrintableString.
         */
        private const val UTF8 = 0x0C
        private const val PRINTABLE = 0x13
        private const val OID_CN = "2.5.4.3"
        private const val OID_SN = "2.5.4.4"
        private const val OID_C = "2.5.4.6"
        private const val OID_O = "2.5.4.10"
        private const val OID_OU = "2.5.4.11"
        private const val OID_TITLE = "2.5.4.12"
        private const val OID_BUSINESS_CATEGORY = "2.5.4.15"
        private const val OID_REGISTERED_ADDRESS = "2.5.4.26"
        private const val OID_UID = "0.9.2342.19200300.100.1.1"
        private const val OID_TEMPLATE_NAME = "1.3.6.1.4.1.311.20.2"
        private const val OID_SUBJECT_ALT_NAME = "2.5.29.17"
        private const val OID_EXTENSION_REQUEST = "1.2.840.113549.1.9.14"
        private const val OID_ECDSA_SHA256 = "1.2.840.10045.4.3.2"
    }
}

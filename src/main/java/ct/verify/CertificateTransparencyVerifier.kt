/*
 * verify works in steps, and each step can return a failure early: a log list that did not load,
 * an empty chain, an IOException from cleaning, or an unreadable or absent SCT list. Each SCT then
 * goes through verifySct. Its signature check rebuilds the signed bytes with signedEntry,
 * tbsWithoutScts and writeNumber. The per-SCT results, keyed by log id, go to
 * AppUtils.buildCertificateValidity.
 */
package ct.verify

import app.ext.signedCertificateTimestamps
import app.payment.AppUtils
import ct.loglist.LogListResult
import ct.loglist.LogListValid
import ct.loglist.LogServer
import dallera.model.SignedCertificateTimestamp
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Base64
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import ru.domesticroots.dallera.chaincleaner.CertificateChainCleaner
import sct.SignatureAlgorithm
import security.sct.FutureTimestampFailure
import security.sct.InvalidSignatureFailure
import security.sct.IoFailure
import security.sct.LogListLoadFailure
import security.sct.NoCertificatesFailure
import security.sct.NoSctFailure
import security.sct.NoTrustedLogFailure
import security.sct.ValidSct
import security.sct.ValidityFailure
import security.sct.VerificationResult
import verification.SctResult

/**
 * Checks a server's certificate chain against the trusted CT logs: every SCT embedded in the leaf
 * is checked (known log, not in the future, within the log's validity, signature over the
 * precertificate entry), and the lifetime policy decides how many valid ones are enough.
 */
class CertificateTransparencyVerifier(
    private val cleaner: CertificateChainCleaner,
    private val now: () -> Long = System::currentTimeMillis,
) {

    fun verify(host: String, chain: List<Certificate>, logList: LogListResult): VerificationResult {
        // Any result other than LogListValid, whether a download, signature or parse failure, is
        // passed back wrapped in LogListLoadFailure.
        if (logList !is LogListValid) return LogListLoadFailure(logList)
        if (chain.isEmpty()) return NoCertificatesFailure.INSTANCE
        val cleaned = try {
            cleaner.clean(chain, host)
        } catch (e: IOException) {
            return IoFailure(e)
        }
        // Only the first two certificates of the cleaned chain are read: the leaf and its issuer.
        val leaf = cleaned[0] as X509Certificate
        // A chain of one certificate makes the leaf its own issuer, so the signed entry then
        // hashes the leaf's own key.
        val issuer = cleaned.getOrNull(1) as X509Certificate? ?: leaf
        val scts = try {
            // Without the SCT extension the list is empty and nothing is parsed, which leads to
            // NoSctFailure below.
            if (leaf.getExtensionValue(SCT_OID) == null) emptyList() else leaf.signedCertificateTimestamps()
        } catch (e: IOException) {
            return IoFailure(e)
        }
        if (scts.isEmpty()) return NoSctFailure.INSTANCE
        val results = LinkedHashMap<String, SctResult>()
        for (sct in scts) {
            // Results are keyed by the Base64 log id, so two SCTs from the same log leave one
            // entry: the later result, at the first one's place in the order.
            results[Base64.getEncoder().encodeToString(sct.id.keyId)] = verifySct(sct, leaf, issuer, logList.servers)
        }
        return AppUtils.buildCertificateValidity(leaf, results)
    }

    private fun verifySct(
        sct: SignedCertificateTimestamp,
        leaf: X509Certificate,
        issuer: X509Certificate,
        servers: List<LogServer>,
    ): SctResult {
        // The log is found by comparing the SCT's key id with each server's id, the SHA-256 of its
        // encoded key, which is recomputed on every access.
        val server = servers.firstOrNull { it.id.contentEquals(sct.id.keyId) } ?: return NoTrustedLogFailure.INSTANCE
        val currentTime = now()
        // A timestamp equal to now passes, and one a millisecond later fails.
        if (sct.timestamp > currentTime) return FutureTimestampFailure(sct.timestamp, currentTime)
        val validUntil = server.validUntil
        // A null validUntil sets no limit; with validUntil 1000, timestamp 1000 passes and 1001
        // fails.
        if (validUntil != null && sct.timestamp > validUntil) return ValidityFailure(sct.timestamp, validUntil)
        return try {
            // Any algorithm other than ECDSA is verified as RSA.
            val algorithm = if (sct.signature.signatureAlgorithm == SignatureAlgorithm.ECDSA) "SHA256withECDSA" else "SHA256withRSA"
            val signature = Signature.getInstance(algorithm)
            signature.initVerify(server.key)
            signature.update(signedEntry(sct, leaf, issuer))
            if (signature.verify(sct.signature.signature)) ValidSct.INSTANCE else InvalidSignatureFailure.INSTANCE
        } catch (e: GeneralSecurityException) {
            InvalidSignatureFailure.INSTANCE
        }
    }

    /**
     * The data an embedded SCT signs (RFC 6962 3.2): version, certificate_timestamp, timestamp,
     * precert_entry, the issuer key hash, the leaf's TBSCertificate without the SCT list, and the
     * SCT extensions.
     */
    private fun signedEntry(sct: SignedCertificateTimestamp, leaf: X509Certificate, issuer: X509Certificate): ByteArray {
        val out = ByteArrayOutputStream()
        // The layout is a version byte, then 0, an 8-byte timestamp, entry type 1 in 2 bytes, the
        // 32-byte issuer key hash, the TBS after a 3-byte length, and the extensions after a
        // 2-byte length.
        out.write(sct.sctVersion.value)
        out.write(0)
        writeNumber(out, sct.timestamp, 8)
        writeNumber(out, 1, 2)
        out.write(MessageDigest.getInstance("SHA-256").digest(issuer.publicKey.encoded))
        val tbs = tbsWithoutScts(leaf)
        writeNumber(out, tbs.size.toLong(), 3)
        out.write(tbs)
        writeNumber(out, sct.extensions.size.toLong(), 2)
        out.write(sct.extensions)
        return out.toByteArray()
    }

    private fun tbsWithoutScts(leaf: X509Certificate): ByteArray {
        val tbs = ASN1Sequence.getInstance(leaf.tbsCertificate)
        val fields = ASN1EncodableVector()
        for (field in tbs) {
            // Tag 3 is the explicitly tagged extensions field; it is rebuilt without the SCT list
            // extension, and the other extensions keep their order.
            if (field is ASN1TaggedObject && field.tagNo == 3) {
                val extensions = Extensions.getInstance(field.baseObject)
                val kept = extensions.extensionOIDs
                    .filter { it != ASN1ObjectIdentifier(SCT_OID) }
                    .map { extensions.getExtension(it) }
                fields.add(DERTaggedObject(true, 3, Extensions(kept.toTypedArray<Extension>())))
            } else {
                fields.add(field)
            }
        }
        return DERSequence(fields).getEncoded(ASN1Encoding.DER)
    }

    private fun writeNumber(out: ByteArrayOutputStream, value: Long, bytes: Int) {
        // Writes big-endian and keeps only the low bytes: 300 with 3 bytes writes 0x00 0x01 0x2C.
        for (i in bytes - 1 downTo 0) out.write((value shr (8 * i)).toInt() and 0xff)
    }

    private companion object {
        /**
         * The extension holding the embedded SCT list, used both to test for the list and to drop
         * it from the TBS.
         */
        const val SCT_OID = "1.3.6.1.4.1.11129.2.4.2"
    }
}

/*
 * Makes EC keys for a root and five CT logs, has StubServer serve a log list naming those logs,
 * issues leaf certificates carrying SCTs built to RFC 6962, and checks what
 * CertificateTransparencyVerifier returns for them. Each test loads the list through loadLogList,
 * then verify checks the chain of leaf and root for rider.test against a trust store holding only
 * the root. Results are keyed by each log's id, the base64 SHA-256 of its public key, in the order
 * the SCTs appear in the leaf. A single now is used for validity dates, SCT timestamps and log
 * state times, so they agree within a test.
 */
package ct.verify

import android.app.Application
import app.crypto.PublicKeyDecoder
import com.yandex.passport.internal.ui.social.gimap.a_2
import ct.loglist.LogListResult
import ct.loglist.RawLogListSuccess
import ct.loglist.fetch
import ct.parser.LogListJsonParser
import ct.result.LogListSignatureFailed
import ct.result.SignatureNotMatched
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Calendar
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.auth.ViewModelAction
import payment.sbp.ui.LambdaDispatcher
import ru.domesticroots.dallera.chaincleaner.CertificateChainCleaner
import security.sct.FutureTimestampFailure
import security.sct.InvalidSignatureFailure
import security.sct.LogListLoadFailure
import security.sct.NoTrustedLogFailure
import security.sct.TooFewTrustedSctsFailure
import security.sct.TrustedLogsSuccess
import security.sct.ValidSct
import security.sct.ValidityFailure
import security.sct.VerificationResult
import stub.server.CtLogListHandler
import stub.server.StubServer
import transparency.CertificateTransparencyConfig

/**
 * A server's chain checked against the stand-in's log list: the list and its signature fetched
 * with the first commit's fetcher, the signature checked and the list read by its log-list branch
 * (LambdaDispatcher's last), the chain cleaned by the cleaner its ViewModelAction branch makes,
 * every SCT embedded in the leaf checked and the lifetime policy applied. The logs' keys and the
 * certificates are made here; the list is signed with the key in stubs/ct.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateTransparencyVerifierTest {
    private val server = StubServer()
    private val now = System.currentTimeMillis()
    private val rootKey = keyPair()
    /**
     * The root is valid for 120 months and has no SCT list; as certificate always names ROOT as
     * issuer, the root is self-issued and signed with its own key.
     */
    private val root = certificate(ROOT, rootKey.public, 120, null)
    // Usable, usable, pending, retired ten days ago, usable.
    private val logs = List(5) { keyPair() }

    @Before
    fun listLogs() {
        val states = listOf("usable", "usable", "pending", "retired", "usable")
        // logs[i] is listed with states[i]; every log gets a state time ten days before now.
        logs.forEachIndexed { i, log -> server.ctLogList.logs += CtLogListHandler.Log(log.public, states[i], now - 10 * DAY) }
    }

    @After
    fun close() = server.close()

    @Test
    fun aChainWithEnoughSctsFromListedLogsIsTrusted() {
        // A 12-month leaf with valid SCTs from the two usable logs is enough to be trusted.
        val leaf = certificate(LEAF, keyPair().public, 12) { listOf(sct(logs[0], it), sct(logs[1], it)) }

        assertEquals(
            TrustedLogsSuccess(linkedMapOf(logId(logs[0]) to ValidSct.INSTANCE, logId(logs[1]) to ValidSct.INSTANCE)),
            verify(leaf, loadLogList()),
        )
    }

    @Test
    fun untrustedSctsTooFewForTheLifetimeAndAnAlteredListAreRefused() {
        val logList = loadLogList()
        // One SCT each: valid, from the future, of a pending log, after its log retired, signed by another log.
        val leaf = certificate(LEAF, keyPair().public, 12) {
            // The logs[4] SCT carries logs[4]'s id but is signed with logs[0]'s key.
            listOf(sct(logs[0], it), sct(logs[1], it, now + DAY), sct(logs[2], it), sct(logs[3], it), sct(logs[4], it, signer = logs[0]))
        }
        val refused = verify(leaf, logList) as TooFewTrustedSctsFailure
        // Only one of the five SCTs is valid, and a 12-month certificate needs two.
        assertEquals(2, refused.requiredCount)
        assertEquals(
            listOf(ValidSct::class.java, FutureTimestampFailure::class.java, NoTrustedLogFailure::class.java, ValidityFailure::class.java, InvalidSignatureFailure::class.java),
            refused.trustedLogs.values.map { it!!.javaClass },
        )

        // Past 15 months a certificate needs three.
        val longLived = certificate(LEAF, keyPair().public, 16) { listOf(sct(logs[0], it), sct(logs[4], it)) }
        // Both SCTs are valid, but two are still fewer than the three this lifetime needs.
        assertEquals(3, (verify(longLived, logList) as TooFewTrustedSctsFailure).requiredCount)

        // A list altered after signing (its pending log made usable) is not used.
        assertEquals(LogListLoadFailure(LogListSignatureFailed(SignatureNotMatched)), verify(leaf, loadLogList(alter = true)))
    }

    /**
     * Fetches the list and its signature, each capped at MAX_SIZE; with alter, every "pending" in
     * the fetched text becomes "usable" while the fetched signature is kept, so the bytes no
     * longer match it.
     */
    private fun loadLogList(alter: Boolean = false): LogListResult = runBlocking {
        val client = OkHttpClient()
        val list = fetch(server.url("/ct/log_list.json"), MAX_SIZE, client)
        val signature = fetch(server.url("/ct/log_list.sig"), MAX_SIZE, client)
        val served = if (alter) String(list).replace("pending", "usable").toByteArray() else list
        // a_2 is given a LogListVerifier on the public key decoded from LOG_LIST_KEY, together
        // with the JSON parser.
        val checker = a_2(LogListVerifier(PublicKeyDecoder.decode(Base64.getDecoder().decode(LOG_LIST_KEY))), LogListJsonParser())
        LambdaDispatcher(16, checker).invoke(RawLogListSuccess(served, signature)) as LogListResult
    }

    private fun verify(leaf: X509Certificate, logList: LogListResult): VerificationResult {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // load(null) makes an empty store, which must exist before the root can be set as its only
        // entry, so the chain has to end at that root.
        trust.init(KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("root", root) })
        val cleaner = ViewModelAction(trust.trustManagers[0], 14, CertificateTransparencyConfig()).invoke() as CertificateChainCleaner
        return CertificateTransparencyVerifier(cleaner).verify("rider.test", listOf(leaf, root), logList)
    }

    /** Signed by the root; [scts] makes the SCTs from the TBS certificate without them (RFC 6962 3.2). */
    private fun certificate(subject: String, key: PublicKey, months: Int, scts: ((ByteArray) -> List<ByteArray>)?): X509Certificate {
        // Validity starts a day before now, so the certificate is already valid, and ends the
        // given number of calendar months after that start.
        val start = Calendar.getInstance().apply { timeInMillis = now - DAY }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, months) }
        val tbs = V3TBSCertificateGenerator().apply {
            // nanoTime gives each certificate made in a run its own serial number.
            setSerialNumber(ASN1Integer(BigInteger.valueOf(System.nanoTime())))
            setSignature(ECDSA_SHA256)
            setIssuer(X500Name(ROOT))
            setStartDate(Time(start.time))
            setEndDate(Time(end.time))
            setSubject(X500Name(subject))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.encoded))
        }
        // Basic constraints are marked critical, and only the root is a CA.
        val extensions = mutableListOf(Extension(Extension.basicConstraints, true, BasicConstraints(subject == ROOT).encoded))
        tbs.setExtensions(Extensions(extensions.toTypedArray()))
        if (scts != null) {
            val entries = ByteArrayOutputStream()
            // Each SCT gets a 2-byte length prefix and the whole list another; two SCTs of 120
            // bytes each give 2+120+2+120 = 244 bytes behind the prefix 0x00 0xF4.
            scts(tbs.generateTBSCertificate().getEncoded(ASN1Encoding.DER)).forEach { entries.number(it.size.toLong(), 2); entries.write(it) }
            val list = ByteArrayOutputStream().apply { number(entries.size().toLong(), 2); write(entries.toByteArray()) }
            // The SCT list sits in an OCTET STRING of its own inside the extension's value, and
            // the extension is not critical.
            extensions += Extension(ASN1ObjectIdentifier(SCT_OID), false, DEROctetString(list.toByteArray()).encoded)
            // The SCTs were signed over the TBS without this extension, which a verifier rebuilds
            // by taking the extension out again.
            tbs.setExtensions(Extensions(extensions.toTypedArray()))
        }
        val body = tbs.generateTBSCertificate()
        // The certificate is the SEQUENCE of TBS, algorithm and a BIT STRING holding the root
        // key's signature over the TBS DER.
        val der = DERSequence(arrayOf(body, ECDSA_SHA256, DERBitString(sign(rootKey.private, body.getEncoded(ASN1Encoding.DER))))).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate
    }

    /** An SCT of [log] over the precertificate entry, signed with [signer]'s key. */
    private fun sct(log: KeyPair, tbs: ByteArray, timestamp: Long = now - HOUR, signer: KeyPair = log): ByteArray {
        // The signed data: version 0, signature type 0 (certificate timestamp), 8-byte timestamp,
        // entry type 1 (precertificate), SHA-256 of the issuer's key, the TBS with a 3-byte
        // length, and empty extensions.
        val signed = ByteArrayOutputStream().apply {
            write(0); write(0); number(timestamp, 8); number(1, 2)
            write(MessageDigest.getInstance("SHA-256").digest(root.publicKey.encoded))
            number(tbs.size.toLong(), 3); write(tbs); number(0, 2)
        }
        // A separate signer lets a test name one log in an SCT and sign it with another log's key.
        val signature = sign(signer.private, signed.toByteArray())
        return ByteArrayOutputStream().apply {
            // The SCT: version 0, the log id, timestamp, empty extensions, then hash 4 (SHA-256)
            // and signature 3 (ECDSA) with the 2-byte-length signature.
            write(0); write(MessageDigest.getInstance("SHA-256").digest(log.public.encoded)); number(timestamp, 8); number(0, 2)
            write(4); write(3); number(signature.size.toLong(), 2); write(signature)
        }.toByteArray()
    }

    /**
     * Writes the value big-endian in exactly the given count of bytes, so 300 in two bytes is 0x01
     * 0x2C; higher bytes are dropped.
     */
    private fun ByteArrayOutputStream.number(value: Long, bytes: Int) {
        for (i in bytes - 1 downTo 0) write((value shr (8 * i)).toInt() and 0xff)
    }

    private fun sign(key: PrivateKey, data: ByteArray): ByteArray =
        Signature.getInstance("SHA256withECDSA").run { initSign(key); update(data); sign() }

    private fun keyPair(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    /**
     * Matches the log id written into each SCT, so the expected map's keys line up with the
     * verifier's.
     */
    private fun logId(log: KeyPair) = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(log.public.encoded))

    private companion object {
        const val ROOT = "CN=Stand-in Root"
        const val LEAF = "CN=rider.test"
        const val SCT_OID = "1.3.6.1.4.1.11129.2.4.2"
        const val MAX_SIZE = 1_048_576L
        const val HOUR = 3_600_000L
        // Milliseconds, like now and the SCT timestamps.
        const val DAY = 24 * HOUR
        val ECDSA_SHA256 = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)

        /** The public half of stubs/ct/log_list_signing_private_key.der. */
        const val LOG_LIST_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsbwpuInNFUT9AqqEoCcZlGfsYJb+u1weYeHCjayUeQ+hGL4eWoFidhu2Oujypg7tmT5SF5UZqfQFicn+QLGFgjxqEPldcPBQWzVM+j5sXTczQUn5XYwWentk2I874GQevbFywAJ5pyRfvq8XJVnj9/EhExOcwAdgu+1etCGlMK1opvBs2NhtssdsJIjpt+IMhqVdYpZ6ntVD9K2jASMXOdhmU8BWQ2J2glNP3efIz5F4b8VVRA5QNHhp+zjsd4psRL04cait+VKz6Sz7Tt86yy4qI75LAfxJasRvi/ipv+TtUgA0rMmpypFIyYYdlMXCkM7e82rcr9E48Avm4lit1QIDAQAB"
    }
}

/*
 * Describes a certificate issuer through an optional X.500 name, key hash bytes, an optional
 * authority key identifier and a flag for issuance by a precertificate signing cert. Equality and
 * hashing compare the key hash by content.
 */
package dallera.model

import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier

data class IssuerInformation(
    val name: X500Name?,
    val keyHash: ByteArray,
    val x509authorityKeyIdentifier: AuthorityKeyIdentifier?,
    val issuedByPreCertificateSigningCert: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IssuerInformation

        if (name != other.name) return false
        if (!keyHash.contentEquals(other.keyHash)) return false
        if (x509authorityKeyIdentifier != other.x509authorityKeyIdentifier) return false

        return issuedByPreCertificateSigningCert == other.issuedByPreCertificateSigningCert
    }

    override fun hashCode(): Int {
        // A null name or identifier adds 0, which matches equals, where two nulls compare equal.
        var result = name?.hashCode() ?: 0
        result = 31 * result + keyHash.contentHashCode()
        result = 31 * result + (x509authorityKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + issuedByPreCertificateSigningCert.hashCode()
        return result
    }
}

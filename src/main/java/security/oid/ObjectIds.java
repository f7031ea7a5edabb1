/*
 * Supplies a shared ASN.1 object identifier constant, built once when the interface initializes by
 * appending arcs 2 and then 1 to a base arc.
 */
package security.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIds {
    ASN1ObjectIdentifier ecPublicKeyOid = createEcPublicKeyOid();

    // 1.2.840.10045.2.1
    static ASN1ObjectIdentifier createEcPublicKeyOid() {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.10045");
        ASN1ObjectIdentifier keyTypeOid = oid.branch("2");
        return keyTypeOid.branch("1");
    }
}

package security.oid;

import asn1.Oid;

public interface ObjectIds {
    /**
     * Built once when the interface initialises and shared by every user.
     */
    Oid ecPublicKeyOid = createEcPublicKeyOid();

    // 1.2.840.10045.2.1
    static Oid createEcPublicKeyOid() {
        // Assembled arc by arc: the base arc, then 2, then 1.
        Oid oid = new Oid("1.2.840.10045");
        Oid keyTypeOid = new Oid(oid, "2");
        return new Oid(keyTypeOid, "1");
    }
}

package encoding;

import org.bouncycastle.asn1.ASN1OctetString;

/** A primitive encoding: its content octets. */
public final class CompletedValue extends EncodedObject {
    public final ASN1OctetString octets;

    public CompletedValue(ASN1OctetString octets) {
        super(octets);
        this.octets = octets;
    }
}

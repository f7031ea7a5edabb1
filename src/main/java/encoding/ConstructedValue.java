/*
 * Wraps a decoded ASN.1 sequence, keeping it typed while the base class holds it as a primitive.
 */
package encoding;

import org.bouncycastle.asn1.ASN1Sequence;

/** A constructed (sequence) encoding. */
public final class ConstructedValue extends EncodedObject {
    public final ASN1Sequence sequence;

    public ConstructedValue(ASN1Sequence sequence) {
        super(sequence);
        this.sequence = sequence;
    }
}

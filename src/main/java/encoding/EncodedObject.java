/*
 * Decodes DER bytes with BouncyCastle and wraps the resulting primitive in the most specific
 * subclass. Callers can then branch on the Java type instead of testing the ASN.1 class again.
 */
package encoding;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;

/**
 * One DER-encoded ASN.1 value (over BouncyCastle's object model); fromBytes reads one, as a
 * TaggedValue, ConstructedValue (a sequence), CompletedValue (octets) or a plain value.
 */
public class EncodedObject implements EncodedValue {
    public final ASN1Primitive primitive;

    public EncodedObject(ASN1Primitive primitive) {
        this.primitive = primitive;
    }

    @Override
    public EncodedObject toObject() {
        return this;
    }

    /**
     * ASN1Primitive.fromByteArray throws IOException when the bytes are not a readable ASN.1
     * encoding.
     */
    public static EncodedObject fromBytes(byte[] bytes) throws IOException {
        return of(ASN1Primitive.fromByteArray(bytes));
    }

    public static EncodedObject of(ASN1Primitive primitive) {
        // The checks run in this order. A primitive matching none of the three, such as an
        // INTEGER, falls through to a plain EncodedObject.
        if (primitive instanceof ASN1TaggedObject) {
            return new TaggedValue((ASN1TaggedObject) primitive);
        }
        if (primitive instanceof ASN1Sequence) {
            return new ConstructedValue((ASN1Sequence) primitive);
        }
        if (primitive instanceof ASN1OctetString) {
            return new CompletedValue((ASN1OctetString) primitive);
        }
        return new EncodedObject(primitive);
    }
}

package encoding;

import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

/**
 * A tagged encoding as read from bytes: tagClass (128 context-specific), explicitness (3 read as
 * explicit, 4 read as implicit) and the tagged content.
 */
public final class TaggedValue extends EncodedObject {
    public final ASN1TaggedObject tagged;
    public final int tagClass;
    public final int explicitness;
    public final EncodedValue content;

    public TaggedValue(ASN1TaggedObject tagged) {
        super(tagged);
        this.tagged = tagged;
        this.tagClass = tagged.getTagClass();
        this.explicitness = tagged.isExplicit() ? 3 : 4;
        this.content = EncodedObject.of(tagged.getBaseObject().toASN1Primitive());
    }

    public boolean isExplicit() {
        return this.tagged.isExplicit();
    }

    /** The content read as explicit, rewrapped as the constructed value an implicit tag stands for. */
    public ConstructedValue toConstructed(EncodedObject inner) {
        return new ConstructedValue(new DERSequence(inner.primitive));
    }
}

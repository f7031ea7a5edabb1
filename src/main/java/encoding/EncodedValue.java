package encoding;

/** Something that has an encoded-object form. */
public interface EncodedValue {
    EncodedObject toObject();
}

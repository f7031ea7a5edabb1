package keyset;

import com.google.crypto.tink.proto.KeyTemplate;

/** A key template: what kind of key a keyset manager makes, and its output prefix. */
public final class BooleanFlag {
    public final KeyTemplate template;

    public BooleanFlag(KeyTemplate template) {
        this.template = template;
    }

    public OutputPrefixType getOutputPrefixType() {
        return OutputPrefixType.fromProto(template.getOutputPrefixType());
    }
}

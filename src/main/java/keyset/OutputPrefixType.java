package keyset;

/** How a key's output is prefixed; the same constants as Tink's OutputPrefixType. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    public com.google.crypto.tink.proto.OutputPrefixType toProto() {
        return com.google.crypto.tink.proto.OutputPrefixType.valueOf(name());
    }

    public static OutputPrefixType fromProto(com.google.crypto.tink.proto.OutputPrefixType type) {
        return type == com.google.crypto.tink.proto.OutputPrefixType.UNRECOGNIZED ? UNKNOWN_PREFIX : valueOf(type.name());
    }
}

package sct

/**
 * Version byte of a signed certificate timestamp; [value] is the code it has on the wire.
 */
enum class SctVersion(val value: Int) {
    V1(0),
    UNKNOWN_VERSION(256),
}

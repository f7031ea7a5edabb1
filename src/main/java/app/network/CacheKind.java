package app.network;

/**
 * What the content of a file write is: Base64 text of binary data, or UTF-8 text.
 */
public enum CacheKind {
    BINARY,
    TEXT_UTF8
}

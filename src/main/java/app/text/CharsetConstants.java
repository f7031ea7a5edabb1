package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the text codecs: Base64 text is taken byte for byte (ISO-8859-1). */
public final class CharsetConstants {
    public static final Charset decodingCharset = StandardCharsets.ISO_8859_1;

    private CharsetConstants() {}
}

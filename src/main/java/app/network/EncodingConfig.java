package app.network;

import conversion.Converter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class EncodingConfig {
    /** Text written as it is, in UTF-8. */
    public static final EncodingConfig Utf8 = new EncodingConfig(StandardCharsets.UTF_8, null);
    /** Binary content handed over as Base64 text. */
    public static final EncodingConfig BINARY = new EncodingConfig(StandardCharsets.US_ASCII, null);

    public final Charset charset;
    public final Converter converter;

    /**
     * The charset must be non-null. The converter is not checked and may be null.
     */
    public EncodingConfig(Charset charset, Converter converter) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.charset = charset;
        this.converter = converter;
    }
}

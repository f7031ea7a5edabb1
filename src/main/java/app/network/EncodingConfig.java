package app.network;

import conversion.Converter;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class EncodingConfig {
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

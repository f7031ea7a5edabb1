package attributes;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;

/**
 * Collects a span's string attributes; a later value for the same key replaces the earlier one.
 */
public final class SpinnerFactory {
    public final AttributesBuilder builder = Attributes.builder();

    public final SpinnerFactory put(AttributeKey<String> key, String value) {
        this.builder.put(key, value);
        return this;
    }

    public final Attributes build() {
        return this.builder.build();
    }
}

package telemetry.format;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

/**
 * Adds one header to an exporter's description. Kind 3 (the one HttpExporterBuilder.describe
 * uses) writes the header's name only: its value is never printed.
 */
public final class HeaderEntryConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public HeaderEntryConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        ((StringJoiner) this.target).add(key + "=OBFUSCATED");
    }
}

/*
 * Supplier that returns, on every get, the same Map reference it was given at construction.
 */
package telemetry.exporter;

import java.util.Map;
import java.util.function.Supplier;

public final class MapSupplier implements Supplier {
    public final Object map;

    public MapSupplier(Map map) {
        this.map = map;
    }

    @Override
    public final Object get() {
        return (Map) this.map;
    }
}

/*
 * Single-constant enum that implements SpinnerFactory and holds one static Supplier, set once when
 * the class loads.
 */
package tracing.spans;

import java.util.function.Supplier;

public enum RandomIdGenerator implements SpinnerFactory {
    INSTANCE;

    public static final Supplier randomSupplier;

    static {
        randomSupplier = com.bumptech.glide.e_2.u0();
    }

    @Override
    public final String toString() {
        return "RandomIdGenerator{}";
    }
}

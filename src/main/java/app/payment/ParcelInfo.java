package app.payment;

import payment.buffer.ValueBuffer;
import payment.resolver.ResolverBuilder;
import payment.resolver.ResolverFactory;
import payment.resolver.SimpleResolverFactory;
import payment.resolver.ValueWriter;

/**
 * Shared companion of several payment classes. As a ResolverBuilder it builds the no-op
 * SimpleResolverFactory; as a ValueWriter it records nothing. kind tells the owners apart.
 */
public final class ParcelInfo implements ResolverBuilder, ValueWriter {
    public final int kind;

    public ParcelInfo() {
        this(0, 0);
    }

    public ParcelInfo(Object marker) {
        this(0, 0);
    }

    public ParcelInfo(int kind, int flags) {
        this.kind = kind;
    }

    @Override
    public ResolverFactory build() {
        return SimpleResolverFactory.INSTANCE;
    }

    @Override
    public void write(long value, ValueBuffer buffer) {
    }
}

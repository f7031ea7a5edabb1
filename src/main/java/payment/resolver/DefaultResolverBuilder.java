/*
 * WriterBuilder whose build hands out the same shared ParcelInfo writer on every call.
 */
package payment.resolver;

import app.payment.ParcelInfo;

public final class DefaultResolverBuilder implements WriterBuilder {
    public static final ParcelInfo WRITER = new ParcelInfo();

    @Override
    public ValueWriter build() {
        return WRITER;
    }
}

/*
 * MappedResolverProvider that ignores the name passed to resolve and always returns one shared
 * ParcelInfo builder, created with a null argument.
 */
package payment.resolver;

import app.payment.ParcelInfo;

public final class MappedResolverFactory implements MappedResolverProvider {
    public static final MappedResolverFactory INSTANCE = new MappedResolverFactory();
    public static final ParcelInfo BUILDER = new ParcelInfo(null);

    @Override
    public final ResolverBuilder resolve(String str) {
        return BUILDER;
    }
}

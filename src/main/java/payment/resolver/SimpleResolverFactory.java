/*
 * ResolverFactory that returns PRIMARY_BUILDER for every name, null included; all three static
 * fields are shared instances.
 */
package payment.resolver;

public final class SimpleResolverFactory implements ResolverFactory {
    public static final SimpleResolverFactory INSTANCE = new SimpleResolverFactory();
    public static final DefaultResolverBuilder PRIMARY_BUILDER = new DefaultResolverBuilder();
    /**
     * A separate DefaultResolverBuilder instance, though its build returns the same shared writer
     * as PRIMARY_BUILDER.
     */
    public static final DefaultResolverBuilder SECONDARY_BUILDER = new DefaultResolverBuilder();

    @Override
    public final WriterBuilder resolve(String str) {
        return PRIMARY_BUILDER;
    }
}

/*
 * Produces the ResolverFactory used to look up writer builders by name.
 */
package payment.resolver;

public interface ResolverBuilder {
    ResolverFactory build();
}

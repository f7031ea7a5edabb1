/*
 * Maps a name to a ResolverBuilder, the first step of the resolver chain.
 */
package payment.resolver;

public interface MappedResolverProvider {
    ResolverBuilder resolve(String str);
}

/*
 * Adapts a k_2 to MappedResolverProvider: resolve passes the topic straight to delegate.a and
 * returns its ResolverBuilder.
 */
package telemetry.sdk;

import l9.k_2;

import payment.resolver.MappedResolverProvider;
import payment.resolver.ResolverBuilder;

public final class TracerProviderDelegate implements MappedResolverProvider {
   public final k_2 delegate;

   public TracerProviderDelegate(k_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ResolverBuilder resolve(String topic) {
      return this.delegate.a(topic);
   }
}

/*
 * Maps a name to the WriterBuilder that produces a ValueWriter.
 */
package payment.resolver;

public interface ResolverFactory {
    WriterBuilder resolve(String str);
}

package channels;

/**
 * Marks a holder the platform URLs are read from and written to.
 */
public interface ChannelProvider {
}

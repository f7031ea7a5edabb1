package result;

/**
 * What a deeplink resolves to: a supported URI, an unsupported link, or a link kept as text.
 */
public abstract class DeeplinkResult {
}

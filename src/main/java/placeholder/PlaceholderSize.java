package placeholder;

/**
 * How the placeholder shown instead of the web page is sized (sloth UI settings).
 */
public abstract class PlaceholderSize {
}

package screens;

/**
 * Marks a fragment as one of the payment SDK's screens.
 */
public interface ScreenMarker {
}

package app.route;

/**
 * A one-off event of a payment screen (a URL to open, or none).
 */
public abstract class EventState {
}

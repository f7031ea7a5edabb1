package app.network;

/**
 * A JSON object built for sending.
 */
public class MapJsonValue extends EventParams {
}

package app.network;

/**
 * How a request's params go into its body.
 */
public interface Encoding {
}

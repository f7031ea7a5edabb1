package app.checkout.state;

/**
 * The checkout screen at rest.
 */
public abstract class ServiceType {
}

package app.route;

/**
 * A change of a payment screen's model (its title, or none).
 */
public abstract class ModelState {
}

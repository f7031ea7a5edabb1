package app.params;

/**
 * The common base of the use cases' parameter classes; it declares nothing.
 */
public abstract class BaseParams {
}

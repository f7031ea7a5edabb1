package sbp;

/**
 * The model of an SBP token binding, as the payment component hands it to SbpBinder.
 */
public interface BindingModel {
}

package app.feature;

/** The title of a navigation-bar feature. */
public interface FeatureLabel {
}

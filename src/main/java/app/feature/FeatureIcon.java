package app.feature;

/** The icon of a navigation-bar feature. */
public interface FeatureIcon {
}

package app.feature;

/** The platform screen's feature delegate, handed on to the web view client. */
public interface FeatureDelegate {
}

package callbacks

/** Told about the main screen's features as the feature host loads them. */
interface FeaturesCallback

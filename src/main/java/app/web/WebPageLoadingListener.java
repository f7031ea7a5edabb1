package app.web;

/**
 * Told about the platform page's loading; the platform parameters carry it.
 */
public interface WebPageLoadingListener {
}

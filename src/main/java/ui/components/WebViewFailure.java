package ui.components;

/**
 * Why a web view could not show its page: a Failure with a code, or an ExternalFailure with text.
 */
public abstract class WebViewFailure {
}

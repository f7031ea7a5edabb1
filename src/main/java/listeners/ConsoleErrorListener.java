package listeners;

/**
 * A web view client that hears the page's console errors: the chrome client (SlothWebChromeClient
 * kind 1) reports each error-level console message for it.
 */
public interface ConsoleErrorListener {
}

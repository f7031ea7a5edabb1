package app.result;

/**
 * Declares no members; all state and behaviour come from ListSearcher.
 */
public final class DefaultListSearcher extends ListSearcher {
}

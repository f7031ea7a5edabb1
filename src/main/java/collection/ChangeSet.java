package collection;

import java.util.LinkedHashSet;

/** The names of the histograms that changed since their last snapshot, in the order they changed. */
public final class ChangeSet extends LinkedHashSet<String> {
}

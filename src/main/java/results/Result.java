package results;

import java.util.List;

/**
 * Two lists built together: what GimapTrackBuilder.build() gives from its first and second
 * lists, kept as given.
 */
public final class Result {
    public final List first;
    public final List second;

    public Result(List first, List second) {
        this.first = first;
        this.second = second;
    }
}

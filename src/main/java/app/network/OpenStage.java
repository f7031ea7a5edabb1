package app.network;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flag's stored state: the set of values kept for it in the preferences; empty when none are.
 */
public final class OpenStage {
    public final Set<String> appContainer;

    public OpenStage() {
        this(new LinkedHashSet<>());
    }

    public OpenStage(Set<String> appContainer) {
        this.appContainer = appContainer;
    }
}

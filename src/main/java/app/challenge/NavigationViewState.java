/*
 * Immutable pairing of the feature list to show with the badge text for each feature. Two states
 * are equal when their lists and maps are equal.
 */
package app.challenge;

import app.util.CommonUtilsKt;

import java.util.List;
import java.util.Map;

public final class NavigationViewState {

    public final List features;
    public final Map badges;

    /**
     * Both arguments must be non-null, or the checks throw.
     */
    public NavigationViewState(List features, Map badges) {
        CommonUtilsKt.checkParameterNotNull(features, "features");
        CommonUtilsKt.checkParameterNotNull(badges, "badges");
        this.features = features;
        this.badges = badges;
    }

    /**
     * Bit 1 of flags keeps the current features and bit 2 the current badges; for example, flags 1
     * with a new map keeps the list and swaps in the new badges.
     */
    public static NavigationViewState copy$default(NavigationViewState state, List features, Map badges, int flags) {
        if ((flags & 1) != 0) {
            features = state.features;
        }
        if ((flags & 2) != 0) {
            badges = state.badges;
        }
        // A null state throws here, before any new state is built.
        state.getClass();
        CommonUtilsKt.checkParameterNotNull(features, "features");
        CommonUtilsKt.checkParameterNotNull(badges, "badges");
        return new NavigationViewState(features, badges);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationViewState)) {
            return false;
        }
        NavigationViewState state = (NavigationViewState) o;
        if (!CommonUtilsKt.safeEquals(this.features, state.features)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.badges, state.badges);
    }

    @Override
    public final int hashCode() {
        int hash = this.features.hashCode();
        // Example: a list hash of 2 and a map hash of 5 give 2 * 31 + 5 = 67.
        return this.badges.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationViewState(features=");
        sb.append(this.features);
        sb.append(", badges=");
        return sb.append(this.badges).append(')').toString();
    }
}

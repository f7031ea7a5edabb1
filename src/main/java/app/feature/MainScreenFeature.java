/*
 * Describes one feature entry whose identity is its name: equals, hashCode and toString read only
 * featureName. The icon, title, state callback, listener and host are carried as plain final
 * fields.
 */
package app.feature;

import app.challenge.InsetsListener;

import app.util.CommonUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainScreenFeature {
    public final String featureName;
    public final FeatureIcon icon;
    public final FeatureLabel title;
    public final Function1 state;
    public final Function0 listener;
    public final InsetsListener host;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MainScreenFeature)) {
            other = null;
        }
        MainScreenFeature mainScreenFeature = (MainScreenFeature) other;
        other = mainScreenFeature != null ? mainScreenFeature.featureName : null;
        return CommonUtilsKt.safeEquals(featureName, other);
    }

    @Override
    public final int hashCode() {
        // The constructor always sets featureName to "main_screen", so every instance yields the
        // same hash code.
        return featureName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Feature(\"");

        stringBuilder.append(featureName);
        stringBuilder.append("\")");
        return stringBuilder.toString();
    }

    public MainScreenFeature(LocalIcon icon, TitleRes title, Function0 listener, InsetsListener host) {
        // The state is not a parameter; every instance gets FeatureLambdas.MAIN_SCREEN_STATE. Only
        // the listener goes through the check, under the name onFeatureAttached; icon, title and
        // host are stored unchecked.
        FeatureLambdas state = FeatureLambdas.MAIN_SCREEN_STATE;
        CommonUtilsKt.checkParameterNotNull(listener, "onFeatureAttached");
        this.featureName = "main_screen";
        this.icon = icon;
        this.title = title;
        this.state = state;
        this.listener = listener;
        this.host = host;
    }
}

package app.dispatch;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlinx.coroutines.Job;

/**
 * Bundles built from key/value pairs (androidx's bundleOf), and the one deeplink start-up job the
 * first DeeplinkHandler launches.
 */
public final class BundleFactory {
    public static Job job;

    private BundleFactory() {
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle fromPairs(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}

package com.yandex.passport.internal.ui.domik.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.DomikTrack2;

import java.util.concurrent.Callable;

/**
 * Builds a sign-in screen for a track: the track goes into its arguments under "track".
 */
public final class DomikFactory {
    private DomikFactory() {
    }

    /**
     * Gets the screen from factory, then adds the track to its arguments under "track". Any
     * arguments the factory already set are kept, and an earlier "track" is replaced.
     */
    public static Fragment createFragment(DomikTrack2 track, Callable factory) {
        Fragment fragment;
        // The cast sits inside the try block, so both a throwing factory and a non-Fragment result
        // end as an IllegalStateException. A null result instead fails at getArguments.
        try {
            fragment = (Fragment) factory.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        arguments.putParcelable("track", track);
        fragment.setArguments(arguments);
        return fragment;
    }
}

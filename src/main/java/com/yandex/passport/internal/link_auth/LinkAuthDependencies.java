/*
 * Bundles the dispatchers, flag repository and clock handed in, and opens the SharedPreferences
 * file named polling in which IncrementLinkAuthCountersCoroutine reads and writes its link auth
 * counters.
 */
package com.yandex.passport.internal.link_auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.flags.FlagRepository;

public final class LinkAuthDependencies {
    public final CoroutineDispatchers coroutineDispatchers;
    public final Clock clock;
    public final FlagRepository flagRepository;
    public final SharedPreferences preferences;

    public LinkAuthDependencies(Context context, CoroutineDispatchers coroutineDispatchers, FlagRepository flagRepository, Clock clock) {
        D5.a_2.n(context, "context");
        D5.a_2.n(coroutineDispatchers, "coroutineDispatchers");
        D5.a_2.n(flagRepository, "flagRepository");
        D5.a_2.n(clock, "clock");
        this.coroutineDispatchers = coroutineDispatchers;
        this.flagRepository = flagRepository;
        this.clock = clock;
        // Mode 0 is Context.MODE_PRIVATE; the preferences object is fetched once in the
        // constructor and kept in the field.
        this.preferences = context.getSharedPreferences("polling", 0);
    }
}

/*
 * Groups the collaborators for diary recording: a flag repository, a clock, the entity and
 * arguments recorders, and a coroutine scope taken from the IO dispatcher. The constructor only
 * stores them and records nothing itself.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.flags.FlagRepository;

public final class DiaryRecorder {
    public final ArgumentsRecorder argumentsRecorder;
    public final Clock clock;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final EntityRecorder entityRecorder;
    public final FlagRepository flags;

    public DiaryRecorder(FlagRepository flagRepository, Clock clock2, EntityRecorder entityRecorder2, ArgumentsRecorder argumentsRecorder2, CoroutineDispatchers coroutineDispatchers) {
        D5.a_2.n(flagRepository, "flagRepository");
        D5.a_2.n(clock2, "clock");
        D5.a_2.n(entityRecorder2, "entityRecorder");
        D5.a_2.n(argumentsRecorder2, "argumentsRecorder");
        D5.a_2.n(coroutineDispatchers, "coroutineDispatchers");
        this.flags = flagRepository;
        this.clock = clock2;
        this.entityRecorder = entityRecorder2;
        this.argumentsRecorder = argumentsRecorder2;
        // The dispatchers are cast to DefaultCoroutineDispatchers to reach ioDispatcher, so any
        // other CoroutineDispatchers implementation fails here with a ClassCastException.
        this.coroutineScope = D2.h_2.a(((DefaultCoroutineDispatchers) coroutineDispatchers).ioDispatcher);
    }
}

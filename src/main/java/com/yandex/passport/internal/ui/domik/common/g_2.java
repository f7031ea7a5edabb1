package com.yandex.passport.internal.ui.domik.common;

import app.expression.FlagValueStore;
import app.network.ElementSet;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks of the flag code under the shrunk name their callers use; kind picks
 * the branch. 6: the configuration filter of AppUtils.groupByKey, called with (option, position):
 * true keeps the option, so the positions in the ElementSet (the configurations whose flags
 * clash with another's) are left out. 7: each (value, name) of the decoded flags goes into the
 * FlagValueStore's values (LambdaDispatcher kind 10, through MapCompat.forEach).
 */
public final class g_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 6:
                return !((ElementSet) target).contains(second);
            case 7:
                ((Map<Object, Object>) ((FlagValueStore) target).getValues()).put(second, first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

/*
 * Answers the custom EULA strings command: it takes the requested keys, adds the default EULA
 * keys, and builds an object result through a lambda that holds the key set and this performer.
 */
package com.yandex.passport.internal.sloth.performers;

import app.util.CommonUtilsKt;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.internal.sloth.SlothEulaKeys;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.ObjectResult;
import com.yandex.passport.sloth.command.data.CustomEulaStringsData;
import com.yandex.passport.sloth.data.SlothDataRepository;

import app.dispatch2.SwitchLambda;

import java.util.List;
import java.util.Set;

import H1.a_2;

import com.yandex.passport.sloth.command.CommandResults;

public final class CustomEulaStringsPerformer implements CommandPerformer {
    public final WebAmEulaSupport eulaSupport;

    public CustomEulaStringsPerformer(WebAmEulaSupport slothEulaSupport) {
        CommonUtilsKt.checkParameterNotNull(slothEulaSupport, "slothEulaSupport");
        this.eulaSupport = slothEulaSupport;
    }

    @Override
    public final Object perform(SlothDataRepository slothDataRepository, Object params, Continuation continuation) {
        // params must be CustomEulaStringsData; any other type fails with ClassCastException.
        CustomEulaStringsData data = (CustomEulaStringsData) params;
        Set defaults = SlothEulaKeys.DEFAULTS;
        List list = data.requestedKeys;
        // A null requestedKeys list means defaults only; otherwise union keeps each key once, so
        // requested [a, b] with defaults {b, c} gives {a, b, c}.
        Set keys = list != null ? CollectionsKt.union((Iterable) list, defaults) : defaults;
        ObjectResult result = CommandResults.fromBuilder((kotlin.jvm.functions.Function1) new SwitchLambda(keys, 8, this));
        return new a_2(result);
    }
}

/*
 * Answers the phone region code command from the Android context: it reads the region code from
 * PhoneRegionUtils and the mobile country code from the resource configuration, and returns both
 * as a two-entry result without suspending.
 */
package com.yandex.passport.internal.sloth.performers;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.util.PhoneRegionUtils;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothDataRepository;

import kotlin.Pair;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import H1.a_2;

import com.yandex.passport.sloth.command.CommandResults;

public final class PhoneRegionCodePerformer implements CommandPerformer {
    public final Context context;

    public PhoneRegionCodePerformer(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final Object perform(SlothDataRepository slothDataRepository, Object params, Continuation continuation) {
        try {
            Context context = this.context;
            String regionCode = PhoneRegionUtils.getRegionCode(context);
            // A null region code becomes an empty string, so the phoneRegionCode key is always
            // present.
            if (regionCode == null) {
                regionCode = "";
            }
            // mcc is an int from the configuration, 0 when unset, turned into text by
            // numberToString, e.g. 250 gives "250"; that call declares JSONException, hence the
            // catch.
            Pair[] pairArr = {new Pair("phoneRegionCode", regionCode), new Pair("mcc", JSONObject.numberToString(Integer.valueOf(context.getResources().getConfiguration().mcc)))};
            return new a_2(CommandResults.fromPairs(pairArr));
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

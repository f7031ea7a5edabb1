/*
 * Filters a list of badges against the user's raw info JSON. The JSON text is decoded into a map
 * from string keys to JSON elements, each badge is looked up by its id, and a badge is kept only
 * when its value is a boolean true. Input order is kept and the result is cut to the first five.
 * The dispatcher passed in is only handed to the superclass.
 */
package com.yandex.passport.internal.badges;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.internal.network.backend.BackendJsonHolder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import json.JsonElements;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.coroutines.CoroutineContextHolder;

public final class BadgeFilter extends CoroutineContextHolder {
    public BadgeFilter(CoroutineDispatcher useCaseScope) {
        super(useCaseScope);
    }

    // Keeps the badges whose flag in the raw user info is true, at most five of them.
    @Override
    public final Object run(Object obj, Continuation continuation) {
        BadgeInfo selectedBadge;
        Params params = (Params) obj;
        Json retrofitBuilder = BackendJsonHolder.json;
        // Decoding expects a top-level JSON object; malformed text or any other top-level value
        // makes kotlinx.serialization throw, so no list is returned.
        Map map = (Map) retrofitBuilder.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer()), params.rawUserInfo);
        Iterable iterable = (Iterable) params.badges;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            BadgeInfo badgeInfo = (BadgeInfo) it.next();
            JsonElement element = (JsonElement) map.get(badgeInfo.id);
            // A missing key, an object or array value, or false all drop the badge; only a
            // primitive read as boolean true keeps it.
            if (Boolean.TRUE.equals((element == null || !(element instanceof JsonPrimitive)) ? null : JsonElements.booleanOrNull((JsonPrimitive) element))) {
                selectedBadge = badgeInfo;
            } else {
                selectedBadge = null;
            }
            if (selectedBadge != null) {
                arrayList.add(selectedBadge);
            }
        }
        // take keeps the earliest matches: seven matching badges give the first five, and three
        // give all three.
        return CollectionsKt.take(arrayList, 5);
    }
}

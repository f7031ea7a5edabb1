/*
 * Returns the shared SuggestedLanguageResultSerializer INSTANCE whenever a serializer is requested
 * through this companion.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class SuggestedLanguageResultSerializerCompanion {
    public final KSerializer serializer() {
        return SuggestedLanguageResultSerializer.INSTANCE;
    }
}

/*
 * Built from a field mask, where bit 0 (status) is required and bit 1 (language) is optional.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;

/**
 * The backend's suggested language: status, and the language when it has one.
 */
public final class SuggestedLanguageResponse {
    public final String status;
    public final String language;

    public SuggestedLanguageResponse(int seenFields, String status, String language) {
        if (1 != (seenFields & 1)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, SuggestedLanguageResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Example: seenFields 1 keeps status and sets language to null whatever string was passed,
        // while seenFields 3 keeps both.
        this.language = (seenFields & 2) == 0 ? null : language;
    }
}

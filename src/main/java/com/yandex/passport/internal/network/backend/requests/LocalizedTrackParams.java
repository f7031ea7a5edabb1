/*
 * Value holder that pairs an environment with an optional track id and a language, with equality,
 * hashing and text output over all three fields.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

        public final class LocalizedTrackParams {

        public final Environment environment;
        public final String trackId;
        public final String language;

        public LocalizedTrackParams(Environment environment, String trackId, String language) {
            // Only environment is checked for null; trackId and language are stored as given.
            CommonUtilsKt.checkParameterNotNull(environment, "environment");

            this.environment = environment;
            this.trackId = trackId;
            this.language = language;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LocalizedTrackParams)) return false;

            LocalizedTrackParams rhs = (LocalizedTrackParams) object;
            if (!CommonUtilsKt.safeEquals(this.environment, rhs.environment)) return false;
            if (!CommonUtilsKt.safeEquals(this.trackId, rhs.trackId)) return false;
            if (!CommonUtilsKt.safeEquals(this.language, rhs.language)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing starts from the environment's id rather than its hashCode, so equal
            // environments must share an id.
            int result = environment.id;
            // A null trackId contributes 0. For example, trackId null and language "en" give 31 *
            // (31 * id) + "en".hashCode().
            result = 31 * result + (trackId == null ? 0 : trackId.hashCode());
            result = 31 * result + language.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return StringBuilderUtil.appendValueWithSuffix(new StringBuilder("Params(environment=").append(environment).append(", trackId=").append(trackId)
            .append(", language="), language, ')');
        }
}

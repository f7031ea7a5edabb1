/*
 * Value holder for a social code, its task id and its environment. The constructor rejects a null
 * environment or task id; socialCode is a primitive int. equals compares all three fields.
 * hashCode and toString pass the code through helpers rather than using the raw int.
 */
package com.yandex.passport.internal.usecase;

import com.google.android.material.datepicker.f_2;
import com.yandex.passport.internal.Environment;
import hashing.HashUtils;
import util.pool.PeriodMapper;
import app.util.CommonUtilsKt;

public final class SocialCodeParams {
    public final Environment environment;
    public final String socialTaskId;
    public final int socialCode;

    /**
     * Argument order differs from field order: the code comes first here.
     */
    public SocialCodeParams(int socialCode, Environment environment, String socialTaskId) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(socialTaskId, "socialTaskId");
        this.environment = environment;
        this.socialTaskId = socialTaskId;
        this.socialCode = socialCode;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialCodeParams)) {
            return false;
        }
        SocialCodeParams other = (SocialCodeParams) o;
        Environment environment = other.environment;
        if (!CommonUtilsKt.safeEquals(this.environment, environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.socialTaskId, other.socialTaskId)) {
            return false;
        }
        // Codes compare as raw ints, after environment and task id have matched.
        return this.socialCode == other.socialCode;
    }

    @Override
    public final int hashCode() {
        // As in AliasTypesParams, the environment's int value is used. The running value and 31
        // then go to HashUtils.combineHash together with the task id, and PeriodMapper.ordinal of
        // a nonzero code is added at the end.
        int hash = this.environment.value * 31;
        int combined = HashUtils.combineHash(this.socialTaskId, hash, 31);
        int code = this.socialCode;
        // A social code of 0 stands for "no code".
        return combined + (code == 0 ? 0 : PeriodMapper.ordinal(code));
    }

    @Override
    public final String toString() {
        // The code is rendered through f_2.G (its provider name), not as a raw int.
        return "Params(environment=" + this.environment + ", socialTaskId=" + this.socialTaskId + ", socialCode=" + f_2.G(this.socialCode) + ")";
    }
}

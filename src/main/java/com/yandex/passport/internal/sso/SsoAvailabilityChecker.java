/*
 * Decides whether SSO is on. An explicit ssoDisabled setting in the passport properties wins, and
 * the flag repository decides only when that setting is absent.
 */
package com.yandex.passport.internal.sso;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.properties.PassportProperties;

public final class SsoAvailabilityChecker {
    public final PassportProperties properties;
    public final FlagRepository flagRepository;

    public SsoAvailabilityChecker(PassportProperties properties, FlagRepository flagRepository) {
        Intrinsics.checkNotNull(properties, "properties");
        Intrinsics.checkNotNull(flagRepository, "flagRepository");
        this.properties = properties;
        this.flagRepository = flagRepository;
    }

    public final boolean isSsoEnabled() {
        Boolean ssoDisabled = this.properties.ssoDisabled;
        // A non-null ssoDisabled is inverted, so true turns SSO off and false turns it on,
        // whatever the flag says.
        if (ssoDisabled != null) {
            return !ssoDisabled.booleanValue();
        }
        Flag flag = Flags.BASE_FLAG;
        // Reached only when the property is null; the stored flag value is cast to Boolean.
        return ((Boolean) this.flagRepository.get(Flags.SSO_FLAG)).booleanValue();
    }
}

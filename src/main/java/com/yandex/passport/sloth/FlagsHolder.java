/*
 * Holds one SlothFlags value, fixed at construction because the field is final.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.sloth.dependencies.SlothFlags;

public final class FlagsHolder {

    public final SlothFlags flags;

    public FlagsHolder(SlothFlags slothFlags) {
        D5.a_2.n(slothFlags, "flags");
        this.flags = slothFlags;
    }
}

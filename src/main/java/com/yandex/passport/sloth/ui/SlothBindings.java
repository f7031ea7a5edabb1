/*
 * Keeps a Function0 that supplies resources and inherits the two shared static factories from
 * SlothDefaults.
 */
package com.yandex.passport.sloth.ui;

import kotlin.jvm.functions.Function0;

public final class SlothBindings extends SlothDefaults {

    public final Function0 resources;

    public SlothBindings(Function0 function0) {
        this.resources = function0;
    }

}

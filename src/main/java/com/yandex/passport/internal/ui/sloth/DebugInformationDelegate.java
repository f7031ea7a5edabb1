/*
 * Holds one ApplicationInfoHelper for the sloth UI dependencies and adds no behavior of its own.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.util.ApplicationInfoHelper;

public final class DebugInformationDelegate {
    public final ApplicationInfoHelper debugInfoUtil;

    public DebugInformationDelegate(ApplicationInfoHelper debugInfoUtil) {
        this.debugInfoUtil = debugInfoUtil;
    }
}

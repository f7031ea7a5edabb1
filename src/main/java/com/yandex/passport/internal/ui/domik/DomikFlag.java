package com.yandex.passport.internal.ui.domik;

/**
 * Flags a flow's result carries: finishing steps to skip or run after sign-in.
 */
public enum DomikFlag {
    SKIP_VERIFY,
    SOCIAL_REGISTRATION,
    LITE_REGISTRATION,
    FORCE_UPGRADE,
    BIND_PHONE
}

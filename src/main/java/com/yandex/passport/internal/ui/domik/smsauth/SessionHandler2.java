package com.yandex.passport.internal.ui.domik.smsauth;

import kotlin.jvm.functions.Function2;

/**
 * What a sign-in interaction hands the track and the sign-in result to once the login went
 * through (DomikLoginInteraction.smsRouter).
 */
public interface SessionHandler2 extends Function2<Object, Object, Object> {
}

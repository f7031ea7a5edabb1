/*
 * Base for push steps run as a suspend call against a subscription handler.
 */
package com.yandex.passport.internal.push;

public abstract class PushAction {
    public abstract Object execute(PushSubscriptionHandler pushSubscriptionHandler, kotlin.coroutines.Continuation continuation);
}

package com.yandex.passport.internal.ui.bouncer.model

/** An actor could not go on; [tag] names the actor. */
data class ActorErrorResult(
    @JvmField val tag: String,
    @JvmField val description: String,
    @JvmField val throwable: Throwable?,
) : BouncerCommand

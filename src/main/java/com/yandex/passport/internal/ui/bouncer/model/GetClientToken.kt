package com.yandex.passport.internal.ui.bouncer.model

/** Fetch the client token for the signed-in account before the result is verified. */
data class GetClientToken(@JvmField val successState: SuccessState) : BouncerCommand

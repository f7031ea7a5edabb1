package com.yandex.passport.internal.ui.bouncer.model

/** How the bouncer ends: [SimpleResult] for the plain outcomes, a state class for the others. */
interface BouncerResult

package com.yandex.passport.sloth.ui

/**
 * The web view host under the name the bouncer's sloth events use (kind 19 of
 * BouncerMiddlewareLambda; the phone hint's lambda kind 25 launches on it as the host).
 */
typealias SlothSlab = SlothUiEventChannel

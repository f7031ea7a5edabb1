package com.yandex.passport.internal.ui.common.web

/**
 * The bouncer's name for an account web page's controller (ResultEmitter awaits its [scope]): the
 * page the challenge shows is a BaseWebController (ChallengeWebParams, DeleteWebParams), whose
 * scope completes with the page's outcome.
 */
typealias DefaultWebController = BaseWebController

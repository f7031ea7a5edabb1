package com.yandex.passport.sloth

/** A running web login session: where its events go ([eventSender]) and its reports ([reporter]). */
class SlothSession(val eventSender: EventSender, val reporter: SlothReporter)

package com.yandex.passport.sloth.ui

/** The handle the host screen gets for a started session (SlothCoordinatorListener). */
interface SlothResult

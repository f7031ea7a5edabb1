package com.yandex.passport.sloth

import com.yandex.passport.sloth.ui.SlothResult

/** The host screen's handle on a started session: the [coordinator] it runs on. */
class SlothCoordinatorListener(val coordinator: SlothCoordinator) : SlothResult

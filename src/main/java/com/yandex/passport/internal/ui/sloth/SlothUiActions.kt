package com.yandex.passport.internal.ui.sloth

import android.content.Context
import android.content.Intent

/**
 * What a sloth page's host does for the page: on the page's external action (ExternalActionEvent)
 * it starts the screen whose intent [helper] makes (BouncerMiddlewareLambda kind 19, through
 * internal.util.ActivityStarter). The host keeps it as SlothUiEventChannel.actions.
 */
class SlothUiActions(@JvmField val helper: (Context) -> Intent)

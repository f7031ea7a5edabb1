package com.yandex.passport.internal.ui.bouncer

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.common.web.WebCaseController
import kotlinx.coroutines.CoroutineScope
import plainviews.Slab

/**
 * The bouncer's challenge step (CallableAdapter's Challenge state): the page that passes the
 * account's challenge is a web page, shown on the bouncer's web case slab. [startChallenge] loads
 * the state's page (its web params) there, in the activity's scope ([coroutineScope]).
 */
class BouncerChallengeSlab(
    private val activity: Activity,
    private val webCase: WebCaseController,
) : Slab() {

    val coroutineScope: CoroutineScope
        get() = (activity as LifecycleOwner).lifecycleScope

    override val view: View
        get() = webCase.ui.root

    /** Loads the challenge page of [uid]'s account, [data] being its web params. */
    suspend fun startChallenge(uid: Uid, data: Any) {
        webCase.attachTo(activity as LifecycleOwner)
        webCase.render(data)
    }
}

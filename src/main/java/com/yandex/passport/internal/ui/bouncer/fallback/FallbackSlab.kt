package com.yandex.passport.internal.ui.bouncer.fallback

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.withStarted
import app.passport.bridge.SwitchCallback
import app.result.ActivityContract
import com.yandex.passport.internal.report.SafeBouncerFallbackLaunch
import com.yandex.passport.internal.report.reporters.AccountsReporter
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.WishSource
import com.yandex.passport.internal.ui.bouncer.model.FallbackState
import plainviews.BasePresenter
import viewfactory.ViewHolder

/**
 * Shows the native login screens for a FallbackState. Their result comes back through
 * SwitchCallback (kind 1), which posts it, or a close or back wish, to [wishSource]. The screens are
 * an activity of their own, so the slab's own view stays empty.
 */
class FallbackSlab(
    activity: BouncerActivity,
    @JvmField val wishSource: WishSource,
    @JvmField val reporter: AccountsReporter,
) : BasePresenter() {
    private val holder = object : ViewHolder {
        override val root: View = FrameLayout(activity)
    }

    /** The state last shown; SwitchCallback reads it when the native screens are cancelled. */
    @JvmField
    var fallbackState: FallbackState? = null

    /**
     * Whether the native screens run: kept in the screen's saved state, so a recreated screen
     * (rotation, a restored process), whose model state is shown again, waits for their result
     * (was: it started them a second time).
     */
    private var running = activity.savedStateRegistry.consumeRestoredStateForKey(RUNNING)?.getBoolean(RUNNING) ?: false

    /**
     * Whether they still wait for the screen to come back in front: a screen recreated meanwhile
     * ended that wait with the old one, so it keeps them as not running and starts them itself
     * (was: kept as running, and the new screen waited for a result of screens never started).
     */
    private var waiting = false

    init {
        activity.savedStateRegistry.registerSavedStateProvider(RUNNING) { Bundle().apply { putBoolean(RUNNING, running && !waiting) } }
    }

    // Registered while the activity is created, before it starts, as the result API requires.
    private val launcher: ActivityResultLauncher<Any?> =
        activity.registerForActivityResult(ActivityContract(5)) { result ->
            running = false
            SwitchCallback(1, this).onActivityResult(result)
        }

    private val lifecycle = activity.lifecycle

    override fun getViewHolder(): ViewHolder = holder

    override suspend fun performBind(data: Any?) {
        runFallback(data as FallbackState)
    }

    suspend fun runFallback(state: FallbackState?) {
        fallbackState = state
        if (running) return
        running = true
        waiting = true
        // Started once the screen is in front: a device refuses a start from the background (was:
        // a fallback reached while the sign-in screen was stopped opened nothing, and it waited for good).
        try {
            lifecycle.withStarted {
                waiting = false
                // Its launch is reported through the reporter its result is (SwitchCallback kind 1: fallback.result).
                reporter.reportEvent(SafeBouncerFallbackLaunch.INSTANCE)
                launcher.launch(state)
            }
        } finally {
            if (waiting) {
                waiting = false
                running = false
            }
        }
    }

    private companion object {
        const val RUNNING = "passport-fallback-running"
    }
}

/*
 * Hosts the platform screen. It builds an edge-to-edge layout, mounts the navigation view and
 * passes the launch intent and any later intents to the per-activity component. Activity results
 * and permission grants are forwarded into the component's event streams. Back presses are settled
 * against the web view's state before the default behaviour runs.
 */
package com.yandex.go.ui

import activity.ActivityResultEvent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import app.webcache.WebAuthResult
import base.BaseActivity
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows
import delegates.activityLazy
import permission.PermissionResult
import state.State

class PlatformActivity : BaseActivity(0) {
    private val bradeNix by activityLazy(this) { appComponent.bradeNix }
    /**
     * Resolved through activityLazy on first use and built from appComponent with this activity,
     * so every later call reuses one component.
     */
    val component by activityLazy(this) { appComponent.platformComponent(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored (its process killed in the background, or recreated), the screen gets the intent it
        // was started with again, whose link or data the page got then: it is not handed on again.
        if (savedInstanceState != null) intent = Intent()
        setContentView(app.browser.R.layout.platform_layout)
        window.decorView.rootView.setBackgroundColor(Color.TRANSPARENT)
        // Content draws behind the system bars, so the insets are applied to the inner container
        // instead.
        setDecorFitsSystemWindows(window, false)
        // The navigation view goes into one container and the insets into the other.
        findViewById<FrameLayout>(2131362269)!!.addView(component.navigationModule.navigationView.layout)
        val insetsContainer = findViewById<FrameLayout>(2131362270)
        appComponent.insets.applyTo(insetsContainer!!)
        (appComponent.webResourcesInitializer.value as WebAuthResult?)?.initialize()

        bradeNix.refreshPlatformUrls()
        // Runs last, after the views are attached and bradeNix is loaded.
        component.handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents that arrive while the activity is alive take the same path as the launch intent.
        component.handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activityResults = component.activityStarter
        // The same event goes to both the results stream and the starter's events, so listeners on
        // either one receive it.
        activityResults.results.emit(ActivityResultEvent(requestCode, resultCode, data))
        activityResults.starter.events.emit(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // Called on every back press, before the web view decides whether the screen closes.
        component.navigationModule.navigationView.confirmBackPressed()

        val webView = component.webViewFeature.webView
        // With no web view, the default back behaviour applies.
        if (webView == null) {
            super.onBackPressed()
        } else {
            val platformView = webView.lazyPlatformHandler.value
            val reactionState = platformView.reactionState
            // Any state other than Successful is stepped back instead of leaving the screen
            if (reactionState !is State.Successful) {
                platformView.reactionState = reactionState.previous()
            } else if (webView.backHandler.handleBack().not()) {
                super.onBackPressed()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only permissions whose matching grant result is PERMISSION_GRANTED are passed on; for
        // example, [A, B] with [granted, denied] yields [A].
        component.permissionRequester.results.emit(
            PermissionResult(
                requestCode,
                permissions.filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_GRANTED }
            )
        )
    }
}

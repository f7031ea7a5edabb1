/*
 * Runs the phone binding from the app's account delegate through the SDK's screens to its result.
 * The test stores an added account's uid, starts bindPhone in a coroutine on the main dispatcher,
 * then builds each started activity by hand. The router comes from the 1002 request, and the
 * sign-in screen the router starts loads the phone confirmation page. Page commands and an
 * intercepted return URL end that screen. Its result is handed back through the router to
 * PlatformActivity, in the reverse of the start order, and the deferred binding must then hold
 * success.
 */
package app.account.flow

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import app.base.BaseApplication
import binding.PhoneBindingParams
import com.yandex.go.ui.PlatformActivity
import com.yandex.passport.internal.provider.InternalProviderTest
import com.yandex.passport.internal.sloth.performers.PageCommandsTest
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.router.GlobalRouterActivity
import com.yandex.passport.internal.ui.router.LoginRouteTest
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import launcher.Launcher
import launcher.WithStartedSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's phone binding to its end: AccountDelegateImpl.bindPhone (PassportLauncher,
 * request 1002) opens the SDK's phone confirmation page with the number and the signed-in account
 * (the web login's variant); the page stores the confirmed number (storePhoneNumber)
 * and goes back to its return URL, and the number the sign-in screen ends with completes the app's binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launcher.RecordingWebView::class])
class PhoneBindingTest : WithStartedSdk() {
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun theNumberTheBindingPageStoresCompletesTheAppsBinding() {
        val account = InternalProviderTest.addAccount(app)
        // Stores the added account's uid under KEY_UID synchronously via commit(), before the main
        // screen and the binding start.
        app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", account.uid.value).commit()
        val platform = Robolectric.buildActivity(PlatformActivity::class.java).setup().get()
        Launcher.settle()
        val delegate = (app as BaseApplication).component.accountDelegate.value
        // bindPhone suspends until the sign-in result returns, so it runs as a Deferred on the
        // main dispatcher and is checked only at the end. The settle after it lets it reach the
        // activity start.
        val binding = GlobalScope.async(Dispatchers.Main) { delegate.bindPhone(PhoneBindingParams("+79990001122", false)) }
        Launcher.settle()
        val start = shadowOf(platform).nextStartedActivityForResult
        assertEquals(1002, start.requestCode)
        val router = Robolectric.buildActivity(GlobalRouterActivity::class.java, start.intent).setup().get()
        Launcher.settle()
        val signIn = shadowOf(router).nextStartedActivityForResult.intent
        // Cleared just before the sign-in screen starts, so the exact-list assertion below sees
        // only that screen's page load.
        Launcher.RecordingWebView.sent.clear()
        val bouncer = Robolectric.buildActivity(BouncerActivity::class.java, signIn).setup().get()
        LoginRouteTest.settle()
        // The phone confirmation page with the number and the account; the page's finish leaves it open.
        assertEquals(listOf("url: " + server.url("/am?mode=phoneconfirm&phone=%2B79990001122&uid=" + account.uid.value)), Launcher.RecordingWebView.sent)
        val finished = PageCommandsTest.send(bouncer, "1", "finish", "{}")
        assertTrue(finished, finished.contains("js: window.nativeAMResponse({\"requestId\":\"1\",\"result\":{}});"))
        // The finish command is answered but leaves the screen open; only the return URL below
        // ends it.
        assertFalse(bouncer.isFinishing)

        PageCommandsTest.send(bouncer, "2", "storePhoneNumber", "{\"event\":\"+79990001122\"}")
        val back = server.url("/closewebview")
        // The cookie is set first so it is present when the intercepted return URL is handled. A
        // true result means the client took over the load.
        CookieManager.getInstance().setCookie(back, "Session_id=web-alice; Path=/")
        val page = Launcher.findWebView(bouncer.window.decorView)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back))
        LoginRouteTest.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(bouncer).resultCode)
        // Results are passed up by hand in reverse of the starts: from the sign-in screen to the
        // router, then from the router to the platform screen with the 1002 request's intent.
        shadowOf(router).receiveResult(signIn, shadowOf(bouncer).resultCode, shadowOf(bouncer).resultIntent)
        Launcher.settle()
        shadowOf(platform).receiveResult(start.intent, shadowOf(router).resultCode, shadowOf(router).resultIntent)
        Launcher.settle()

        assertTrue(binding.isCompleted)
        // Completion alone is not enough; the Deferred must hold Result.success(Unit), not a
        // failure.
        assertEquals(Result.success(Unit), binding.getCompleted())
    }
}

package app.activity

import android.app.Activity
import com.yandex.go.ui.PlatformActivity
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import launcher.Launcher
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launcher.RecordingWebView::class])
class HostConfigTest {
    /**
     * The page's login while the card screen its bindCard opened is in front: the sign-in starts from
     * the platform screen, which hands its result back to the page (started from the card screen, as
     * the activity in front, its result went there and the page was never answered).
     */
    @Test
    fun aScreenStartedWhileAnotherScreenIsInFrontReportsBackToThePage() {
        StubServer().use { server ->
            System.setProperty("payment.base_url", server.url("/payment/"))
            val platform = Robolectric.buildActivity(PlatformActivity::class.java).setup().get()
            Launcher.settle()
            val args = JSONArray().put(JSONObject().put("serviceToken", "service-token").toString()).toString()
            Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.bindCard\",\"1\"," + JSONObject.quote(args) + ")")
            Launcher.settle()
            val card = shadowOf(platform).nextStartedActivityForResult
            val cardScreen = Robolectric.buildActivity(BindCardActivity::class.java, card.intent).setup().get()
            Launcher.settle()

            Launcher.RecordingWebView.sent.clear()
            Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"2\",\"[]\")")
            val login = Launcher.startedForResult(platform)
            // Robolectric records started screens for the whole app: the caller is the activity whose
            // startActivityForResult ran, the one Android hands the result back to.
            assertEquals(false, ReflectionHelpers.getField<Boolean>(cardScreen, "mStartedActivity"))
            assertEquals(1001, login.requestCode)
            shadowOf(platform).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
            assertEquals(listOf("js: handlePromiseResult(\"2\", \"\", null)"), Launcher.answered())
        }
    }

    /**
     * The page's login whose sign-in start (made on the login's IO task) reaches the main thread after
     * the page closed the screen: no sign-in is started from the finished screen (it was, over whatever
     * the user had gone back to, its result going to no page).
     */
    @Test
    fun aLoginReachingTheScreenAfterThePageClosedItStartsNoSignIn() {
        val platform = Robolectric.buildActivity(PlatformActivity::class.java).setup().get()
        Launcher.settle()
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.closePage\",\"1\",\"[]\")")
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"2\",\"[]\")")
        repeat(10) { Launcher.settle() }
        assertEquals(true, platform.isFinishing)
        assertEquals(null, shadowOf(platform).nextStartedActivityForResult)
    }

    /** Two binds the page started at once: each gets its own card screen's result (was: both got the first, the other's was lost). */
    @Test
    fun twoBindsAreEachAnsweredWithTheirOwnCardScreensResult() {
        assertEachAnsweredWithItsOwnCardScreensResult("goplatform.bindCard") { JSONObject().put("serviceToken", "service-token") }
    }

    /** Two cards the page verifies at once: each call gets its own card screen's result (was: both got the first, the other's was lost). */
    @Test
    fun twoVerifiesAreEachAnsweredWithTheirOwnCardScreensResult() {
        assertEachAnsweredWithItsOwnCardScreensResult("goplatform.private.payments.verify") { JSONObject().put("cardId", "card-x$it").put("serviceToken", "service-token") }
    }

    /** The page calls [command] twice at once (ids 1 and 2); each card screen's result answers its own call. */
    private fun assertEachAnsweredWithItsOwnCardScreensResult(command: String, params: (String) -> JSONObject) {
        StubServer().use { server ->
            System.setProperty("payment.base_url", server.url("/payment/"))
            val platform = Robolectric.buildActivity(PlatformActivity::class.java).setup().get()
            Launcher.settle()
            Launcher.RecordingWebView.sent.clear()
            for (id in listOf("1", "2")) {
                val args = JSONArray().put(params(id).toString()).toString()
                Launcher.deliver(platform, "JsNativeApi.call(\"$command\",\"$id\"," + JSONObject.quote(args) + ")")
            }
            Launcher.settle()
            val answered = (1..2).map {
                val card = shadowOf(platform).nextStartedActivityForResult
                shadowOf(platform).receiveResult(card.intent, Activity.RESULT_CANCELED, null)
                Launcher.settle()
                Launcher.RecordingWebView.sent.map { it.substringAfter("(\"").substringBefore('"') }.also { Launcher.RecordingWebView.sent.clear() }
            }
            assertEquals(setOf(listOf("1"), listOf("2")), answered.toSet())
        }
    }
}

package app.bradenix

import android.app.Application
import app.bradenix.error.UpdateRequiredException
import com.yandex.go.bradenix.models.Host
import com.yandex.go.bradenix.models.ProxyResponse
import com.yandex.go.bradenix.models.UrlGroup
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import metrica.MetricaDelegate
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer

/** The host selection against the stand-in proxy-config backend (an unavailable group passed over at the start: PlatformStartProxyTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BradeNixRepositoryTest {
    private val server = StubServer()
    private val backend = server.bradeNix
    private val context = RuntimeEnvironment.getApplication()
    private val metrica = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MetricaDelegate::class.java)) { _, _, _ -> null } as MetricaDelegate
    private val dataStore = ProxyRepository2(context, metrica)
    private val repository = BradeNixRepository(context, dataStore, BypassApiClient("test", OkHttpClient(), metrica))

    @After
    fun stop() = server.close()

    /** Saves a config of revision 1 whose groups "main" and "backup" are checked on the stand-in. */
    private fun saveConfig() {
        val startup = Host("127.0.0.1", server.url("/bradenix/startup"), listOf("127.0.0.1"))
        val groups = listOf("main", "backup").map {
            UrlGroup(it, listOf("127.0.0.1"), startup, Host("127.0.0.1", server.url("/bradenix/platform/$it/"), emptyList()))
        }
        dataStore.saveResponse(ProxyResponse(emptyList(), groups, "2099-01-01T00:00:00+0000", "1"))
    }

    @Test
    fun outdatedRevisionAsksForAProxyUpdate() = runBlocking {
        saveConfig()
        backend.revision = "2"
        assertSame(UpdateRequiredException, repository.selectUrlGroup().exceptionOrNull())
    }

    /** A saved config's groups come first, the bundled config's "default" group follows them. */
    @Test
    fun savedGroupsAreMergedWithTheBundledOnes() {
        saveConfig()
        assertEquals(listOf("main", "backup", "default"), dataStore.getAllUrlGroups().map { it.id })
    }
}

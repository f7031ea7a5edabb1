package sdk.di

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider
import okhttp3.OkHttpClient
import payment.model.SdkConfiguration

/**
 * The payment SDK's object graph roots: by kind, 0 the app context, 1 the configuration, 2 the
 * HTTP client, 3 the SDK's preferences storage, 4 its cache folder.
 */
class SdkModule(val context: Context, val configuration: SdkConfiguration) {

    fun provide(kind: Int): Any = when (kind) {
        0 -> context.applicationContext ?: context
        1 -> configuration
        2 -> OkHttpClient()
        3 -> context.getSharedPreferences("payment_sdk", Context.MODE_PRIVATE)
        4 -> context.cacheDir
        else -> throw IllegalArgumentException("Unknown SDK dependency $kind")
    }

    /** Objects made of two others: kind 0 the repository over storage and cache, 1 the configured client. */
    fun combine(kind: Int, first: Any?, second: Any?): Any = when (kind) {
        0 -> SdkRepository(first as SharedPreferences, second as java.io.File)
        else -> Pair(first, second)
    }
}

/** What the SDK keeps between runs: its preferences and cache folder. */
class SdkRepository(val preferences: SharedPreferences, val cacheDir: java.io.File)

/** Provides the module's object of [kind]. */
class ModuleProvider(private val module: SdkModule, private val kind: Int) : Provider<Any> {
    override fun get(): Any = module.provide(kind)
}

/** Provides the module's object of [kind], made from the objects of two other providers. */
class DependentProvider(
    private val module: SdkModule,
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = module.combine(kind, first.get(), second.get())
}

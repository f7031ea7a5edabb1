/*
 * Returns one of three values, chosen by switchId, each time it is invoked. Case 0 creates an
 * account SDK API from the delegate's context. Case 1 first gets an AppMetrica reporter for that
 * context, then creates the API from the application context. Every other value returns the
 * delegate's environment.
 */
package app.passport

import com.yandex.passport.api.PassportFactory
import io.appmetrica.analytics.AppMetricaYandex

class DelegateFactory(
    private val delegate: PassportApiDelegate,
    private val switchId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> PassportFactory.create(delegate.context)
            1 -> {
                val applicationContext = delegate.context
                val reporter = AppMetricaYandex.getReporter(
                    applicationContext,
                    "YOUR_METRICA_API_KEY"
                )
                com.yandex.passport.internal.v_2.c(applicationContext, reporter)
                val context = delegate.context
                PassportFactory.create(context.applicationContext)
            }

            else -> delegate.environment ?: error(
                "KPassportUiApi cannot be accessed without initialization, make sure you called initialize first"
            )
        }
    }
}

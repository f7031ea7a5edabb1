package app.passport

import builders.toProperties
import com.yandex.passport.api.O_2
import com.yandex.passport.api.o_2
import com.yandex.passport.internal.entities.h_2
import com.yandex.passport.internal.properties.w_2
import mappers.toProgressProperties

class LoginPropertiesFactory(
    private val delegate: ScopeConfig,
    private val switchId: Int
) : Function0<Any?> {
    /**
     * Scopes are passed only when non-empty, so an empty array leaves the builder's default.
     */
    fun buildSocialLoginProperties(): com.yandex.passport.internal.entities.i_2 {
        val accountFilerBuilder = h_2()
        accountFilerBuilder.e(o_2.SOCIAL)
        accountFilerBuilder.j(delegate.environment)
        if (delegate.scopes.isNotEmpty()) {
            accountFilerBuilder.h(*delegate.scopes)
        }
        return accountFilerBuilder.d()
    }

    fun buildLoginProperties(): w_2 {
        val popupProperties = O_2.LOGIN_OR_PHONE
        // This result is discarded; the defaults actually passed come from delegate.defaultLazy.
        com.yandex.passport.internal.properties.a_2().toProperties()
        // This value is converted twice: here and again below.
        val progressProperties = com.yandex.passport.internal.methods.performer.error.a_2().toProgressProperties()
        val popupProperties1 = delegate.defaultLazy.value.toProperties()
        val progressProperties1 = progressProperties.toProgressProperties()
        // The ninth argument is true only for switchId 1.
        return w_2(
            true,
            false,
            popupProperties,
            true,
            null,
            null,
            null,
            null,
            switchId == 1,
            false,
            null,
            popupProperties1,
            progressProperties1,
            false
        )
    }

    /**
     * Ids 0 and 2 build the same social filter; 1 and every other id build login properties.
     */
    override fun invoke(): Any {
        return when (switchId) {
            0 -> buildSocialLoginProperties()
            1 -> buildLoginProperties()
            2 -> buildSocialLoginProperties()
            else -> buildLoginProperties()
        }
    }
}

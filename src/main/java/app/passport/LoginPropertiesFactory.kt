package app.passport

import app.mapping.ResultKt
import com.yandex.passport.api.LoginMode
import com.yandex.passport.api.AccountType
import com.yandex.passport.internal.entities.AccountFilterBuilder
import com.yandex.passport.internal.properties.InternalAccountProperties
import app.progress.Scheduler

class LoginPropertiesFactory(
    private val delegate: ScopeConfig,
    private val switchId: Int
) : Function0<Any?> {
    /**
     * Scopes are passed only when non-empty, so an empty array leaves the builder's default.
     */
    fun buildSocialLoginProperties(): com.yandex.passport.internal.entities.AccountFilter {
        val accountFilerBuilder = AccountFilterBuilder()
        accountFilerBuilder.setType(AccountType.SOCIAL)
        accountFilerBuilder.setPrimaryEnvironment(delegate.environment)
        if (delegate.scopes.isNotEmpty()) {
            accountFilerBuilder.setPartitions(*delegate.scopes)
        }
        return accountFilerBuilder.build()
    }

    fun buildLoginProperties(): InternalAccountProperties {
        val popupProperties = LoginMode.LOGIN_OR_PHONE
        // This result is discarded; the defaults actually passed come from delegate.defaultLazy.
        ResultKt.toAccountListProperties(com.yandex.passport.internal.properties.DefaultLoginProperties())
        // This value is converted twice: here and again below.
        val progressProperties = Scheduler.toProgressProperties(com.yandex.passport.internal.methods.performer.error.a_2())
        val popupProperties1 = ResultKt.toAccountListProperties(delegate.defaultLazy.value as com.yandex.passport.api.AccountListOptions)
        val progressProperties1 = Scheduler.toProgressProperties(progressProperties)
        // The ninth argument is true only for switchId 1.
        return InternalAccountProperties(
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

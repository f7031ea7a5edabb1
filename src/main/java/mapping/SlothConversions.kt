package mapping

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.data.Theme
import com.yandex.passport.api.AccountType
import com.yandex.passport.common.properties.LoginFlags
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.sloth.dependencies.SlothProperties
import java.util.EnumSet

/** The SDK's account values as the web login (sloth) takes them, and back. */
object SlothConversions {
    /** The SDK uid of a web-login uid: the same account number in the environment it names. */
    @JvmStatic
    fun toUid(uid: com.yandex.passport.common.account.Uid): Uid =
        uid as? Uid ?: Uid(Environment.from(uid.account.ordinal + 1), uid.value)

    /** The web login's name for [environment]. */
    @JvmStatic
    fun toCommonEnvironment(environment: Environment): AccountData = environment.toAccountData()

    /**
     * The web pages' theme for the SDK's [theme]: the same name (LIGHT, DARK, FOLLOW_SYSTEM), and
     * LIGHT for LIGHT_CUSTOM, as ThemeHelper names it for the pages.
     */
    @JvmStatic
    fun toSlothTheme(theme: com.yandex.passport.api.Theme): Theme =
        if (theme == com.yandex.passport.api.Theme.LIGHT_CUSTOM) Theme.LIGHT else Theme.valueOf(theme.name)

    /**
     * The web login's properties for a sign-in with [loginProperties]: the host's origin, social
     * sign-in when allowed, phonish and lite accounts when the filter takes them, the theme, and
     * the account types the filter takes.
     */
    @JvmStatic
    fun createSlothProperties(passportProperties: PassportProperties, loginProperties: LoginProperties): SlothProperties {
        val filter = loginProperties.filter
        val types = AccountType.values().filter { filter.accepts(it) }
        return SlothProperties(
            passportProperties.origin,
            loginProperties.isSocialAllowed,
            filter.accepts(AccountType.PHONISH),
            filter.accepts(AccountType.LITE),
            null,
            toSlothTheme(loginProperties.theme),
            if (types.isEmpty()) EnumSet.noneOf(AccountType::class.java) else EnumSet.copyOf(types),
        )
    }

    /** The session's flags: whether the pages run in debug mode (the SLOTH_DEBUG flag); the web-am properties add none. */
    @JvmStatic
    fun toCommonProperties(webAmProperties: Any?, slothDebug: Boolean): LoginFlags =
        LoginFlags(slothDebug, null, false, false)
}

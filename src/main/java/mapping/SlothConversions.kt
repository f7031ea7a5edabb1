package mapping

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.sloth.data.Theme

/** The SDK's account values as the web login (sloth) takes them, and back. */
object SlothConversions {
    /** The SDK uid of a web-login uid: the same account number in the environment it names. */
    @JvmStatic
    fun toUid(uid: com.yandex.passport.common.account.Uid): Uid =
        uid as? Uid ?: Uid(Environment.from(uid.account.ordinal + 1), uid.value)

    /** The web login's name for [environment]. */
    @JvmStatic
    fun toCommonEnvironment(environment: Environment): AccountData = environment.toAccountData()

    /** The web pages' theme for the SDK's [theme]: the same name (LIGHT, DARK, FOLLOW_SYSTEM). */
    @JvmStatic
    fun toSlothTheme(theme: com.yandex.passport.api.Theme): Theme = Theme.valueOf(theme.name)
}

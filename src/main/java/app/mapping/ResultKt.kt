package app.mapping

import com.yandex.passport.api.AccountListOptions
import com.yandex.passport.internal.properties.AccountListProperties

/** The SDK's copy of the host's account-list options. */
object ResultKt {
    @JvmStatic
    fun toAccountListProperties(options: AccountListOptions): AccountListProperties =
        AccountListProperties(options.showMode, options.branding, options.isShowCloseButton, options.isMarkPlusUsers)
}

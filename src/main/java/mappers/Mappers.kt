package mappers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.yandex.passport.common.properties.LoginFlags
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.sloth.webcard.WebCardEffect
import com.yandex.passport.internal.ui.sloth.webcard.WebCardFailure
import com.yandex.passport.internal.ui.sloth.webcard.WebCardMessage
import com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrl
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResults
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSuccess
import com.yandex.passport.sloth.dependencies.SlothProperties
import mapping.SlothConversions

/** What the sign-in's web flow (sloth) is started with, and what its web card hands back. */
object Mappers {
    /** The web login's properties for a sign-in with [loginProperties]. */
    @JvmStatic
    fun slothProperties(passportProperties: PassportProperties, loginProperties: LoginProperties): SlothProperties =
        SlothConversions.createSlothProperties(passportProperties, loginProperties)

    /**
     * The session's flags for a sign-in shown in [theme]: the theme's name as the tag, and whether
     * the pages follow the app's theme (the SLOTH_THEME flag).
     */
    @JvmStatic
    fun slothTheme(theme: com.yandex.passport.api.Theme, followAppTheme: Boolean): LoginFlags =
        LoginFlags(followAppTheme, SlothConversions.toSlothTheme(theme).name, false, false)

    /**
     * The web card's result as its activity hands it back: 42 with the url and its purpose, 44
     * with a message, 43 with a url to open, 13 with the exception, 666 finished, 17121 closed, or
     * CANCELED.
     */
    @JvmStatic
    fun toActivityResult(effect: WebCardEffect): ActivityResult {
        val data = Intent()
        return when (effect) {
            is WebCardSuccess -> {
                data.putExtra("passport-result-url", effect.a)
                data.putExtra("passport-result-purpose", effect.b)
                ActivityResult(42, data)
            }
            is WebCardMessage -> {
                data.putExtra("passport-result-item", effect.a)
                ActivityResult(44, data)
            }
            is WebCardOpenUrl -> {
                data.putExtra("passport-result-url", effect.url)
                ActivityResult(43, data)
            }
            is WebCardFailure -> {
                data.putExtra("exception", effect.throwable)
                ActivityResult(13, data)
            }
            WebCardResults.FINISHED -> ActivityResult(666, data)
            WebCardResults.CLOSED -> ActivityResult(17121, data)
            WebCardResults.CANCELLED -> ActivityResult(Activity.RESULT_CANCELED, data)
            else -> ActivityResult(Activity.RESULT_CANCELED, data)
        }
    }
}

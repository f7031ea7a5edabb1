package app.passport.result

import android.os.Bundle
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/** The signed-in account the login screen hands back in its result extras. */
class PassportLoginResult(val uid: Uid) {
    companion object {
        /** Reads the environment and uid the login screen puts under "passport-result-*"; throws when either is absent. */
        fun from(extras: Bundle?): PassportLoginResult {
            requireNotNull(extras) { "No login result extras" }
            require(extras.containsKey("passport-result-environment")) { "Login result has no environment" }
            require(extras.containsKey("passport-result-uid")) { "Login result has no uid" }
            val environment = Environment.from(extras.getInt("passport-result-environment"))
            return PassportLoginResult(Uid(environment, extras.getLong("passport-result-uid")))
        }
    }
}

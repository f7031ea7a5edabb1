package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.network.backend.ResultTransformer

/*
 * The token answer readers ServiceProvider makes for the component (its kinds 25 to 28), each the
 * reader of the token request TokenRequestProviders or MailishSocialTaskIdTransformers hands it to.
 */

/** The token by code's answer: the master token, or the backend's error (kind 25). */
class ByCookie : ResponseTransformer by TokenResponseTransformer()

/** The token by code's result: the master token, or the error thrown (kind 26). */
class ByOtp : ResultTransformer by TokenResultTransformer()

/** The mail social task token's answer (kind 27). */
class ByPassword : ResponseTransformer by TokenResponseTransformer()

/** The mail social task token's result (kind 28). */
class DisabledForAccount : ResultTransformer by TokenResultTransformer()

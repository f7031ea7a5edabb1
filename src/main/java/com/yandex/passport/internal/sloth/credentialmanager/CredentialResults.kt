@file:JvmName("CredentialResults")

package com.yandex.passport.internal.sloth.credentialmanager

/** A failed credentials request, boxed as the Result the callers cast the answer to. */
fun credentialsFailure(error: Throwable): Any = Result.failure<Credentials>(error)

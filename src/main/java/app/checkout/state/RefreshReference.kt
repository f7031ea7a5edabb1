/*
 * Wraps a bound function reference: invoking it casts the receiver to DefaultSettingsHolder, calls
 * refresh on it and returns Unit.
 */
package app.checkout.state

import sdk.settings.DefaultSettingsHolder
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as DefaultSettingsHolder).refresh()

        return Unit
    }
}

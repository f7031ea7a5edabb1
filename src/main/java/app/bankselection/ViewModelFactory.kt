/*
 * Zero-argument lambda that builds a new ViewModel on every call.
 */
package app.bankselection

import kotlin.jvm.internal.Lambda
import model.ViewModel

object ViewModelFactory : Lambda<Any>(0), () -> Any {

    override operator fun invoke(): ViewModel = ViewModel()
}

package factory

import delegate.DelegateFactory_Impl

/** Makes the delegates that keep a property's value in themselves. */
object DelegateFactory {
    fun <T> create(): DelegateFactory_Impl<T> = DelegateFactory_Impl()
}

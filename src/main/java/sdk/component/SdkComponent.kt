package sdk.component

import javax.inject.Provider

/** The payment SDK's component: the providers of its shared objects, filled when it is built. */
class SdkComponent {
    lateinit var clientProvider: Provider<*>
    lateinit var configProvider: Provider<*>
    lateinit var storageProvider: Provider<*>
    lateinit var repositoryProvider: Provider<*>
    lateinit var contextProvider: Provider<*>
}

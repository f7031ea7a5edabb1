package di

import app.common.LibraryBuildConfig
import javax.inject.Provider
import payment.PersonalInfo

/**
 * The payment SDK's own component, which a payment screen's presenter is built with
 * (payment.ui.PaymentButtonPresenter): [config] holds the payer's details the payer form starts
 * with, [id] names the SDK instance in traces, [buildConfig] the build settings of its environment
 * (the web pages it opens run in debug mode against the test environment). The objects a screen's
 * fragments share are payment.dagger.BaseComponent.
 */
class BaseComponent(
    val config: PersonalInfo,
    val id: String,
    @JvmField val buildConfig: Provider<LibraryBuildConfig>,
)

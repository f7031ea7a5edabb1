package di

import app.bankselection.BankSelectionModule
import app.common.LibraryBuildConfig
import app.payment.PaymentCallback
import config.PaymentConfig
import config.PersonalInfoState
import config.SaveCardOptions
import javax.inject.Provider
import payment.PersonalInfo

/**
 * The payment SDK's own component, which a payment screen's presenter is built with
 * (payment.ui.PaymentButtonPresenter): [config] holds the payer's details the payer form starts
 * with, [id] names the SDK instance in traces, [buildConfig] the build settings of its environment
 * (the web pages it opens run in debug mode against the test environment). The objects a screen's
 * fragments share are payment.dagger.BaseComponent. The SBP payment screen (app.sbp.PaymentFragment)
 * reads the rest: the SDK's [paymentConfig], whether the personal info and the save-card switch
 * show, the [resultHandler] a finished payment goes to and the bank selection part.
 */
class BaseComponent(
    val config: PersonalInfo,
    val id: String,
    @JvmField val buildConfig: Provider<LibraryBuildConfig>,
    private val paymentConfig: PaymentConfig,
    private val personalInfoVisibility: PersonalInfoState,
    private val saveCardOptions: SaveCardOptions,
    private val resultHandler: PaymentCallback,
    private val bankSelection: BankSelectionModule,
) {
    fun paymentConfig(): PaymentConfig = paymentConfig

    fun personalInfoVisibility(): PersonalInfoState = personalInfoVisibility

    fun saveCardOptions(): SaveCardOptions = saveCardOptions

    fun resultHandler(): PaymentCallback = resultHandler

    fun bankSelection(): BankSelectionModule = bankSelection
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import android.os.Parcelable
import app.events.EventSource
import app.notification2.ComponentHolder
import app.payment.CardBrandDetector
import app.payment.CardProductType
import app.payment.DeferredAction
import app.payment.EventReporter
import app.payment.ListKind
import app.payment.MethodWhitelist
import app.payment.PaymentOption
import app.payment.PaymentStatusBase
import app.payment.ResponseMapper3
import app.payment.ResultCallback
import app.payment.SpacerLayout
import app.payment.SpacerStyle
import payment.PaymentApi
import app.payment.bank.BankComponent
import app.payment.bank.BankRouter
import app.payment.data.AccountPaymentMethod
import payment.Acknowledged
import payment.BrowserCard
import app.payment.data.CashMethod
import payment.GetAuthorizationUrlUseCase
import app.payment.data.NewSbpMethod
import payment.PaymentCardOption
import payment.AbstractParcelable as PaymentMethod
import payment.PaymentMethodsFilter
import app.payment.data.PaymentTypeNames
import payment.PlanPaymentMethod
import app.payment.data.SbpMethod
import app.payment.data.SimplePaymentMethod
import payment.YandexBank
import app.payment4.CallbackAdapter
import app.common.Callback
import app.network.PaymentError
import app.ext.unwrap
import app.network.Completables
import app.network.LayoutFactory
import app.network.RequestTask
import app.network.ResponseBodyBuilder
import app.network.ResponseInfo
import app.network.ResultTask
import app.network.ResultTasks
import app.network.ResultTransforms
import app.network.TaskBuilder
import app.network.ValueOrError
import ui.payment.holder.PaymentSdkData
import com.bumptech.glide.ApiUtils
import com.yandex.passport.internal.sso.SsoEnumMappings
import java.util.ArrayList

fun mapResponseToCode(response: PaymentStatusBase): Int {
    val a1 = response.status
    // Status is compared before description, so a status with its own code wins over any
    // description.
    if (a1 == "authorization_reject") {
        return 11
    }
    if (a1 == "expired_card") {
        return 7
    }
    if (a1 == "not_enough_funds") {
        return 10
    }
    // Status "error" maps to 6 only together with error code "technical_error" and state "failed";
    // other "error" responses fall through to the default.
    if (a1 != "fail_3ds" && (a1 != "error" || response.statusCode != "technical_error" || response.status3ds != "failed")) {
        if (a1 == "invalid_processing_request") {
            return 8
        }
        if (a1 == "limit_exceeded") {
            return 9
        }
        if (a1 == "payment_timeout") {
            return 14
        }
        if (a1 == "promocode_already_used") {
            return 15
        }
        if (a1 == "restricted_card") {
            return 16
        }
        if (a1 == "payment_gateway_technical_error") {
            return 13
        }
        if (a1 == "transaction_not_permitted") {
            return 17
        }
        if (a1 == "user_cancelled") {
            return 18
        }
        if (a1 == "operation_cancelled") {
            return 12
        }
        if (a1 == "need_to_unbind_sbp_token") {
            return 27
        }
        if (a1 == "bindgin_sbp_token_duplicate") {
            return 28
        }
        // "too_many_cards" gives 22 whether it arrives as the status or as the description.
        if (a1 != "too_many_cards") {
            val c = response.statusDesc
            if (c == null || c != "too_many_cards") {
                if (a1 == "failed") {
                    // The exact "wrong_guess" text must be tested before the prefix test, since it
                    // also starts with "verification failed".
                    if (c == "verification failed, wrong_guess") {
                        return 25
                    }
                    if (c != null && c.startsWith("verification failed")) {
                        return 26
                    }
                }
                // Any status not listed above gives 1.
                return 1
            }
        }
        return 22
    }
    return 6
}

fun filterResults(list: List<PaymentMethod>): List<PaymentMethod> {
    var result = list
    val iterable: Iterable<PaymentMethod> = list
    // NewSbpMethod entries are dropped only when the list holds an SbpMethod; otherwise the same
    // list instance comes back.
    if (iterable.any { it is SbpMethod }) {
        result = ArrayList<PaymentMethod>()
        for (o in iterable) {
            if (o !is NewSbpMethod) {
                result.add(o)
            }
        }
    }
    return result
}

fun loadWithCallback(c: PaymentApi, data: List<PaymentSdkData>, a: Callback<List<Any?>, PaymentError>) {
    val iterator = data.iterator()
    var i = 0
    while (true) {
        // onSuccess runs only when no item unwraps to PaymentCardOption; the first card found ends
        // the scan without it.
        if (iterator.hasNext()) {
            if (unwrap(iterator.next()) !is PaymentCardOption) {
                i++
                continue
            }
            if (i >= 0) {
                break
            }
        }
        a.onSuccess(data)
        break
    }
    // The QR route is taken in both cases, with the same data.
    val a1 = CallbackAdapter.BankInfoCallback(data, a)
    val c1 = (c as BankComponent).component.routerProvider.get() as BankRouter
    c1.route(ListKind.qr, a1)
}

fun parcelablesToPaymentMethods(parcelables: Array<Parcelable?>?): List<PaymentMethod>? {
    val list: List<PaymentMethod>?
    if (parcelables != null) {
        val list1 = ArrayList<PaymentMethod>(parcelables.size)
        for (parcelable in parcelables) {
            // A null or non-PaymentMethod entry fails the cast; a null array gives null, not an
            // empty list.
            list1.add(parcelable as PaymentMethod)
        }
        list = list1.sortedWith(CashMethod.comparator)
    } else {
        list = null
    }
    return list
}

fun methodToString(a0: PaymentMethod?): String {
    // The first matching branch wins, so a more specific type must stay above any type it extends.
    return when (a0) {
        is PlanPaymentMethod -> PaymentTypeNames.plan
        is CashMethod -> PaymentTypeNames.cash
        is NewSbpMethod -> PaymentTypeNames.newSbp
        is Acknowledged -> PaymentTypeNames.acknowledged
        is SbpMethod -> PaymentTypeNames.sbp
        is SimplePaymentMethod -> PaymentTypeNames.simple
        is AccountPaymentMethod -> a0.account.id
        is YandexBank -> a0.id
        is PaymentCardOption -> a0.id
        // A null method gives an empty string; any unlisted subtype throws.
        null -> ""
        else -> throw NoWhenBranchMatchedException()
    }
}

public fun createUnknownResult(): SpacerLayout {
    return LayoutFactory.create(SpacerStyle.UNKNOWN)
}

public fun convertResult(u0: ValueOrError): ResultTask {
    return if (u0.isSuccess) {
        ResultTasks.succeeded(
            u0.value
        )
    } else {
        val b1 = u0.error
        // A failed result must carry an error; a null error throws here.
        ApiUtils.checkNotNullValue(b1)
        ResultTasks.failed(
            b1
        )
    }
}

fun createEventFlow(s1: String, eventReporter: EventReporter, action: () -> Any?): RequestTask {
    // The returned task is x0; the callbacks chained after it are attached but not returned.
    val m0 = ResponseInfo(3, ResponseBodyBuilder(ApiUtils.asLong(1000), 1), null, null)
    val d = EventSource(s1, eventReporter)
    val m = DeferredAction(d, 10, action)
    val g = ResponseMapper3.resultStatusMapper
    val c = TaskBuilder(m, g, m0).build()
    val g1 = ResponseMapper3.errorResultMapper
    val x0 = Completables.chain(c, ResultTransforms.resultMapper, g1, 1)
    val x01 = Completables.then(x0, ResultCallback(0, d), null, 5)
    val u0 = ResultCallback(1, d)
    Completables.then(x01, ResultTransforms.successHandler, u0, 1)
    return x0
}

fun createBrowserInfo(l: BrowserCard): PaymentOption? {
    val a1 = l.number
    // The id comes from the number's hash, so equal numbers always get the same id.
    val s1 = SsoEnumMappings.appendInt("browser-", a1.hashCode())
    // Numbers shorter than 4 characters throw here.
    val s2 = a1.substring(a1.length - 4)
    // All but the last 4 characters are masked. Example: "1234567812345678" gives
    // "************5678".
    val s3 = SsoEnumMappings.appendString("*".repeat(a1.length - 4), s2)
    val s = CardBrandDetector.detectCardBrand(a1)
    // A card whose brand is not detected gives null.
    return if (s != SpacerStyle.UNKNOWN) {
        PaymentOption(s1, listOf(*arrayOf(s1)), s3, s.value, true, 14, null, null, null, 2, null, null, null)
    } else {
        null
    }
}

public fun toCardConfig(c0: PaymentMethodsFilter): MethodWhitelist {
    val g1 = c0.availableYaCardTypes
    // The list is presized to the collection's size when it is one, else to 10.
    val u0 = if (g1 is Collection<*>) g1.size else 10
    val list = ArrayList<CardProductType>(u0)
    for (v0 in g1) {
        // Only ordinals 0..2 are mapped; any other throws.
        val j2: CardProductType = when (v0.ordinal) {
            0 -> CardProductType.YANDEX_BANK_PRO_CARD
            1 -> CardProductType.YANDEX_BANK_PLUS_CARD
            2 -> CardProductType.YANDEX_BANK_CREDIT_LIMIT_CARD
            else -> throw NoWhenBranchMatchedException()
        }
        list.add(j2)
    }
    val list1 = list.toMutableList()
    val f1 = c0.isSbpTokenAvailable
    val d = c0.isYandexBankAccountAvailable
    val a1 = c0.isStoredCardAvailable
    val b1 = c0.isGooglePayAvailable
    val c = c0.isSbpAvailable
    val e = c0.isNewSbpTokenAvailable
    return MethodWhitelist(a1, b1, c, e, f1, d, list1)
}

fun toPayerInfo(payer: GetAuthorizationUrlUseCase): ComponentHolder {
    return ComponentHolder(payer.id, payer.phone, payer.email)
}

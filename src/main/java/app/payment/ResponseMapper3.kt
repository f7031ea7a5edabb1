/*
 * Turns backend replies into result objects and decides polling and error outcomes, as shared
 * function objects selected by index. Each companion constant is one instance whose only state is
 * its fixed index, so the instances can be reused across requests. invoke dispatches on the index:
 * some indices parse a JsonValue into status, payment, binding or verification models, some
 * convert one model into another, mapItem covers indices 15 to 25, and mapError handles the
 * PaymentError indices 6, 8 and 28. Index 27 maps a ValueOrError to a RetryAction.
 */
package app.payment

import app.network.Promises as ErrorMapper
import app.network.FileResultFactory
import app.network.JsonValue
import app.network.PaymentError
import app.network.RetryAction
import app.network.PollingException
import app.network.PromiseScope
import app.network.TaskBase
import app.network.ValueOrError
import app.util.failure
import app.util.success
import com.bumptech.glide.e_2

class ResponseMapper3(

    private val index: Int,
): Function1<Any?, Any?> {

    /**
     * Only the index decides the branch in invoke, not the constant's name; for example
     * tokenItemMapper (17) parses a PaymentResultResponse and fallbackItemMapper (29) falls into
     * the else branch that builds a RedirectResult.
     */
    companion object {
        val statusParser = ResponseMapper3(0)
        val bindingResultParser = ResponseMapper3(1)
        val paymentMethodParser = ResponseMapper3(2)
        val trustPaymentParser = ResponseMapper3(3)
        val responseFieldParser = ResponseMapper3(4)
        val tokenResponseParser = ResponseMapper3(5)
        val errorMapper = ResponseMapper3(6)
        val duplicateTokenMapper = ResponseMapper3(7)
        val resendErrorMapper = ResponseMapper3(8)
        @JvmField val deniedResendMapper = ResponseMapper3(9)
        val emptyParameterMapper = ResponseMapper3(10)
        @JvmField val resendResultParser = ResponseMapper3(11)
        val redirect3dsParser = ResponseMapper3(12)
        val challengeParser = ResponseMapper3(13)
        val verificationParser = ResponseMapper3(14)
        val paymentItemMapper = ResponseMapper3(15)
        val cardItemMapper = ResponseMapper3(16)
        val tokenItemMapper = ResponseMapper3(17)
        val threeDsChallengeParser = ResponseMapper3(18)
        val sbpItemMapper = ResponseMapper3(19)
        val bindItemMapper = ResponseMapper3(20)
        val newCardItemMapper = ResponseMapper3(21)
        val payoutItemMapper = ResponseMapper3(22)
        val refundItemMapper = ResponseMapper3(23)
        val cancelItemMapper = ResponseMapper3(24)
        val statusItemMapper = ResponseMapper3(25)
        val resultItemMapper = ResponseMapper3(26)
        val resultStatusMapper = ResponseMapper3(27)
        val errorResultMapper = ResponseMapper3(28)
        val fallbackItemMapper = ResponseMapper3(29)
    }

    /**
     * Indices 6 and 8 log the message and reject the error unchanged; index 28 instead wraps a
     * PollingException and rejects any other error as it came, without logging.
     */
    private fun mapError(throwable: PaymentError): PromiseScope<*> {
        when (index) {
            6, 8 -> {
                val registry = TaskBase.registry
                FileResultFactory.log("Check status polling failed: ${throwable.message}")
                return ErrorMapper.reject(throwable)
            }
        }
        val ltd: PromiseScope<*>

        // A PollingException becomes a PaymentException with trigger 3 that keeps the original
        // message. Any other error is rejected as it came.
        if (throwable is PollingException) {
            // Example: a PollingException with message "timeout" is rejected as a PaymentException
            // whose message reads "Polling failed, error: timeout".
            ltd = ErrorMapper.reject(
                PaymentException(
                    5,
                    1,
                    null,
                    "Polling failed, error: ${throwable.message}",
                    null,
                    48
                ).withTrigger(3)
            )
        } else {
            ltd = ErrorMapper.reject(throwable)
        }
        return ltd
    }

    /**
     * Indices 15 to 18 use each model's own parse; 19 uses ResponseParser.tokenItemMapper, 20 to
     * 24 use CARD_STATUS_MAPPER, and 25 reaches the else branch with SBP_STATUS_MAPPER.
     */
    private fun mapItem(bean: JsonValue): ValueOrError {
        when (index) {
            15 -> {
                return TrustPaymentResponse.parse(bean)
            }
            16 -> {
                return PaymentMethodBinding.parse(bean)
            }
            17 -> {
                return PaymentResultResponse.parse(bean)
            }
            18 -> {
                return PaymentStatusResult.parse(bean)
            }
            19 -> {
                return e_2.V(bean, ResponseParser.tokenItemMapper)
            }
            20, 21, 22, 23, 24 -> {
                return e_2.V(bean, ResponseMapper.CARD_STATUS_MAPPER)
            }
            else -> {
                return e_2.V(bean, ResponseMapper.SBP_STATUS_MAPPER)
            }
        }
    }

    /**
     * Index 0 is handled in the outer else; every nonzero index goes through the when, where the
     * expected type of p1 differs per index and a mismatched argument fails on its cast.
     */
    override operator fun invoke(p1: Any?): Any? {

        val jsonValue: JsonValue

        if (index != 0) {
            when (index) {
                1 -> {
                    // Returns only the methods list of the InitPaymentResponse.
                    return (p1 as InitPaymentResponse).methods
                }
                2 -> {
                    jsonValue = p1 as JsonValue
                    // parseStatus must yield a StatusError for the cast to hold; payment_method is
                    // read with getString rather than getStringOrNull, unlike most fields
                    // elsewhere.
                    val errorModel = ResponseParser.parseStatus(jsonValue).getOrThrow() as StatusError
                    val paymentMethod = jsonValue.asObject().getString("payment_method")
                    return PaymentMethodBinding(
                        errorModel.status,
                        errorModel.statusCode,
                        errorModel.statusDesc,
                        paymentMethod
                    )
                }
                3 -> {
                    jsonValue = p1 as JsonValue
                    val payResult = ResponseParser.parseStatus(jsonValue).getOrThrow() as StatusError

                    // Both payment_method and trust_payment_id are read with getString, alongside
                    // the shared status fields.
                    val j2 = jsonValue.asObject()
                    return TrustPaymentResponse(
                        payResult.status,
                        payResult.statusCode,
                        payResult.statusDesc,
                        j2.getString("payment_method"),
                        j2.getString("trust_payment_id")
                    )
                }
                4 -> {
                    val binding = p1 as PaymentMethodBinding

                    // The paymentMethod becomes the first PaymentResult value and the second is
                    // null; index 5 fills both, from rrn and redirect3dsUrl.
                    return PaymentResult(
                        binding.paymentMethod,
                        null,
                    )
                }
                5 -> {
                    val response = p1 as PaymentResultResponse

                    return PaymentResult(
                        response.rrn,
                        response.redirect3dsUrl,
                    )
                }
                6 -> {
                    return mapError(p1 as PaymentError)
                }
                7 -> {
                    val response = p1 as PaymentResultResponse
                    val bindingResult = response.bindingResult
                    val memberId = response.memberId

                    // Example: binding_result "duplicate" with member id m1 rejects with
                    // "Successful binding of a duplicate token: m1"; any other value, including
                    // null, resolves a BindingResult of rrn and member id.
                    return if (bindingResult == "duplicate") ErrorMapper.reject(
                            PaymentErrorBase(
                                28,
                                3,
                                null,
                                null,
                                "Successful binding of a duplicate token: $memberId"
                            )
                        ) else ErrorMapper.resolve(BindingResult(response.rrn, memberId))
                }
                8 -> {
                    return mapError(p1 as PaymentError)
                }
                9 -> {
                    val resendResponse = p1 as ResendCodeResponse
                    val denyResendUntil = resendResponse.denyResendUntil

                    // A missing denyResendUntil rejects instead of resolving, so a resolved
                    // ResendCodeResult always carries that field.
                    return if (denyResendUntil != null) ErrorMapper.resolve(ResendCodeResult(denyResendUntil))
                    else ErrorMapper.reject(
                        PaymentError("Expected deny resend until field in resend code response", null)
                    )
                }
                10 -> {
                    // Index 10 discards its input and returns Unit.
                    return Unit
                }
                11 -> {
                    val resendResponse = p1 as ResendCodeResponse

                    // A status of "success" maps to 1, any other status to 2.
                    return ResendStatus(
                        if (resendResponse.status == "success") 1 else 2,
                        resendResponse.description
                    )
                }
                12 -> {
                    jsonValue = p1 as JsonValue
                    // The status fields and status3ds come from fallbackItemMapper, index 29, so
                    // the reply must first parse as a RedirectResult; of the remaining fields only
                    // payment_method_full is read with getString, the other six with
                    // getStringOrNull.
                    val errorVerifyResult2 =
                        e_2.V(jsonValue, fallbackItemMapper).getOrThrow() as RedirectResult
                    val j3 = jsonValue.asObject()

                    return PaymentResultResponse(
                        errorVerifyResult2.status,
                        errorVerifyResult2.statusCode,
                        errorVerifyResult2.statusDesc,
                        j3.getString("payment_method_full"),
                        j3.getStringOrNull("rrn"),
                        j3.getStringOrNull("redirect_3ds_url"),
                        errorVerifyResult2.status3ds,
                        j3.getStringOrNull("member_id"),
                        j3.getStringOrNull("binding_result"),
                        j3.getStringOrNull("processing_payment_form_url"),
                        j3.getStringOrNull("qrc_id")
                    )
                }
                13 -> {
                    jsonValue = p1 as JsonValue
                    val errorVerifyResult =
                        e_2.V(jsonValue, fallbackItemMapper).getOrThrow() as RedirectResult
                    val cj2 =
                        jsonValue.asObject()
                    // challenge_info is optional: a missing key, a non-object value, or a
                    // ChallengeInfo that reports an error all leave it null instead of failing the
                    // whole result.
                    val cj3 = cj2.map["challenge_info"] as JsonValue?
                    val challengeObject = cj3?.asObjectOrNull()
                    var a22: ChallengeInfo?
                    a22 = null

                    if (challengeObject != null) {
                        val sa = ChallengeInfo.parse(challengeObject)
                        if (!sa.hasError()) {
                            a22 = sa.getValue() as ChallengeInfo?
                        }
                    }

                    return PaymentStatusResult(
                        errorVerifyResult.status,
                        errorVerifyResult.statusCode,
                        errorVerifyResult.statusDesc,
                        cj2.getStringOrNull("redirect_3ds_url"),
                        cj2.getStringOrNull("processing_payment_form_url"),
                        errorVerifyResult.status3ds,
                        a22,
                        cj2.getStringOrNull("qrc_id")
                    )
                }
                14 -> {
                    jsonValue = p1 as JsonValue
                    // The verification fields sit under a nested verification object, not at the
                    // top level.
                    val l5 = jsonValue.asObject()
                    // getNode is used here rather than an OrNull accessor, and only status inside
                    // it uses getString; the other four fields are optional.
                    val j4 = l5.getNode("verification").asObject()

                    return BindingVerification(
                        j4.getString("status"),
                        j4.getStringOrNull("status_code"),
                        j4.getStringOrNull("3ds_url"),
                        j4.getStringOrNull("authorize_rrn"),
                        j4.getStringOrNull("authorize_rc")
                    )
                }
                15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                    return mapItem(p1 as JsonValue)
                }
                26 -> {
                    jsonValue = p1 as JsonValue
                    val j5 = jsonValue.asObject()

                    // Same fields as index 0's StatusResult, but built as a StatusError with a
                    // null fourth value.
                    return StatusError(
                        j5.getString("status"),
                        j5.getStringOrNull("status_code"),
                        j5.getStringOrNull("status_desc"),
                        null
                    )
                }
                27 -> {
                    val statusError =
                        p1 as ValueOrError
                    val result: ValueOrError

                    // Success becomes RetryAction.done. Example: a PaymentException with code 429,
                    // or with retryable true, returns retry at once; one with code 500 and
                    // retryable false, or any error that is not a PaymentException, becomes
                    // failure(error).
                    if (statusError.isSuccess()) {
                        result = success(RetryAction.done)
                    } else {
                        // A failed ValueOrError must carry a non-null error, or this throws
                        // NullPointerException.
                        val error = statusError.error!!
                        // HTTP 429 and retryable failures are polled again
                        if (error is PaymentException) {
                            val statusCode = error.code
                            if (statusCode != null && statusCode == 429 || error.retryable) {
                                return success(RetryAction.retry)
                            }
                        }
                        result = failure(error)
                    }
                    return result
                }
                28 -> {
                    return mapError(p1 as PaymentError)
                }
                else -> {
                    // Index 29, and any index above 28, parses a RedirectResult from the
                    // parseStatus fields plus an optional status_3ds; indices 12 and 13 reach this
                    // branch through fallbackItemMapper.
                    jsonValue = p1 as JsonValue
                    val statusErrorL = ResponseParser.parseStatus(jsonValue).getOrThrow() as StatusError
                    val redirectResultL = jsonValue.asObject().getStringOrNull("status_3ds")
                    return RedirectResult(
                        statusErrorL.status,
                        statusErrorL.statusCode,
                        statusErrorL.statusDesc,
                        redirectResultL
                    )
                }
            }
        } else {
            jsonValue = p1 as JsonValue
            val fsvLL = jsonValue.asObject()

            // status is read with getString; status_code and status_desc may be absent and become
            // null.
            return StatusResult(
                fsvLL.getString("status"),
                fsvLL.getStringOrNull("status_code"),
                fsvLL.getStringOrNull("status_desc")
            )
        }
    }
}

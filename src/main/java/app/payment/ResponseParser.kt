/*
 * Reads backend JSON answers into payment models, with the mode fixed at construction picking
 * which task invoke runs; the companion holds one shared instance per mode 0 to 29. Most modes
 * read the fields of a JSON object into a model, modes 3, 4, 5, 25 and 26 return the Boolean from
 * matches over a PaymentOption, and modes 9 to 16 and 20 go through parseItem, which hands the
 * item to other parsers and returns their ValueOrError. Modes 17 and 24 convert a Boolean and a
 * SendContinuation rather than JSON. Each branch casts the input to the type it expects, so a
 * mismatch throws ClassCastException.
 */
package app.payment

import app.network.JsonValue as AuthorizationUrlParams
import core.CoreUtils
import app.network.EventParams as JsonObjectNode
import app.network.PaymentError
import app.network.Request
import app.network.ValueOrError
import app.util.success

// Each instance runs the parser selected by its mode.
class ResponseParser(@JvmField val mode: Int) : Function1<Any, Any> {

    /**
     * Each field is the instance for its mode number, and callers reach a branch through these
     * fields; a mode without its own branch in invoke falls through to the ApiResponse cast.
     */
    companion object {
        @JvmField val PAYMENT_METHOD_PARSER = ResponseParser(0)
        @JvmField val FAMILY_INFO_PARSER = ResponseParser(1)
        @JvmField val statusParser = ResponseParser(2)
        @JvmField val bindingResultParser = ResponseParser(3)
        @JvmField val paymentMethodParser = ResponseParser(4)
        @JvmField val trustPaymentParser = ResponseParser(5)
        @JvmField val responseFieldParser = ResponseParser(6)
        @JvmField val tokenResponseParser = ResponseParser(7)
        @JvmField val errorMapper = ResponseParser(8)
        @JvmField val duplicateTokenMapper = ResponseParser(9)
        @JvmField val resendErrorMapper = ResponseParser(10)
        @JvmField val deniedResendMapper = ResponseParser(11)
        @JvmField val emptyParameterMapper = ResponseParser(12)
        @JvmField val resendResultParser = ResponseParser(13)
        @JvmField val redirect3dsParser = ResponseParser(14)
        @JvmField val challengeParser = ResponseParser(15)
        @JvmField val verificationParser = ResponseParser(16)
        @JvmField val paymentItemMapper = ResponseParser(17)
        @JvmField val cardItemMapper = ResponseParser(18)
        @JvmField val tokenItemMapper = ResponseParser(19)
        @JvmField val sbpItemMapper = ResponseParser(20)
        @JvmField val bindItemMapper = ResponseParser(21)
        @JvmField val newCardItemMapper = ResponseParser(22)
        @JvmField val payoutItemMapper = ResponseParser(23)
        @JvmField val refundItemMapper = ResponseParser(24)
        @JvmField val cancelItemMapper = ResponseParser(25)
        @JvmField val statusItemMapper = ResponseParser(26)
        @JvmField val resultItemMapper = ResponseParser(27)
        @JvmField val resultStatusMapper = ResponseParser(28)
        @JvmField val errorResultMapper = ResponseParser(29)

        /**
         * Mode 16: the SBP challenge requests' (verify, resend code) answer as a
         * ResendCodeResponse, which the mappers after them (ResponseMapper3 9 and 11) read.
         */
        @JvmField val PASSTHROUGH = verificationParser

        /** Reads the SBP bank directory's answer, as the ValueOrError a backend call's mapper gives. */
        @JvmField
        val DEFAULT_PARSER: (Any?) -> Any? = { json -> BankAppList.parse(json as AuthorizationUrlParams) }

        /** The status part of a backend answer (status, status_code, status_desc). */
        @JvmStatic
        fun parseStatus(json: AuthorizationUrlParams): ValueOrError =
            com.bumptech.glide.e_2.V(json, ResponseMapper3.resultItemMapper)
    }

    /**
     * Used by invoke for modes 3, 4, 5, 25 and 26: modes 4 and 25 accept options with methodType
     * 1, while 5, 26 and any unlisted mode accept options whose partnerInfo is present and
     * enabled.
     */
    fun matches(method: PaymentOption): Boolean =
        when (mode) {
            3 -> {
                val tag = method.partnerInfo
                // Because && binds tighter than ||, this is true only when partnerInfo is missing
                // or disabled and methodType is 2. For example, methodType 2 with a null
                // partnerInfo gives true, the same option with enabled partnerInfo gives false,
                // and methodType 1 always gives false.
                !(tag != null && tag.enabled || method.methodType != 2)
            }
            5 -> method.partnerInfo?.enabled == true
            4 -> method.methodType == 1
            25 -> method.methodType == 1
            else -> method.partnerInfo?.enabled == true
        }

    /**
     * Serves invoke's modes 9 to 16 and 20 and returns the delegate's ValueOrError as it is; mode
     * 11 wraps the item itself as a success, and mode 20 falls to the else branch,
     * BankAppList.parse.
     */
    fun parseItem(item: AuthorizationUrlParams): ValueOrError =
        when (mode) {
            9 -> PaymentOption.parse(item)
            10 -> com.bumptech.glide.e_2.V(item, ResponseMapper.ATTEMPTS_MAPPER)
            11 -> success(item)
            13 -> com.bumptech.glide.e_2.V(item, ResponseMapper.PAYMENT_METHODS_MAPPER)
            14 -> com.bumptech.glide.e_2.V(item, AccountEntity.itemParser)
            12 -> com.bumptech.glide.e_2.V(item, ResponseMapper3.statusParser)
            // cardItemMapper is this class's mode 18 instance, the branch that builds
            // ErrorOutcome.
            15 -> com.bumptech.glide.e_2.V(item, cardItemMapper)
            16 -> com.bumptech.glide.e_2.V(item, ResendCodeResponse.itemParser)
            else -> BankAppList.parse(item)
        }

    override fun invoke(input: Any): Any {
        // Unlisted modes, such as 29, cast the input to ApiResponse and return it unchanged.
        return when (mode) {
            0 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                EnabledPaymentMethod(doc.getString("payment_method"))
            }
            // uid is read from the top level, while the other fields come from the nested
            // family_info object; a missing unlimited flag becomes false.
            1 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                val uid = doc.getString("uid")
                val inner = doc.getNode("family_info").asObject()
                FamilyInfo(
                    uid,
                    inner.getString("family_id"),
                    inner.getInt("expenses"),
                    inner.getInt("limit"),
                    inner.getString("currency"),
                    inner.getString("frame"),
                    inner.tryGetBoolean("unlimited") ?: false
                )
            }
            2 -> {
                val item = input as AuthorizationUrlParams
                // Any RuntimeException from parseItemList becomes a success holding an empty
                // ParsedItems with an empty string, so this mode reports no parse failure to its
                // caller. The cast above sits outside the try and can still throw.
                try {
                    success(EventFactory.parseItemList(item))
                } catch (e: RuntimeException) {
                    success(ParsedItems(ArrayList(), ""))
                }
            }
            // These modes return the Boolean from matches rather than a model.
            3, 4, 5, 25, 26 -> matches(input as PaymentOption)
            6 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                MethodLabel(
                    doc.getString("light"),
                    doc.getString("dark")
                )
            }
            7 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                Address(
                    doc.getString("city"),
                    doc.getString("country"),
                    doc.getString("home"),
                    doc.getString("street"),
                    doc.getString("zip")
                )
            }
            8 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                val name = doc.getString("name")
                val scheduleText = doc.getString("schedule_text")
                val ogrn = doc.getString("ogrn")
                // legal_address is optional, but when it is present it must parse, because
                // getOrThrow turns an Address.parse failure into an exception for the whole
                // Merchant.
                val legalAddressJson = doc.values["legal_address"]?.asObjectOrNull()
                val legalAddress = if (legalAddressJson != null) {
                    Address.parse(legalAddressJson).getOrThrow() as Address
                } else {
                    null
                }
                Merchant(name, scheduleText, ogrn, legalAddress)
            }
            9, 10, 11, 12, 13, 14, 15, 16, 20 -> parseItem(input as AuthorizationUrlParams)
            17 -> (input as Boolean).let { if (it) RetryMode.retryOnce else RetryMode.noRetry }
            18 -> {
                val node = (input as AuthorizationUrlParams).asObject()
                val status = node.getString("status")
                val code = node.getInt("code")
                val reqId = node.getString("req_id")
                // message and subcode are read with optional calls and may be absent, while
                // status, code and req_id use the get calls.
                val message = node.tryGetString("message")
                val subcode = node.optInt("subcode")
                node.tryGetString("substatus")
                ErrorOutcome(status, code, reqId, message, subcode)
            }
            19 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                val bindingNode = doc.values["binding"]
                // binding counts only when it is present with kind 6, in which case its values map
                // is used; otherwise binding stays null.
                val binding = if (bindingNode != null && bindingNode.kind == 6) {
                    (bindingNode as JsonObjectNode).values
                } else {
                    null
                }
                // The missing-binding error is built on every call but thrown only when binding is
                // null, which covers both an absent field and a field of another kind.
                val missingBinding = CoreUtils.missingFieldError(doc, "binding", 6)
                if (binding == null) {
                    throw missingBinding
                }
                // id is the only field read from the binding; when it is missing, the error is
                // built against the outer doc.
                val idNode = binding["id"] ?: throw CoreUtils.missingFieldError(doc, "id", 3)
                UnbindBindingRequest(idNode.asString().value)
            }
            21 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                BankApp(
                    doc.getString("bank_name"),
                    doc.getString("logo_url"),
                    doc.getString("schema"),
                    doc.tryGetString("package_name"),
                    doc.tryGetString("web_client_url"),
                    doc.tryGetBoolean("web_client_active"),
                    doc.tryGetBoolean("sbscr_supported")
                )
            }
            22 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                val items = doc.optList("bank_apps")
                val missingApps = CoreUtils.missingFieldError(doc, "bank_apps", 7)
                // bank_apps is required, so without it the prebuilt error is thrown; an empty list
                // gives an empty BankAppList.
                if (items == null) {
                    throw missingApps
                }
                val mapped = ArrayList<BankApp>()
                // Each entry goes through BankApp.parse and getOrThrow, so one bad entry fails the
                // whole list instead of being skipped.
                for (item in items) {
                    mapped.add(BankApp.parse(item).getOrThrow() as BankApp)
                }
                BankAppList(mapped)
            }
            23 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                // The card product type is the first entry of the card labels list whose string
                // equals one of the three CardProductType names. Unknown labels are skipped, and a
                // missing list or a list with no match gives null; for example, an unknown label
                // followed by two known ones yields the type of the first known one.
                PaymentState(
                    doc.getBoolean("is_yabank_card"),
                    doc.getBoolean("is_yabank_card_owner"),
                    doc.optList("yabank_card_labels")?.firstNotNullOfOrNull { node ->
                        when (node.asString().value) {
                            "YANDEX_BANK_PLUS_CARD" -> CardProductType.YANDEX_BANK_PLUS_CARD
                            "YANDEX_BANK_PRO_CARD" -> CardProductType.YANDEX_BANK_PRO_CARD
                            "YANDEX_BANK_CREDIT_LIMIT_CARD" -> CardProductType.YANDEX_BANK_CREDIT_LIMIT_CARD
                            else -> null
                        }
                    }
                )
            }
            // This mode reads a SendContinuation, not JSON, and keeps only its status and message.
            24 -> (input as SendContinuation).let { StatusInfo(it.status, it.message) }
            27 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                // Only random_amt and sms_challenge are accepted, mapping to randomAmount and
                // smsChallenge; any other method throws PaymentError before the remaining fields
                // are read.
                val methodType = when (doc.getString("method")) {
                    "random_amt" -> ChallengeType.randomAmount
                    "sms_challenge" -> ChallengeType.smsChallenge
                    else -> throw PaymentError("Unsupported challenge method", null)
                }
                val status = doc.getString("status")
                val authorizeCurrency = doc.getString("authorize_currency")
                val verificationId = doc.getString("verification_id")
                // deny_resend_until, authorize_amount_format and masked_phone_for_sms may be null.
                // The constructor takes these values in a different order from the order they are
                // read, with denyResendUntil last.
                val denyResendUntil = doc.tryGetString("deny_resend_until")
                val authorizeAmountFormat = doc.tryGetString("authorize_amount_format")
                val maskedPhoneForSms = doc.tryGetString("masked_phone_for_sms")
                ChallengeInfo(
                    methodType,
                    status,
                    verificationId,
                    authorizeCurrency,
                    authorizeAmountFormat,
                    maskedPhoneForSms,
                    denyResendUntil
                )
            }
            28 -> {
                val doc = (input as AuthorizationUrlParams).asObject()
                val maybeId = doc.getString("id")
                // A missing aliases list is treated as empty, so cleared can be empty but is never
                // null.
                val rawAliases = doc.optList("aliases") ?: ArrayList()
                val cleared = ArrayList<String>()
                for (node in rawAliases) {
                    // only string nodes are kept as aliases
                    if (node.kind == 3) cleared.add(node.asString().value)
                }
                val account = doc.getString("account")
                val systemName = doc.getString("system")
                val verify = doc.getBoolean("verify_cvv")
                val cardBank = doc.tryGetString("card_bank")
                val memberId = doc.tryGetString("member_id")
                val memberName = doc.tryGetString("member_name")
                val paymentMn = doc.tryGetString("payment_method")
                val payerInfoBlock = doc.values["payer_info"]?.asObjectOrNull()
                val walletThemeBlock = doc.tryGetString("member_name_rus")
                // payer_info, partner_info and icon_url are parsed leniently: a block that fails
                // to parse becomes null instead of failing the whole option, unlike legal_address
                // in mode 8. payer_info is handed over with FAMILY_INFO_PARSER, the mode 1
                // instance.
                val payerInfoParsed = if (payerInfoBlock != null) {
                    val r = com.bumptech.glide.e_2.V(payerInfoBlock, FAMILY_INFO_PARSER)
                    (if (r.hasError()) null else r.getValue()) as FamilyInfo?
                } else {
                    null
                }
                val partnerBlock = doc.values["partner_info"]?.asObjectOrNull()
                val partnerActive = partnerBlock?.let { block ->
                    val r = PaymentState.parse(block)
                    (if (r.hasError()) null else r.getValue()) as PaymentState?
                }
                val themeBlock = doc.values["icon_url"]?.asObjectOrNull()
                val themeId = themeBlock?.let { theme ->
                    val tk = MethodLabel.parse(theme)
                    (if (tk.hasError()) null else tk.getValue()) as MethodLabel?
                }
                // A known card_bank name maps to a fixed id from 1 to 13, and an unknown or
                // missing name maps to 14; for example, an absent card_bank gives 14.
                val typeId = if (cardBank != null) {
                    when (cardBank) {
                        "AlfaBank" -> 1
                        "BankOfMoscow" -> 6
                        "Qiwi" -> 10
                        "CitiBank" -> 11
                        "RaiffeisenBank" -> 13
                        "RosBank" -> 9
                        "SberBank" -> 2
                        "PromsvyazBank" -> 8
                        "Tinkoff" -> 3
                        "Vtb" -> 4
                        "GazpromBank" -> 5
                        "OpenBank" -> 7
                        "UnicreditBank" -> 12
                        else -> 14
                    }
                } else 14

                // A payment_method of sbp_token gives methodType 1, and any other value or a
                // missing field gives 2. matches tests these values, so an sbp_token option passes
                // modes 4 and 25, and only a non-sbp_token option can pass mode 3.
                val methodTypeByExt = if (paymentMn != null) {
                    when (paymentMn) {
                        "sbp_token" -> 1
                        else -> 2
                    }
                } else 2
                PaymentOption(
                    maybeId,
                    cleared,
                    account,
                    systemName,
                    verify,
                    typeId,
                    memberId,
                    memberName,
                    walletThemeBlock,
                    methodTypeByExt,
                    payerInfoParsed,
                    partnerActive,
                    themeId
                )
            }
            else -> input as ApiResponse
        }
    }
}

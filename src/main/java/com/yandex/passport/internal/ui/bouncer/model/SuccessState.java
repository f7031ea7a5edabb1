/*
 * Describes a successful bouncer outcome. It requires a master account, an int login action and a
 * set of finish-registration activities to skip; the client token, payment arguments, additional
 * action response and phone number are optional. The mask constructor fills in defaults and then
 * delegates to the full constructor, which performs the checks. equals and hashCode cover all
 * seven fields, and toString prints the login action by name.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.response.PaymentAuthResult;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import common.HashUtils;
import format.FormatUtils;
import app.util.CommonUtilsKt;

import java.util.EnumSet;

public final class SuccessState implements BouncerResult {
    public final ParcelableAccount masterAccount;
    public final ClientToken clientToken;
    public final int loginAction;
    public final PaymentAuthResult paymentAuthArguments;
    public final String additionalActionResponse;
    public final String phoneNumber;
    public final EnumSet skipFinishRegistrationActivities;

    /**
     * Only the account, the login action and the skip set are checked; the other four arguments
     * may be null.
     */
    public SuccessState(ParcelableAccount parcelableAccount, ClientToken clientToken, int i, PaymentAuthResult paymentAuthResult, String str, String str2, EnumSet enumSet) {
        CommonUtilsKt.checkParameterNotNull(parcelableAccount, "masterAccount");
        HashUtils.checkEnumNotNull(i, "loginAction");
        CommonUtilsKt.checkParameterNotNull(enumSet, "skipFinishRegistrationActivities");
        this.masterAccount = parcelableAccount;
        this.clientToken = clientToken;
        this.loginAction = i;
        this.paymentAuthArguments = paymentAuthResult;
        this.additionalActionResponse = str;
        this.phoneNumber = str2;
        this.skipFinishRegistrationActivities = enumSet;
    }

    // Bits 8, 0x10, 0x20 and 0x40 of the mask replace the matching argument with its default.
    public SuccessState(ParcelableAccount parcelableAccount, ClientToken clientToken, int i, PaymentAuthResult paymentAuthResult, String str, String str2, EnumSet enumSet, int i2) {
        // Example: mask 0x48 passes null for the payment arguments and an empty DomikFlag set,
        // keeping the other arguments as given. No bit affects the first three arguments, so they
        // are always used as passed.
        this(parcelableAccount, clientToken, i, (i2 & 8) != 0 ? null : paymentAuthResult, (i2 & 0x10) != 0 ? null : str, (i2 & 0x20) != 0 ? null : str2, (i2 & 0x40) != 0 ? noneOfFinishRegistrationActivities() : enumSet);
    }

    /**
     * EnumSet.noneOf returns a new empty set on each call, so one instance changing its set does
     * not affect another.
     */
    private static EnumSet noneOfFinishRegistrationActivities() {
        EnumSet enumSet = EnumSet.noneOf(DomikFlag.class);
        CommonUtilsKt.checkExpressionNotNull(enumSet, "noneOf(FinishRegistrationActivities::class.java)");
        return enumSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) other;
        if (!CommonUtilsKt.safeEquals(this.masterAccount, successState.masterAccount)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.clientToken, successState.clientToken)) {
            return false;
        }
        if (this.loginAction != successState.loginAction) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.paymentAuthArguments, successState.paymentAuthArguments)) {
            return false;
        }
        String str = this.additionalActionResponse;
        String otherResponse = successState.additionalActionResponse;
        // The explicit null handling means two null responses compare equal, one null and one
        // non-null differ, and only two non-null values reach safeEquals.
        if (str == null ? otherResponse != null : otherResponse == null || !CommonUtilsKt.safeEquals(str, otherResponse)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.phoneNumber, successState.phoneNumber) && CommonUtilsKt.safeEquals(this.skipFinishRegistrationActivities, successState.skipFinishRegistrationActivities);
    }

    @Override
    public final int hashCode() {
        int result = this.masterAccount.hashCode() * 31;
        ClientToken clientToken = this.clientToken;
        result = (result + (clientToken == null ? 0 : clientToken.hashCode())) * 31;
        // The login action is an int, so it is folded in through FormatUtils.hashOrdinal rather
        // than an object hashCode.
        result = FormatUtils.hashOrdinal(this.loginAction, result, 31);
        PaymentAuthResult paymentAuthResult = this.paymentAuthArguments;
        result = (result + (paymentAuthResult == null ? 0 : paymentAuthResult.hashCode())) * 31;
        String str = this.additionalActionResponse;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.phoneNumber;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        // The skip set is added last without a further multiply, which finishes the 31-based fold
        // over all seven fields.
        return this.skipFinishRegistrationActivities.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The login action is printed through SsoEnumMappings.loginActionName instead of its raw
        // int value.
        StringBuilder sbW = new StringBuilder("Success(masterAccount=").append(this.masterAccount).append(", clientToken=").append(this.clientToken)
                .append(", loginAction=").append(SsoEnumMappings.loginActionName(this.loginAction))
                .append(", paymentAuthArguments=").append(this.paymentAuthArguments).append(", additionalActionResponse=");
        String str = this.additionalActionResponse;
        return sbW.append(str).append(", phoneNumber=").append(this.phoneNumber)
                .append(", skipFinishRegistrationActivities=").append(this.skipFinishRegistrationActivities).append(')').toString();
    }
}

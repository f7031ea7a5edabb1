/*
 * Single Parcelable.Creator shared by many parcelable types: the int passed to the constructor
 * selects which type createFromParcel rebuilds and which element type newArray allocates. Each
 * branch reads fields in a fixed order that has to match the matching writer, e.g. type 0 mirrors
 * SbpChallengeInfo.writeToParcel. Enum types are read as their constant name and looked up with
 * valueOf. The index is fixed per instance, so each owning class holds its own ParcelCreator, as
 * SbpChallengeInfo does with 0 and VerificationMethod with 1.
 */
package payment;

import app.common.HashUtils;
import app.license.LicenseType;
import app.models.Amount;
import app.models.OptionType;
import app.models.Options;
import app.models.PaymentParams;
import app.models.SingleValue;
import app.models.Timeout;
import app.models.Wrapper;
import app.payment.Address;
import app.payment.CardFormData;
import app.payment.CardProductType;
import app.payment.Merchant;
import app.payment.FamilyInfo;
import app.payment.MethodLabel;
import app.payment.PaymentDetails;
import app.payment.PaymentInfo;
import app.payment.PaymentOption;
import app.payment.PaymentMethodsState2;
import app.payment.PaymentState;
import app.payment.PaymentToken;
import app.util.CommonUtilsKt;
import payment.ui.ResultStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target type; values 0 to 20 have their own branches, and any other value falls
     * through to the PaymentToken default in both methods.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every branch null-checks the parcel before reading and then consumes values strictly in
     * order; reading one value too many or too few shifts every later field. Where reads sit
     * inside an argument list, Java evaluates arguments left to right, so the argument order is
     * the parcel layout.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // Reads method, status, verificationId, denyResendUntil as a long, currency,
                // format and maskedPhone, matching SbpChallengeInfo.writeToParcel.
                return new SbpChallengeInfo(VerificationMethod.CREATOR.createFromParcel(parcel), parcel.readString(),
                        parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            case 1:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // valueOf throws IllegalArgumentException for a name that is not a constant and
                // NullPointerException for null, so the writer must send name() rather than the
                // text value.
                return VerificationMethod.valueOf(parcel.readString());
            case 2:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return VerificationStatus.valueOf(parcel.readString());
            case 3: {
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // Nested parcelables are read with PaymentParams' class loader so that their
                // classes resolve.
                Uid uid = (Uid) parcel.readParcelable(PaymentParams.class.getClassLoader());
                PaymentMethodsFilter filter = (PaymentMethodsFilter) parcel.readParcelable(PaymentParams.class.getClassLoader());
                // The list is length-prefixed: a count, then that many parcelables. A count of 0
                // yields an empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException before the loop runs.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(parcel.readParcelable(PaymentParams.class.getClassLoader()));
                }
                AppInfo appInfo = (AppInfo) parcel.readParcelable(PaymentParams.class.getClassLoader());
                Timeout timeout = Timeout.CREATOR.createFromParcel(parcel);
                // Booleans are stored as ints, with any non-zero value meaning true.
                boolean z = parcel.readInt() != 0;
                Options options = Options.CREATOR.createFromParcel(parcel);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                BillingConfig billingConfig = (BillingConfig) parcel.readParcelable(PaymentParams.class.getClassLoader());
                String readString3 = parcel.readString();
                int readInt2 = parcel.readInt();
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                WebViewInfo webViewInfo = (WebViewInfo) parcel.readParcelable(PaymentParams.class.getClassLoader());
                boolean z8 = parcel.readInt() != 0;
                // Presence flag: 0 means no stage string follows and stage becomes 0; otherwise
                // the next string is parsed through HashUtils.parseStage.
                int stage = parcel.readInt() == 0 ? 0 : HashUtils.parseStage(parcel.readString());
                boolean z9 = parcel.readInt() != 0;
                boolean z10 = parcel.readInt() != 0;
                // All 23 values are already in locals, so the argument order here only has to
                // agree with the PaymentParams constructor signature; the parcel order is fixed by
                // the reads above.
                return new PaymentParams(uid, filter, arrayList, appInfo, timeout, z, options, readString, readString2,
                        z2, z3, z4, billingConfig, readString3, readInt2, z5, z6, z7, webViewInfo, z8, stage, z9, z10);
            }
            case 4:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new SingleValue(parcel.readString());
            case 5:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // Layout: the option type's constant name, then three boolean flags.
                return new Options(OptionType.valueOf(parcel.readString()), parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0);
            case 6:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // A flag comes first, then the embedded Options is read through Options.CREATOR
                // from the same parcel position.
                return new Wrapper(parcel.readInt() != 0, Options.CREATOR.createFromParcel(parcel));
            case 7:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // The second double is optional: a 1 flag is followed by the value, and 0 yields
                // null. E.g. the values 1, 9.5, 0 give true, 9.5 and null.
                return new Amount(parcel.readInt() != 0, parcel.readDouble(),
                        parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
            case 8:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new Timeout(parcel.readInt() != 0, parcel.readLong());
            case 9:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return LicenseType.valueOf(parcel.readString());
            case 10:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return ResultStatus.valueOf(parcel.readString());
            case 11: {
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    // Elements are loaded with PaymentMethodsState2's class loader; five boolean
                    // flags follow the list.
                    arrayList.add(parcel.readParcelable(PaymentMethodsState2.class.getClassLoader()));
                }
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                return new PaymentMethodsState2(arrayList, z, z2, z3, z4, z5);
            }
            case 12:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // Layout: two strings, two ints, two strings and a boolean flag.
                return new FamilyInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                        parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 13:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new MethodLabel(parcel.readString(), parcel.readString());
            case 14:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            case 15:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new Merchant(parcel.readString(), parcel.readString(), parcel.readString(),
                        (Address) parcel.readParcelable(Merchant.class.getClassLoader()));
            case 16:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // The last string is mapped through HashUtils.parseKey rather than passed raw.
                return new CardFormData(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, HashUtils.parseKey(parcel.readString()));
            case 17:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // CardProductType is optional: flag 1 is followed by its constant name, and flag 0
                // gives null.
                return new PaymentState(parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readInt() != 0 ? CardProductType.valueOf(parcel.readString()) : null);
            case 18:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new PaymentInfo((PaymentMethodsState2) parcel.readParcelable(PaymentInfo.class.getClassLoader()),
                        (PaymentDetails) parcel.readParcelable(PaymentInfo.class.getClassLoader()));
            case 19:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // Mixed layout: strings, a string list, a flag, one string converted by
                // HashUtils.parseKey and another by parseType, then three nested parcelables read
                // in FamilyInfo, PaymentState, MethodLabel order.
                return new PaymentOption(parcel.readString(), parcel.createStringArrayList(), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0, HashUtils.parseKey(parcel.readString()),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        HashUtils.parseType(parcel.readString()),
                        (FamilyInfo) parcel.readParcelable(PaymentOption.class.getClassLoader()),
                        (PaymentState) parcel.readParcelable(PaymentOption.class.getClassLoader()),
                        (MethodLabel) parcel.readParcelable(PaymentOption.class.getClassLoader()));
            case 20:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                // The fourth value is optional: flag 0 substitutes 0, otherwise the next string
                // goes through HashUtils.parseOptionalValue.
                return new PaymentDetails(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() != 0 ? HashUtils.parseOptionalValue(parcel.readString()) : 0,
                        parcel.readString(),
                        (Merchant) parcel.readParcelable(PaymentDetails.class.getClassLoader()),
                        (PaymentToken) parcel.readParcelable(PaymentDetails.class.getClassLoader()),
                        parcel.readString());
            // Any index outside 0 to 20, not only 21, lands here and decodes a PaymentToken from
            // one string.
            default:
                CommonUtilsKt.checkParameterNotNull(parcel, "parcel");
                return new PaymentToken(parcel.readString());
        }
    }

    /**
     * Allocates an array of the same type that createFromParcel produces for this index; the two
     * switches must keep identical mappings, e.g. type 7 gives Amount in both.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SbpChallengeInfo[i];
            case 1:
                return new VerificationMethod[i];
            case 2:
                return new VerificationStatus[i];
            case 3:
                return new PaymentParams[i];
            case 4:
                return new SingleValue[i];
            case 5:
                return new Options[i];
            case 6:
                return new Wrapper[i];
            case 7:
                return new Amount[i];
            case 8:
                return new Timeout[i];
            case 9:
                return new LicenseType[i];
            case 10:
                return new ResultStatus[i];
            case 11:
                return new PaymentMethodsState2[i];
            case 12:
                return new FamilyInfo[i];
            case 13:
                return new MethodLabel[i];
            case 14:
                return new Address[i];
            case 15:
                return new Merchant[i];
            case 16:
                return new CardFormData[i];
            case 17:
                return new PaymentState[i];
            case 18:
                return new PaymentInfo[i];
            case 19:
                return new PaymentOption[i];
            case 20:
                return new PaymentDetails[i];
            default:
                return new PaymentToken[i];
        }
    }
}

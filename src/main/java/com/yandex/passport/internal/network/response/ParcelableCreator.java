/*
 * Rebuilds one of thirty parcelable types from an android Parcel, picked by the integer kind given
 * to the constructor: kinds 0 to 28 each have their own case, and any other value builds a
 * MasterAccountStep. A type's static CREATOR holds an instance of this class with that type's
 * kind, as Section does with kind 0, so createFromParcel and newArray switch on the same numbers
 * and must stay in step. Each case reads fields in exactly the order the matching writeToParcel
 * wrote them. Nested values are read through their own CREATOR or through readParcelable and
 * consume their own bytes, so cases chain into one another, for example LoginProperties is read
 * inside the AccountNotAuthorizedProperties and AuthSdkProperties cases.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.Branding;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.ProgressStyle;
import com.yandex.passport.api.ShowMode;
import com.yandex.passport.api.SliderStage;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.api.LoginMode;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.CropRectProperties;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.PartitionList;
import com.yandex.passport.internal.entities.TokenCredentials;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.properties.AuthorizeByXTokenRequest;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.CompleteProperties;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.InternalAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LoginSuccessProperties;
import com.yandex.passport.internal.properties.NetworkErrorProperties;
import com.yandex.passport.internal.properties.OpenIdProperties;
import com.yandex.passport.internal.properties.TokenProperties;
import com.yandex.passport.internal.properties.PaymentProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.SocialAuthProperties;
import com.yandex.passport.internal.properties.UidProgressProperties;
import com.yandex.passport.internal.stash.Stash;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.account_upgrade.UpgraderExtras;
import com.yandex.passport.internal.ui.authsdk.AccountStep;
import com.yandex.passport.internal.ui.authsdk.AuthSdkProperties;
import com.yandex.passport.internal.ui.authsdk.ChallengeStep;
import com.yandex.passport.internal.ui.authsdk.MasterAccountStep;
import com.yandex.passport.internal.ui.domik.DomikAuthParams;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One class serves many types, so a single switch holds every read layout; the kind is final and
 * cannot change after construction.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * The kind is stored as given with no range check, so a value above 28 or below 0 behaves as
     * the default MasterAccountStep case in both methods.
     */
    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // These start as null, null and 0 on every call, and each call runs only one case. Several
        // cases reuse fallback as the null result of an absent optional value and index as the
        // counter for counted reads.
        Integer optionalInt = null;
        Object fallback = null;
        int index = 0;
        switch (kind) {
            case 0: {
                String readString = parcel.readString();
                // A title, then an element count, then that many ResponseDefault records. For
                // example, a count of 2 runs the loop for index 0 and 1 and yields a Section with
                // two items. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList<>(readInt);
                while (index != readInt) {
                    // Each ResponseDefault reads itself through its own CREATOR and consumes exactly
                    // its own fields.
                    arrayList.add(ResponseDefault.CREATOR.createFromParcel(parcel));
                    index++;
                }
                // The list is built with exactly the written count, matching the size Section
                // writes before its items.
                return new Section(readString, arrayList);
            }
            case 1:
                // ChallengeInfo reads its own fields in its Parcel constructor, so its layout
                // lives there and not in this switch.
                return new ChallengeInfo(parcel);
            case 2: {
                String first = parcel.readString();
                String second = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                // createStringArrayList returns null when the writer stored a negative count, so
                // the list passed on may be null.
                return new PaymentAuthResult(first, second, createStringArrayList);
            }
            case 3: {
                long readLong = parcel.readLong();
                String text = parcel.readString();
                // The long comes first in the parcel but is the second constructor argument; reads
                // must follow the write order, not the argument order.
                int readInt = parcel.readInt();
                return new AccountInfo(text, readLong, readInt);
            }
            case 4: {
                // The int is read and discarded so the parcel position moves past it; SkipResponse
                // itself takes no data.
                parcel.readInt();
                return new SkipResponse();
            }
            case 5: {
                // Enum constants travel as their name. valueOf throws IllegalArgumentException on
                // an unknown name and NullPointerException on a null string.
                ShowMode showMode = ShowMode.valueOf(parcel.readString());
                Branding branding = (Branding) parcel.readParcelable(AccountListProperties.class.getClassLoader());
                boolean firstFlag = parcel.readInt() != 0;
                // Booleans travel as ints, and any non-zero value counts as true; index is 0 here,
                // so secondFlag is 1 or 0 and becomes a boolean in the constructor call.
                int secondFlag = parcel.readInt() != 0 ? 1 : index;
                return new AccountListProperties(showMode, branding, firstFlag, secondFlag != 0);
            }
            case 6: {
                // Reading through a CREATOR expects the nested fields with no class name before
                // them, unlike readParcelable, which first reads a class name to pick the creator.
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                // Theme is read by name and fails in valueOf on an unknown or null name.
                Theme stateChange = Theme.valueOf(parcel.readString());
                String text = parcel.readString();
                LoginProperties loginProperties = LoginProperties.CREATOR.createFromParcel(parcel);
                return new AccountNotAuthorizedProperties(uid, stateChange, text, loginProperties);
            }
            case 7: {
                Theme stateChange = Theme.valueOf(parcel.readString());
                // readParcelable reads a class name and resolves it with this class loader, so the
                // written value may be any Parcelable subtype or null.
                Environment environment = (Environment) parcel.readParcelable(AuthByQrProperties.class.getClassLoader());
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                // Optional integers use a presence int: 0 means null and no value follows,
                // otherwise the value follows. For example, ints 1, 42 give 42, while a lone 0
                // gives null and the next read starts at the following field.
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    optionalInt = parcel.readInt();
                    fallback = optionalInt;
                }
                boolean fourthFlag = parcel.readInt() != 0;
                String text = parcel.readString();
                return new AuthByQrProperties(stateChange, environment, firstFlag, secondFlag, thirdFlag, firstNumber, optionalInt, fourthFlag, text);
            }
            case 8: {
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                String first = parcel.readString();
                String second = parcel.readString();
                int readInt = parcel.readInt();
                // The map arrives as a count followed by that many key and value string pairs.
                // LinkedHashMap keeps the written order, and a repeated key keeps the later value
                // at the first key's position.
                AbstractMap map = new LinkedHashMap<>(readInt);
                while (index != readInt) {
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                // Returned with the map in the order it was written, after the uid and the two
                // strings.
                return new AuthorizationUrlProperties(uid, first, second, map);
            }
            case 9: {
                AccountFilter filter = AccountFilter.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                // This field is stored in the parcel as a string, unlike the ints elsewhere in
                // this switch, and is passed to the constructor as an int.
                int parsedValue = com.google.android.material.datepicker.f_2.L(parcel.readString());
                String text = parcel.readString();
                return new AutoLoginProperties(filter, stateChange, parsedValue, text);
            }
            case 10: {
                Theme stateChange = Theme.valueOf(parcel.readString());
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                // A presence int guards TokenProperties. When it is 0 the result is fallback, which
                // is null in this case.
                TokenProperties paymentFlags = (TokenProperties) (parcel.readInt() != 0 ? TokenProperties.CREATOR.createFromParcel(parcel) : fallback);
                // The partition list arrives as a plain string list. Each string is passed to
                // ApiUserId.validate and then wrapped in an ApiUserId, keeping the written order.
                ArrayList<String> strings = new ArrayList<>();
                parcel.readStringList(strings);
                // collectionSizeOrDefault returns the size of a Collection and uses 10 only for
                // other iterables, so the capacity here is the list's size.
                int capacity = CollectionsKt.collectionSizeOrDefault(strings, 10);
                ArrayList userIds = new ArrayList<>(capacity);
                for (String value : strings) {
                    ApiUserId.validate(value);
                    userIds.add(new ApiUserId(value));
                }
                PartitionList partitionList = new PartitionList(userIds);
                // Same count-then-pairs map form, read last in this layout.
                int readInt = parcel.readInt();
                AbstractMap map = new LinkedHashMap<>(readInt);
                while (index != readInt) {
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                // The eventual TokenProperties may be null when its presence int was 0.
                return new BindPhoneProperties(stateChange, uid, text, flag, paymentFlags, partitionList, map);
            }
            case 11: {
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                int readInt = parcel.readInt();
                AbstractMap map = new LinkedHashMap<>(readInt);
                while (index != readInt) {
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                // The nested ProgressProperties has no presence int and is always read.
                return new DeleteAccountProperties(uid, progressProperties, stateChange, map);
            }
            case 12: {
                // Longest layout in this class. AuthorizeByXTokenRequest and InternalAccountProperties are always
                // present, while the fields around them are guarded by a presence int.
                String first = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                String second = parcel.readString();
                AccountFilter filter = AccountFilter.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                CropRectProperties authCredentials = parcel.readInt() == 0 ? null : CropRectProperties.CREATOR.createFromParcel(parcel);
                Uid uid = parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel);
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                // The name is read only when the presence int is non-zero; otherwise the provider
                // code is null and the next read is the following string.
                SocialProviderCode socialProviderCode = parcel.readInt() == 0 ? null : SocialProviderCode.valueOf(parcel.readString());
                String third = parcel.readString();
                boolean fourthFlag = parcel.readInt() != 0;
                Uid secondUid = parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel);
                TokenCredentials tokenCredentials = parcel.readInt() == 0 ? null : TokenCredentials.CREATOR.createFromParcel(parcel);
                AuthorizeByXTokenRequest simpleUidProperties = AuthorizeByXTokenRequest.CREATOR.createFromParcel(parcel);
                InternalAccountProperties webAmProperties = InternalAccountProperties.CREATOR.createFromParcel(parcel);
                BindPhoneProperties bindPhoneProperties = parcel.readInt() == 0 ? null : BindPhoneProperties.CREATOR.createFromParcel(parcel);
                String fourth = parcel.readString();
                int readInt = parcel.readInt();
                AbstractMap map = new LinkedHashMap<>(readInt);
                // Count then pairs, as in the other map cases; a second map of the same form
                // follows later in this layout.
                for (int j = 0; j != readInt; j++) {
                    map.put(parcel.readString(), parcel.readString());
                }
                // TurboAuthParams and TokenProperties each carry their own presence int, so either
                // may be null.
                TurboAuthParams turboAuthParams = parcel.readInt() == 0 ? null : TurboAuthParams.CREATOR.createFromParcel(parcel);
                TokenProperties paymentFlags = parcel.readInt() == 0 ? null : TokenProperties.CREATOR.createFromParcel(parcel);
                boolean fifthFlag = parcel.readInt() != 0;
                String fifth = parcel.readString();
                String fifthValue = fifth != null ? fifth : null;
                boolean sixthFlag = parcel.readInt() != 0;
                // The second map repeats the count-then-pairs form, and a count of 0 gives an
                // empty map.
                int secondSize = parcel.readInt();
                AbstractMap secondMap = new LinkedHashMap<>(secondSize);
                for (int j = 0; j != secondSize; j++) {
                    secondMap.put(parcel.readString(), parcel.readString());
                }
                boolean seventhFlag = parcel.readInt() != 0;
                // The host's sign-in choices LoginProperties writes after that layout.
                boolean additionRequired = parcel.readInt() != 0;
                boolean registrationRequired = parcel.readInt() != 0;
                boolean ignoreCurrentAccount = parcel.readInt() != 0;
                boolean setAsCurrent = parcel.readInt() != 0;
                // Then the preset credentials, the SAML/social sign-in and the retry choice.
                UserCredentials userCredentials = parcel.readInt() == 0 ? null : new UserCredentials(Environment.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                // DomikAuthParams goes through readParcelable, so it is prefixed by a class name
                // and may be null, unlike the presence-int fields around it.
                DomikAuthParams authParams = (DomikAuthParams) parcel.readParcelable(DomikAuthParams.class.getClassLoader());
                // Two ints: presence, then the flag. For example, 1, 0 gives
                // NetworkErrorProperties with false, and a lone 0 gives null with only one int
                // consumed.
                NetworkErrorProperties networkErrorProperties = parcel.readInt() == 0 ? null : new NetworkErrorProperties(parcel.readInt() != 0);
                // Argument order differs from parcel order here: the four sign-in flags read right
                // after seventhFlag are passed after userCredentials and authParams.
                return new LoginProperties(first, firstFlag, second, filter, stateChange, authCredentials, uid, secondFlag, thirdFlag, socialProviderCode, third,
                        fourthFlag, secondUid, tokenCredentials, simpleUidProperties, webAmProperties, bindPhoneProperties, fourth, map, turboAuthParams, paymentFlags, fifthFlag, fifthValue, sixthFlag, secondMap, seventhFlag,
                        userCredentials, authParams, additionRequired, registrationRequired, ignoreCurrentAccount, setAsCurrent, networkErrorProperties);
            }
            case 13: {
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                String text = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                int readInt = parcel.readInt();
                AbstractMap map = new LinkedHashMap<>(readInt);
                while (index != readInt) {
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                // The map is read last and passed last, after the nested ProgressProperties.
                return new LoginSuccessProperties(uid, stateChange, text, firstFlag, secondFlag, progressProperties, map);
            }
            case 14: {
                // All three are read with readParcelable and the ProgressProperties loader, so
                // each may be null or any Parcelable subtype.
                ProgressStyle progressStyle = (ProgressStyle) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                SliderStage sliderStage = (SliderStage) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                ErrorOutcome errorOutcome = (ErrorOutcome) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                return new ProgressProperties(progressStyle, sliderStage, errorOutcome);
            }
            case 15: {
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                return new UidProgressProperties(uid, progressProperties);
            }
            case 16: {
                AccountFilter filter = AccountFilter.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                // fallback is still null here, so a 0 presence int gives a null uid and no Uid
                // bytes are read.
                Uid uid = (Uid) (parcel.readInt() != 0 ? Uid.CREATOR.createFromParcel(parcel) : fallback);
                String first = parcel.readString();
                String second = parcel.readString();
                return new PaymentProperties(filter, stateChange, uid, first, second);
            }
            case 17: {
                AccountFilter filter = AccountFilter.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                // Here the provider code has no presence int, unlike in LoginProperties, so a null
                // name fails in valueOf.
                SocialProviderCode socialProviderCode = SocialProviderCode.valueOf(parcel.readString());
                return new SocialAuthProperties(filter, stateChange, uid, socialProviderCode);
            }
            case 18: {
                Uid uid = (Uid) (parcel.readInt() != 0 ? Uid.CREATOR.createFromParcel(parcel) : fallback);
                String text = parcel.readString();
                return new AuthorizeByXTokenRequest(uid, text);
            }
            case 19: {
                Theme stateChange = Theme.valueOf(parcel.readString());
                Environment environment = (Environment) parcel.readParcelable(OpenIdProperties.class.getClassLoader());
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                String first = parcel.readString();
                String second = parcel.readString();
                // The trailing string list may be null, as with the other createStringArrayList
                // reads.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                return new OpenIdProperties(stateChange, environment, uid, first, second, createStringArrayList);
            }
            case 20: {
                Theme stateChange = Theme.valueOf(parcel.readString());
                Environment environment = (Environment) parcel.readParcelable(CompleteProperties.class.getClassLoader());
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                // Theme, then the Environment through readParcelable, then a ProgressProperties
                // that is always present.
                return new CompleteProperties(stateChange, environment, progressProperties);
            }
            case 21: {
                // Fourteen values read in constructor order; AccountListProperties and
                // ProgressProperties are nested with no presence ints.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                LoginMode loginMode = LoginMode.valueOf(parcel.readString());
                boolean thirdFlag = parcel.readInt() != 0;
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                boolean fourthFlag = parcel.readInt() != 0;
                boolean fifthFlag = parcel.readInt() != 0;
                String fifth = parcel.readString();
                AccountListProperties accountListProperties = AccountListProperties.CREATOR.createFromParcel(parcel);
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                boolean sixthFlag = parcel.readInt() != 0;
                return new InternalAccountProperties(firstFlag, secondFlag, loginMode, thirdFlag, first, second, third, fourth, fourthFlag, fifthFlag, fifth, accountListProperties, progressProperties, sixthFlag);
            }
            case 22: {
                // Six values read in constructor order: four flags, a string, then a last flag.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                String text = parcel.readString();
                boolean fifthFlag = parcel.readInt() != 0;
                return new TokenProperties(firstFlag, secondFlag, thirdFlag, fourthFlag, text, fifthFlag);
            }
            case 23: {
                // Same map form; a count of 0 gives an empty Stash.
                int readInt = parcel.readInt();
                AbstractMap map = new LinkedHashMap<>(readInt);
                while (index != readInt) {
                    map.put(parcel.readString(), parcel.readString());
                    index++;
                }
                return new Stash(map);
            }
            case 24: {
                String text = parcel.readString();
                // readSerializable rebuilds the Throwable with Java serialization. A null written
                // value gives null, and the cast throws ClassCastException if something other than
                // a Throwable was written.
                Throwable throwable = (Throwable) parcel.readSerializable();
                return new DomikErrorInfo(text, throwable);
            }
            case 25: {
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                Theme stateChange = Theme.valueOf(parcel.readString());
                // The uid comes first, then the theme name.
                return new UpgraderExtras(uid, stateChange);
            }
            case 26: {
                String first = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                String second = parcel.readString();
                // The nested LoginProperties consumes its whole layout before the flag and the
                // optional uid are read.
                LoginProperties loginProperties = LoginProperties.CREATOR.createFromParcel(parcel);
                boolean flag = parcel.readInt() != 0;
                Uid uid = (Uid) (parcel.readInt() != 0 ? Uid.CREATOR.createFromParcel(parcel) : fallback);
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                return new AuthSdkProperties(first, createStringArrayList, second, loginProperties, flag, uid, third, fourth, fifth);
            }
            case 27: {
                // ChallengeInfo is read here with readParcelable, so it is preceded by a class
                // name and may be null, while JwtToken below uses a presence int and its CREATOR.
                ChallengeInfo challengeInfo = (ChallengeInfo) parcel.readParcelable(ChallengeStep.class.getClassLoader());
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                String text = parcel.readString();
                JwtToken jwtToken = (JwtToken) (parcel.readInt() != 0 ? JwtToken.CREATOR.createFromParcel(parcel) : fallback);
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                return new ChallengeStep(challengeInfo, uid, text, jwtToken, createStringArrayList);
            }
            case 28:
                // AccountStep reads its own fields in its Parcel constructor.
                return new AccountStep(parcel);
            default: {
                // Reached for kind 29 and for any value outside 0 to 28.
                ParcelableAccount account = (ParcelableAccount) parcel.readParcelable(MasterAccountStep.class.getClassLoader());
                return new MasterAccountStep(account);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Element types follow the same kind numbers as createFromParcel, so callers that need
        // typed arrays get the right runtime type. A negative size throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new Section[size];
            case 1:
                return new ChallengeInfo[size];
            case 2:
                return new PaymentAuthResult[size];
            case 3:
                return new AccountInfo[size];
            case 4:
                return new SkipResponse[size];
            case 5:
                return new AccountListProperties[size];
            case 6:
                return new AccountNotAuthorizedProperties[size];
            case 7:
                return new AuthByQrProperties[size];
            case 8:
                return new AuthorizationUrlProperties[size];
            case 9:
                return new AutoLoginProperties[size];
            case 10:
                return new BindPhoneProperties[size];
            case 11:
                return new DeleteAccountProperties[size];
            case 12:
                return new LoginProperties[size];
            case 13:
                return new LoginSuccessProperties[size];
            case 14:
                return new ProgressProperties[size];
            case 15:
                return new UidProgressProperties[size];
            case 16:
                return new PaymentProperties[size];
            case 17:
                return new SocialAuthProperties[size];
            case 18:
                return new AuthorizeByXTokenRequest[size];
            case 19:
                return new OpenIdProperties[size];
            case 20:
                return new CompleteProperties[size];
            case 21:
                return new InternalAccountProperties[size];
            case 22:
                return new TokenProperties[size];
            case 23:
                return new Stash[size];
            case 24:
                return new DomikErrorInfo[size];
            case 25:
                return new UpgraderExtras[size];
            case 26:
                return new AuthSdkProperties[size];
            case 27:
                return new ChallengeStep[size];
            case 28:
                return new AccountStep[size];
            default:
                // Default mirrors createFromParcel, so any kind outside 0 to 28 gives
                // MasterAccountStep arrays.
                return new MasterAccountStep[size];
        }
    }
}

/*
 * Wraps a string, or any other value, together with the bundle key it is written under. The int
 * constructor maps a kind number to one shared key through keyFor, and for most kinds it rejects a
 * null value first. getStashCell turns the stored string back into a StashCell by matching each
 * cell's key.
 */
package com.yandex.passport.internal.methods;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.stash.StashCell;

public final class StringArgument extends MethodArgument {

    // Picks the bundle key for the given argument kind; most kinds require a non-null value.
    private static BundleParameter keyFor(String value, int i) {
        // Kind 3 maps to AccountRemover with no null check.
        if (i == 3) {
            return AccountRemover.instance;
        }
        // Kind 19 drops to the processTag check at the end. Kind 26 drops to the trackIdString
        // check just above it.
        if (i != 19) {
            if (i != 26) {
                if (i == 28) {
                    CommonUtilsKt.checkParameterNotNull(value, "userCode");
                    return UserCodeKey.instance;
                }
                // Kinds 10, 11 and 12 map without a null check. The string passed to each check is
                // the name reported when the value is missing.
                switch (i) {
                    case 8:
                        CommonUtilsKt.checkParameterNotNull(value, "crsfToken");
                        return CrsfTokenParameter.instance;
                    case 9:
                        CommonUtilsKt.checkParameterNotNull(value, "deviceCode");
                        return DeviceCodeArgument.instance;
                    case 10:
                        return LoginRouterUi.instance;
                    case 11:
                        return AccountKey.instance;
                    case 12:
                        return TrackKey.instance;
                    case 13:
                        CommonUtilsKt.checkParameterNotNull(value, "machineReadableLogin");
                        return MachineReadableLoginKey.instance;
                    case 14:
                        CommonUtilsKt.checkParameterNotNull(value, "masterTokenValue");
                        return MasterTokenValueKey.instance;
                    case 15:
                        CommonUtilsKt.checkParameterNotNull(value, "normalizedDisplayLogin");
                        return NormalizedDisplayLoginParameter.instance;
                    case 16:
                        CommonUtilsKt.checkParameterNotNull(value, "oauthToken");
                        return OauthTokenParameter.instance;
                    default:
                        // Kind 23 accepts null. Any kind not matched above, for example 0 or 17,
                        // falls to the account-name key and must be non-null.
                        switch (i) {
                            case 21:
                                CommonUtilsKt.checkParameterNotNull(value, "rawJson");
                                return ReportParamEntry.instance;
                            case 22:
                                CommonUtilsKt.checkParameterNotNull(value, "cellValue");
                                return ReportParam.instance;
                            case 23:
                                return DisabledForAccountKey.instance;
                            default:
                                CommonUtilsKt.checkParameterNotNull(value, "accountName");
                                return AccountNameKey.instance;
                        }
                }
            }
            CommonUtilsKt.checkParameterNotNull(value, "trackIdString");
            return ClientArgumentCodec.instance;
        }
        CommonUtilsKt.checkParameterNotNull(value, "processTag");
        return SignInFailed.instance;
    }

    public StringArgument(String str, int i) {
        // keyFor runs before the superclass constructor, so a failed null check throws before any
        // field is set.
        super(keyFor(str, i), str);
    }

    /**
     * Used when the caller already holds a key, as DropToken and UpdatePersonProfile do. The value
     * need not be a String here.
     */
    public StringArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }

    public final StashCell getStashCell() {
        Object obj = this.value;
        // Throws ClassCastException if the value was stored as a non-String through the
        // key-and-value constructor.
        String str = (String) obj;
        CommonUtilsKt.checkParameterNotNull(str, "passportStashCell");
        StashCell[] values = StashCell.values();
        int length = values.length;
        StashCell stashCell = null;
        // Scans the cells in declaration order and keeps the first whose key equals the string.
        for (int i = 0; i < length; i++) {
            StashCell stashCell2 = values[i];
            if (CommonUtilsKt.safeEquals(stashCell2.key, str)) {
                stashCell = stashCell2;
                break;
            }
        }
        if (stashCell != null) {
            return stashCell;
        }
        // A string that matches no cell's key throws here instead of returning null.
        throw new IllegalStateException(("no such cell " + ((String) obj)).toString());
    }
}

package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.Filter;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.api.PassportEnvironment;
import com.yandex.passport.common.bitflag.BitFlags;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

/**
 * Which accounts a screen offers: those of the primary environment (and of the secondary one, when
 * set) whose type is among the flags and that belong to the partitions.
 */
public final class AccountFilter implements Filter, Parcelable {
    public static final Parcelable.Creator<AccountFilter> CREATOR = new ParcelableFactory(10);
    public final Environment primaryEnvironment;
    public final Environment secondaryEnvironment;
    public final BitFlags flags;
    public final Partitions partitions;
    /** The partitions under the name the use cases read them by. */
    public final Partitions extra;

    public AccountFilter(Environment primaryEnvironment, Environment secondaryEnvironment, BitFlags flags, Partitions partitions) {
        this.primaryEnvironment = Objects.requireNonNull(primaryEnvironment, "primaryEnvironment");
        this.secondaryEnvironment = secondaryEnvironment;
        this.flags = Objects.requireNonNull(flags, "flags");
        this.partitions = Objects.requireNonNull(partitions, "partitions");
        this.extra = this.partitions;
    }

    @Override
    public final PassportEnvironment getPrimaryEnvironment() {
        return primaryEnvironment;
    }

    @Override
    public final PassportEnvironment getSecondaryEnvironment() {
        return secondaryEnvironment;
    }

    @Override
    public final int getFlags() {
        return flags.value;
    }

    @Override
    public final Partitions getOptions() {
        return partitions;
    }

    /** Bit i of the flags stands for the account type of ordinal i. */
    public final boolean accepts(AccountType type) {
        return (flags.value & (1 << type.ordinal())) != 0;
    }

    public final boolean containsType(AccountType type) {
        return accepts(type);
    }

    public final EnumSet<AccountType> accountTypes() {
        EnumSet<AccountType> types = EnumSet.noneOf(AccountType.class);
        for (AccountType type : AccountType.values()) {
            if (accepts(type)) {
                types.add(type);
            }
        }
        return types;
    }

    /**
     * Whether the account is one this filter offers: of the primary or the secondary environment,
     * of an accepted type, and (when the filter names partitions) in at least one of them.
     */
    public final boolean matches(PassportAccount account) {
        if (!accepts((ParcelableAccount) account)) {
            return false;
        }
        boolean named = false;
        for (ApiUserId partition : partitions) {
            named = true;
            if (account.userInfo.partitions.partitions.contains(partition)) {
                return true;
            }
        }
        return !named;
    }

    /**
     * The account (a stored PassportAccount) is of an environment and a type this filter offers; its
     * partitions are its caller's to check (the sign-in's verify step ends the sign-in with
     * partition.not_matched for one outside them).
     */
    public final boolean accepts(ParcelableAccount account) {
        Environment environment = ((PassportAccount) account).getEnvironment();
        return (environment.equals(primaryEnvironment) || environment.equals(secondaryEnvironment)) && accepts(((PassportAccount) account).getAccountType());
    }

    /** The environment the filter offers accounts of first: its primary one. */
    public final Environment getEnvironment() {
        return primaryEnvironment;
    }

    /** The accounts of the list this filter offers, in the list's order. */
    public final ArrayList<PassportAccount> filter(List<PassportAccount> accounts) {
        ArrayList<PassportAccount> result = new ArrayList<>();
        for (PassportAccount account : accounts) {
            if (matches(account)) {
                result.add(account);
            }
        }
        return result;
    }

    public final ArrayList<PassportAccount> apply(List<PassportAccount> accounts) {
        return filter(accounts);
    }

    /** Drops from the list (in place) the accounts this filter does not offer. */
    public final void restrictTo(List<PassportAccount> accounts) {
        accounts.retainAll(filter(accounts));
    }

    /** The account-type flags as one int. */
    public final int flags() {
        return flags.value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountFilter)) {
            return this == obj;
        }
        AccountFilter other = (AccountFilter) obj;
        return primaryEnvironment.equals(other.primaryEnvironment) && Objects.equals(secondaryEnvironment, other.secondaryEnvironment) && flags.equals(other.flags) && partitions.equals(other.partitions);
    }

    public final int hashCode() {
        return Objects.hash(primaryEnvironment, secondaryEnvironment, flags, partitions);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 10 reads both environments with their class names, the flags
        // inline, then the partitions as a list of strings.
        parcel.writeParcelable(primaryEnvironment, i2);
        parcel.writeParcelable(secondaryEnvironment, i2);
        flags.writeToParcel(parcel, i2);
        ArrayList<String> ids = new ArrayList<>();
        for (ApiUserId id : partitions) {
            ids.add(id.value);
        }
        parcel.writeStringList(ids);
    }
}

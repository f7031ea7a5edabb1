package com.yandex.passport.internal.entities;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.common.bitflag.BitFlags;

/**
 * Builds an AccountFilter from another one with account types switched on or off.
 */
public final class AccountFilterBuilder {
    public Environment primaryEnvironment = Environment.PRODUCTION;
    public Environment secondaryEnvironment;
    public final TypeFlags typeFlags = new TypeFlags();
    public Partitions partitions = new PartitionList(new java.util.ArrayList<>());

    public AccountFilterBuilder() {
    }

    public AccountFilterBuilder(AccountFilter filter) {
        copyFrom(filter);
    }

    public final void copyFrom(AccountFilter filter) {
        this.primaryEnvironment = filter.primaryEnvironment;
        this.secondaryEnvironment = filter.secondaryEnvironment;
        this.typeFlags.value = filter.flags.value;
        this.partitions = filter.partitions;
    }

    /** Switches the type on. */
    public final void setType(AccountType type) {
        typeFlags.set(type, true);
    }

    public final AccountFilter build() {
        return new AccountFilter(primaryEnvironment, secondaryEnvironment, new BitFlags(typeFlags.value), partitions);
    }

    /**
     * The account types as bits: bit i stands for the type of ordinal i. A new filter offers the
     * full (PORTAL) accounts; its users switch SOCIAL on or off and widen it to LITE (LoadAccountsUseCase,
     * the host's TaskRunnable), PHONISH and CHILDISH only when asked for.
     */
    public static final class TypeFlags {
        public int value = 1 << AccountType.PORTAL.ordinal();

        public final void set(AccountType type, boolean on) {
            int bit = 1 << type.ordinal();
            value = on ? value | bit : value & ~bit;
        }
    }
}

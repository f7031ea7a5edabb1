/*
 * Immutable AccountItem describing a child account for display: its Uid, the parent's name, two
 * flags, several display strings and an optional avatar URL. The constructor null-checks the four
 * required strings and stores uid and avatarUrl as given. equals, hashCode and toString cover the
 * same eight fields in the same order, so an added field must go into all three to keep equal
 * objects hashing alike.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Дочерний аккаунт.
 * @param uid                   Идентификатор аккаунта.
 */
public final class ChildAccount extends AccountItem {

    /**
     * Идентификатор аккаунта.
     */
    public final Uid uid;

    /**
     * Name of the parent account; required, and part of equality, so the same child under a
     * different parent name is a different item.
     */
    @NotNull
    public final String parentName;

    /**
     * Both flags enter equals and hashCode; each adds 1 to the running hash when true and 0 when
     * false.
     */
    public final boolean isChild;
    public final boolean hasPlus;

    @NotNull
    public final String displayLogin;

    /**
     * отображаемое имя (name+surname или display login)
     */
    @NotNull
    public final String primaryDisplayName;

    @NotNull
    public final String publicName;

    /**
     * аватар
     */
    @Nullable
    public final String avatarUrl;

    /**
     * Only parentName, displayLogin, primaryDisplayName and publicName are null-checked; uid and
     * avatarUrl are stored exactly as passed.
     */
    public ChildAccount(Uid uid, @NotNull String parentName, boolean isChild, boolean hasPlus, @NotNull String displayLogin, @NotNull String primaryDisplayName, @NotNull String publicName, @Nullable String avatarUrl) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(displayLogin, "displayLogin");
        Intrinsics.checkNotNullParameter(primaryDisplayName, "primaryDisplayName");
        Intrinsics.checkNotNullParameter(publicName, "publicName");
        this.uid = uid;
        this.parentName = parentName;
        this.isChild = isChild;
        this.hasPlus = hasPlus;
        this.displayLogin = displayLogin;
        this.primaryDisplayName = primaryDisplayName;
        this.publicName = publicName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ChildAccount(uid=")).append(this.uid).append(", parentName=").append(this.parentName).append(", isChild=");
        builder.append(this.isChild).append(", hasPlus=").append(this.hasPlus).append(", displayLogin=").append(this.displayLogin).append(", primaryDisplayName=");
        builder.append(this.primaryDisplayName).append(", publicName=").append(this.publicName).append(", avatarUrl=");
        String avatarUrl = this.avatarUrl;
        // A non-null avatar URL is printed through CommonUrl.describe rather than raw, unlike
        // every other field; a null one prints as the text null.
        builder.append(avatarUrl == null ? "null" : (Object) CommonUrl.describe(avatarUrl)).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. For example, if the
        // running value is 5 before isChild and isChild is true, that step gives (5 + 1) * 31 =
        // 186; the avatar is added last without a further multiplication.
        int hash = this.uid.hashCode() * 31;
        hash = (hash + this.parentName.hashCode()) * 31;
        hash = (hash + (this.isChild ? 1 : 0)) * 31;
        hash = (hash + (this.hasPlus ? 1 : 0)) * 31;
        hash = (hash + this.displayLogin.hashCode()) * 31;
        hash = (hash + this.primaryDisplayName.hashCode()) * 31;
        hash = (hash + this.publicName.hashCode()) * 31;
        String avatarUrl = this.avatarUrl;
        return hash + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChildAccount) {
                ChildAccount account = (ChildAccount) other;
                // Compares all eight fields, using null-safe equality for references and == for
                // the two booleans; a single difference yields false.
                if (Intrinsics.areEqual(this.uid, account.uid) && Intrinsics.areEqual(this.parentName, account.parentName) && this.isChild == account.isChild && this.hasPlus == account.hasPlus && Intrinsics.areEqual(this.displayLogin, account.displayLogin) && Intrinsics.areEqual(this.primaryDisplayName, account.primaryDisplayName) && Intrinsics.areEqual(this.publicName, account.publicName) && Intrinsics.areEqual(this.avatarUrl, account.avatarUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

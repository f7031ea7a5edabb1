/*
 * Suspend body that turns a Roundabout state into the sorted rows shown in the account list. Each
 * CommonAccount becomes a login-only RoundaboutItemData when the account is simple. Otherwise it
 * becomes a full AccountItem with names, avatar, login, plus flag, a badge type and the account's
 * badges. Each ChildAccount becomes a RoundaboutChildItem, and any other item type throws
 * UnmatchedBranchException. invoke calls j to get a fresh copy holding the same state and
 * dependencies, then runs m on it, so each invocation maps the whole list from scratch.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.util.CommonUtilsKt;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.AccountItem;
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount;
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount;
import com.yandex.passport.internal.ui.bouncer.model.Roundabout;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutBadge;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutBadgeType;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutChildItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItemComparator;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItemData;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutSocialBadge;
import errors.UnmatchedBranchException;
import kotlin.collections.CollectionsKt;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoundaboutItemsMapper extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    public final Roundabout state;
    public final RoundaboutDependencies dependencies;

    public RoundaboutItemsMapper(final Roundabout state, final RoundaboutDependencies dependencies, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is ignored; only the continuation in p2 is carried into the fresh copy that does the
        // work.
        return ((RoundaboutItemsMapper)this.j(p1, (kotlin.coroutines.Continuation)p2)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(o);
        final Roundabout state = this.state;
        final Iterable iterable = (Iterable)state.items;
        // Presized to the item count when the items form a collection, otherwise to 10; output
        // order matches input order until the final sort.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final AccountItem accountItem = (AccountItem)iterator.next();
            Object roundaboutItemData;
            if (accountItem instanceof CommonAccount) {
                final CommonAccount commonAccount = (CommonAccount)accountItem;
                // Simple accounts skip names, avatar and badges entirely and show only their login
                // with the theme.
                final boolean simple = ((PassportAccount)commonAccount.masterAccount).isSimple();
                final LoginProperties loginProperties = state.loginProperties;
                final ParcelableAccount masterAccount = commonAccount.masterAccount;
                if (simple) {
                    roundaboutItemData = new RoundaboutItemData(masterAccount, ((PassportAccount)masterAccount).getLogin(), loginProperties.theme);
                }
                else {
                    this.dependencies.getClass();
                    final PassportAccount passportAccount = (PassportAccount)masterAccount;
                    final String primaryDisplayName = passportAccount.getPrimaryDisplayName();
                    final String publicName = passportAccount.getPublicName();
                    final UserInfo userInfo = passportAccount.userInfo;
                    final String avatarUrl = userInfo.avatarUrl;
                    final String displayLogin = passportAccount.getDisplayLogin();
                    // Plus is marked only when both hold: the user has plus and the list
                    // properties ask to mark plus users.
                    final boolean hasPlus = userInfo.hasPlus && loginProperties.visualProperties.accountListProperties.markPlusUsers;
                    final int ordinal = passportAccount.getAccountType().ordinal();
                    final RoundaboutBadgeType roundaboutBadgeType;
                    // The account type's ordinal chooses the badge: ordinal 2 goes to the
                    // social-provider lookup, ordinal 7 gets BADGE_SPECIAL and every other ordinal
                    // gets BADGE_DEFAULT.
                    if (ordinal != 2) {
                        roundaboutBadgeType = ordinal != 7 ? RoundaboutBadge.BADGE_DEFAULT : RoundaboutBadge.BADGE_SPECIAL;
                    }
                    else {
                        final String socialCode = passportAccount.getSocialCode();
                        SocialProviderCode loginToProviderCode = null;
                        // A null social code, or one matching none of the listed codes, leaves the
                        // provider null. For example, "gg" maps to SOCIAL_GOOGLE and so to badge
                        // number 6.
                        if (socialCode != null) {
                            if (D5.a_2.f(socialCode, "vk")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_VKONTAKTE;
                            }
                            else if (D5.a_2.f(socialCode, "fb")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_FACEBOOK;
                            }
                            else if (D5.a_2.f(socialCode, "tw")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_TWITTER;
                            }
                            else if (D5.a_2.f(socialCode, "ok")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_ODNOKLASSNIKI;
                            }
                            else if (D5.a_2.f(socialCode, "gg")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_GOOGLE;
                            }
                            else if (D5.a_2.f(socialCode, "mr")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_MAILRU;
                            }
                            else if (D5.a_2.f(socialCode, "esia")) {
                                loginToProviderCode = SocialProviderCode.SOCIAL_ESIA;
                            }
                        }
                        int n;
                        // A null provider is handled before the switch because switching on a null
                        // enum throws NullPointerException in Java; it gets 2, the same number as
                        // Facebook.
                        if (loginToProviderCode == null) {
                            Logger.INSTANCE.getClass();
                            n = 2;
                        }
                        else {
                            // Badge numbers per provider: VK 1, Facebook 2, Twitter 3,
                            // Odnoklassniki 4, Mail.ru 5, Google 6, ESIA 7. Any other provider
                            // falls through to 2.
                            switch (loginToProviderCode) {
                                case SOCIAL_VKONTAKTE:
                                    n = 1;
                                    break;
                                default:
                                    Logger.INSTANCE.getClass();
                                    // falls through to the Facebook badge
                                case SOCIAL_FACEBOOK:
                                    n = 2;
                                    break;
                                case SOCIAL_TWITTER:
                                    n = 3;
                                    break;
                                case SOCIAL_ODNOKLASSNIKI:
                                    n = 4;
                                    break;
                                case SOCIAL_GOOGLE:
                                    n = 6;
                                    break;
                                case SOCIAL_MAILRU:
                                    n = 5;
                                    break;
                                case SOCIAL_ESIA:
                                    n = 7;
                                    break;
                            }
                        }
                        // Only social accounts get a numbered social badge; the other two branches
                        // reuse the shared badge constants.
                        roundaboutBadgeType = new RoundaboutSocialBadge(n);
                    }
                    final Theme theme = loginProperties.theme;
                    final List badges = commonAccount.badges;
                    // The row keeps the account itself along with the display fields, and every
                    // row uses the theme from the state's login properties.
                    roundaboutItemData = new com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountItem(passportAccount, primaryDisplayName, publicName, avatarUrl, displayLogin, hasPlus, roundaboutBadgeType, theme, badges);
                }
            }
            else {
                // AccountItem is expected to be either CommonAccount or ChildAccount; any other
                // subtype aborts the whole mapping with an exception.
                if (!(accountItem instanceof ChildAccount)) {
                    throw new UnmatchedBranchException();
                }
                final ChildAccount childAccount = (ChildAccount)accountItem;
                final String primaryDisplayName2 = childAccount.primaryDisplayName;
                final LoginProperties loginProperties = state.loginProperties;
                // Same plus rule as for common accounts: the child must have plus and marking must
                // be enabled in the list properties.
                final boolean markPlusUsers = childAccount.hasPlus && loginProperties.visualProperties.accountListProperties.markPlusUsers;
                roundaboutItemData = new RoundaboutChildItem(childAccount, loginProperties, primaryDisplayName2, childAccount.displayLogin, childAccount.avatarUrl, markPlusUsers);
            }
            list.add(roundaboutItemData);
        }
        // sortedWith returns a new sorted list and is a stable sort, so rows the comparator treats
        // as equal keep their input order.
        return CollectionsKt.sortedWith(list, RoundaboutItemComparator.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(final Object o, final kotlin.coroutines.Continuation completion) {
        // The argument o is ignored; the copy carries only the state, the dependencies and the new
        // continuation.
        return new RoundaboutItemsMapper(this.state, this.dependencies, completion);
    }
}

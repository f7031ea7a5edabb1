/*
 * Bundles the twelve middlewares of the bouncer effect chain as final fields that the constructor
 * fills once. The class declares no methods, so any order among them is decided by whatever reads
 * these fields. Several field names describe the action a middleware serves, not its type.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import bouncer.ui.EffectMiddleware;

public final class BouncerMiddlewareChain implements EffectMiddleware {
    public final LoadAccountsMiddleware loadAccounts;
    public final AccountSortMiddleware sortAccounts;
    /**
     * Holds a BadgesMiddleware, whose invoke sends SelectAccount actions through
     * StepMiddlewares.stepFlow with step 11.
     */
    public final BadgesMiddleware selectAccount;
    public final ChildBadgesMiddleware selectChildMiddleware;
    /**
     * Named for the login screen but typed ReporterMiddlewareFactory, which MiddlewareFactory case
     * 1 builds from PassportProperties, FlagRepository and OptionReporter.
     */
    public final ReporterMiddlewareFactory showLogin;
    public final SlothMiddleware startSloth;
    public final ProcessFallbackResultMiddleware processFallbackResult;
    public final ChallengeStartMiddleware challengeStart;
    /**
     * Typed PassThroughMiddlewareFactory although its name refers to the end of a challenge.
     */
    public final PassThroughMiddlewareFactory challengeFinish;
    public final SetCurrentAccountMiddleware setCurrentAccount;
    /**
     * A DeleteAccountMiddleware2, a different type from the DeleteAccountMiddleware that
     * BouncerMiddlewareSet stores as deleteAccount.
     */
    public final DeleteAccountMiddleware2 deleteBlockedMiddleware;
    /**
     * Typed LoggingMiddlewareFactory despite its name about the connection check.
     */
    public final LoggingMiddlewareFactory checkConnectionMiddleware;

    /**
     * Each argument goes to checkParameterNotNull with its field name in parameter order, and only then are the
     * fields assigned. Adding a middleware means adding a parameter, a checkParameterNotNull line and an
     * assignment.
     */
    public BouncerMiddlewareChain(LoadAccountsMiddleware loadAccountsMiddleware, AccountSortMiddleware accountSortMiddleware, BadgesMiddleware badgesMiddleware, ChildBadgesMiddleware childBadgesMiddleware, ReporterMiddlewareFactory reporterMiddlewareFactory, SlothMiddleware slothMiddleware, ProcessFallbackResultMiddleware processFallbackMiddleware, ChallengeStartMiddleware challengeStartMiddleware, PassThroughMiddlewareFactory passThroughMiddlewareFactory, SetCurrentAccountMiddleware setCurrentAccountMiddleware, DeleteAccountMiddleware2 deleteBlockedMiddleware, LoggingMiddlewareFactory loggingMiddlewareFactory) {
        // Each string literal is the field's name, not the parameter's, so renaming a field means
        // editing its literal here as well.
        D5.a_2.n(loadAccountsMiddleware, "loadAccounts");
        D5.a_2.n(accountSortMiddleware, "sortAccounts");
        D5.a_2.n(badgesMiddleware, "selectAccount");
        D5.a_2.n(childBadgesMiddleware, "selectChildMiddleware");
        D5.a_2.n(reporterMiddlewareFactory, "showLogin");
        D5.a_2.n(slothMiddleware, "startSloth");
        D5.a_2.n(processFallbackMiddleware, "processFallbackResult");
        D5.a_2.n(challengeStartMiddleware, "challengeStart");
        D5.a_2.n(passThroughMiddlewareFactory, "challengeFinish");
        D5.a_2.n(setCurrentAccountMiddleware, "setCurrentAccount");
        D5.a_2.n(deleteBlockedMiddleware, "deleteBlockedMiddleware");
        D5.a_2.n(loggingMiddlewareFactory, "checkConnectionMiddleware");
        this.loadAccounts = loadAccountsMiddleware;
        this.sortAccounts = accountSortMiddleware;
        this.selectAccount = badgesMiddleware;
        this.selectChildMiddleware = childBadgesMiddleware;
        this.showLogin = reporterMiddlewareFactory;
        this.startSloth = slothMiddleware;
        this.processFallbackResult = processFallbackMiddleware;
        this.challengeStart = challengeStartMiddleware;
        this.challengeFinish = passThroughMiddlewareFactory;
        this.setCurrentAccount = setCurrentAccountMiddleware;
        this.deleteBlockedMiddleware = deleteBlockedMiddleware;
        this.checkConnectionMiddleware = loggingMiddlewareFactory;
    }
}

/*
 * Bundles the eight middlewares of the bouncer state stage as final fields, filled once by the
 * constructor; the class has no methods of its own.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.util.CommonUtilsKt;
import bouncer.ui.StateMiddleware;

public final class BouncerMiddlewareSet implements StateMiddleware {
    public final DeleteAccountMiddleware deleteAccount;
    public final GetClientTokenMiddleware getClientToken;
    /**
     * Typed UrlDispatchMiddleware, which MiddlewareFactory case 2 builds from FlagRepository,
     * BaseUrlDispatcher and PrimaryAccountProvider.
     */
    public final UrlDispatchMiddleware verifyResult;
    /**
     * Named for finishing registration but typed UpgradeUrlMiddleware.
     */
    public final UpgradeUrlMiddleware finishRegistration;
    public final ProcessEventMiddleware processEvent;
    /**
     * RouteMiddleware reacts to Route actions through Actors.actorFlow.
     */
    public final RouteMiddleware route;
    /**
     * RestartMiddleware reacts to RetryAction actions with a RestartLambda bound to itself.
     */
    public final RestartMiddleware restart;
    /**
     * MiddlewareFactory case 0 builds this type from PassportProperties, AccountProvider and
     * FlagRepository.
     */
    public final ReloginActor reloginActor;

    /**
     * Each argument goes to checkParameterNotNull together with its field name, not its type name, in
     * declaration order, before any field is assigned.
     */
    public BouncerMiddlewareSet(DeleteAccountMiddleware deleteAccountMiddleware, GetClientTokenMiddleware getClientTokenMiddleware, UrlDispatchMiddleware urlDispatchMiddleware, UpgradeUrlMiddleware upgradeUrlMiddleware, ProcessEventMiddleware processEventMiddleware, RouteMiddleware routeMiddleware, RestartMiddleware restartMiddleware, ReloginActor reloginActor) {
        D5.a_2.n(deleteAccountMiddleware, "deleteAccount");
        D5.a_2.n(getClientTokenMiddleware, "getClientToken");
        D5.a_2.n(urlDispatchMiddleware, "verifyResult");
        D5.a_2.n(upgradeUrlMiddleware, "finishRegistration");
        D5.a_2.n(processEventMiddleware, "processEvent");
        D5.a_2.n(routeMiddleware, "route");
        D5.a_2.n(restartMiddleware, "restart");
        D5.a_2.n(reloginActor, "reloginActor");
        this.deleteAccount = deleteAccountMiddleware;
        this.getClientToken = getClientTokenMiddleware;
        this.verifyResult = urlDispatchMiddleware;
        this.finishRegistration = upgradeUrlMiddleware;
        this.processEvent = processEventMiddleware;
        this.route = routeMiddleware;
        this.restart = restartMiddleware;
        this.reloginActor = reloginActor;
    }
}

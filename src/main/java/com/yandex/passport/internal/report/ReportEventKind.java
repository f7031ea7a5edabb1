/*
 * Declares the root events that start every dotted event name: each constant has no parent, so its
 * name becomes the first segment, as social does in social.auth.started. Event classes in this
 * package pass these constants as parents when building their static INSTANCE fields, and Java
 * class initialization runs the static block below before any such read completes.
 */
package com.yandex.passport.internal.report;

public final class ReportEventKind extends ReportEvent {
    public static final ReportEventKind ACCOUNT_DELETE_FOREVER;
    public static final ReportEventKind ACCOUNT_UPGRADE;
    public static final ReportEventKind AM_DIAGNOSTIC;
    public static final ReportEventKind ANNOUNCEMENT;
    public static final ReportEventKind AUTHORIZATION;
    public static final ReportEventKind AUTOLOGIN;
    public static final ReportEventKind BACKEND;
    public static final ReportEventKind BADGES;
    public static final ReportEventKind BIND_PHONE_NUMBER;
    public static final ReportEventKind CLIENT_TOKEN;
    public static final ReportEventKind CONFIRM_PHONE_NUMBER;
    public static final ReportEventKind CREDENTIAL_MANAGER;
    public static final ReportEventKind DEAR_DIARY;
    public static final ReportEventKind DEEPLINK;
    public static final ReportEventKind EXPERIMENTS;
    public static final ReportEventKind FAMILY;
    public static final ReportEventKind GET_AUTHORIZATION_URL;
    public static final ReportEventKind LINK_AUTH;
    public static final ReportEventKind MASTER_TOKEN;
    public static final ReportEventKind PHONISH;
    public static final ReportEventKind PUSH_SUBSCRIPTION;
    public static final ReportEventKind SAFE_BOUNCER;
    public static final ReportEventKind SEND_AUTH_TO_TRACK;
    public static final ReportEventKind SOCIAL;
    public static final ReportEventKind STASH;
    public static final ReportEventKind SUGGESTED_LANGUAGE;
    public static final ReportEventKind USER_INFO;
    public static final ReportEventKind WARM_UP_WEB_VIEW;
    public static final ReportEventKind WEBAUTHN;

    static {
        // Creation order here differs from field order and has no effect, because no constant
        // refers to another.
        ACCOUNT_DELETE_FOREVER = new ReportEventKind("account_delete_forever");
        ACCOUNT_UPGRADE = new ReportEventKind("account_upgrade");
        ANNOUNCEMENT = new ReportEventKind("announcement");
        AUTHORIZATION = new ReportEventKind("authorization");
        AUTOLOGIN = new ReportEventKind("autologin");
        BACKEND = new ReportEventKind("backend");
        BADGES = new ReportEventKind("badges");
        BIND_PHONE_NUMBER = new ReportEventKind("bind_phone_number");
        // safe_bouncer heads three-level names such as safe_bouncer.activity.on_create and
        // safe_bouncer.fallback.launch.
        SAFE_BOUNCER = new ReportEventKind("safe_bouncer");
        CLIENT_TOKEN = new ReportEventKind("client_token");
        CREDENTIAL_MANAGER = new ReportEventKind("credential_manager");
        DEEPLINK = new ReportEventKind("deeplink");
        DEAR_DIARY = new ReportEventKind("dear_diary");
        EXPERIMENTS = new ReportEventKind("experiments");
        FAMILY = new ReportEventKind("family");
        GET_AUTHORIZATION_URL = new ReportEventKind("get_authorization_url");
        LINK_AUTH = new ReportEventKind("link_auth");
        // master_token has direct children like token_dropped and a nested quarantine level,
        // giving names such as master_token.quarantine.get_list.
        MASTER_TOKEN = new ReportEventKind("master_token");
        AM_DIAGNOSTIC = new ReportEventKind("am_diagnostic");
        CONFIRM_PHONE_NUMBER = new ReportEventKind("confirm_phone_number");
        PHONISH = new ReportEventKind("phonish");
        PUSH_SUBSCRIPTION = new ReportEventKind("push_subscription");
        SEND_AUTH_TO_TRACK = new ReportEventKind("send_auth_to_track");
        // social splits into auth and binding subtrees, e.g. social.auth.native and
        // social.binding.cancelled.
        SOCIAL = new ReportEventKind("social");
        STASH = new ReportEventKind("stash");
        SUGGESTED_LANGUAGE = new ReportEventKind("suggested_language");
        USER_INFO = new ReportEventKind("user_info");
        WARM_UP_WEB_VIEW = new ReportEventKind("warm_up_web_view");
        WEBAUTHN = new ReportEventKind("webauthn");
    }

    /**
     * Only the parentless base constructor is used, so toString on a kind returns exactly the
     * string passed here, such as badges, with no dot.
     */
    public ReportEventKind(String str) {
        super(str);
    }
}

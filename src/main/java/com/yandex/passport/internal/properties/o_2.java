package com.yandex.passport.internal.properties;

import com.yandex.passport.api.Q_2;
import com.yandex.passport.api.UrlOverrides;

import app.passport.ByMasterToken;

import java.util.LinkedHashMap;

/**
 * The builder of PassportProperties that the application start fills in field by field: the
 * credentials of each environment (a), the master credentials (b), the by-master-token setting
 * (c), the display names of the uid (d) and social (e) accounts, the logger (f) and the URL
 * overrides (g).
 */
public final class o_2 {
    public LinkedHashMap a;
    public LinkedHashMap b;
    public ByMasterToken c;
    public String d;
    public String e;
    public Q_2 f;
    public UrlOverrides g;
}

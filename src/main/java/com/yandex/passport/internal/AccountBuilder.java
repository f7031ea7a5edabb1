package com.yandex.passport.internal;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.stash.Stash;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An account as it is stored: its name and the string values kept with it (master token,
 * serialized uid, user-info body, user-info meta, stash body, and the legacy values). build()
 * turns the row into an account.
 */
public final class AccountBuilder {
    public final String name;
    public final String token;
    public final String uid;
    public final String userInfoBody;
    public final String userInfoMeta;
    public final String stashBody;
    public final String legacyAccountType;
    public final String legacyAffinity;
    public final String legacyExtraDataBody;

    public AccountBuilder(String name, String token, String uid, String userInfoBody, String userInfoMeta,
            String stashBody, String legacyAccountType, String legacyAffinity, String legacyExtraDataBody) {
        this.name = name;
        this.token = token;
        this.uid = uid;
        this.userInfoBody = userInfoBody;
        this.userInfoMeta = userInfoMeta;
        this.stashBody = stashBody;
        this.legacyAccountType = legacyAccountType;
        this.legacyAffinity = legacyAffinity;
        this.legacyExtraDataBody = legacyExtraDataBody;
    }

    /**
     * The account this row holds, or null when the row lacks a name, a master token, a readable
     * uid or readable user info.
     */
    public PassportAccount build() {
        if (name == null || token == null || uid == null || userInfoBody == null) {
            return null;
        }
        Uid parsedUid = UidFactory.fromString(uid);
        if (parsedUid == null) {
            return null;
        }
        try {
            JSONObject meta = userInfoMeta != null ? new JSONObject(userInfoMeta) : new JSONObject();
            String eTag = meta.isNull("etag") ? null : meta.optString("etag");
            UserInfo userInfo = UserInfo.fromJson(meta.optLong("time", 0), userInfoBody, eTag);
            Map<String, String> storage = new LinkedHashMap<>();
            if (stashBody != null) {
                JSONObject stash = new JSONObject(stashBody);
                Iterator<String> keys = stash.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    storage.put(key, stash.getString(key));
                }
            }
            return new PassportAccount(name, parsedUid, new MasterToken(token), userInfo, new Stash(storage));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // The token and the bodies stay out of logs.
        return "AccountBuilder(name=" + name + ", uid=" + uid + ')';
    }
}

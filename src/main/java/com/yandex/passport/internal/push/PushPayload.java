/*
 * Immutable value holding the fields of one push message, with value equality over all sixteen
 * fields. equals, hashCode and toString each visit the fields in constructor order. The same
 * fields that decide equality feed hashCode.
 */
package com.yandex.passport.internal.push;

import hash.HashUtils;
import text.StringBuilderUtil;

public final class PushPayload {
    public final String pushId;
    public final String body;
    public final float passpAmProto;
    public final String pushService;
    /**
     * The Boolean flags are nullable, so each has three states: true, false or absent (null).
     */
    public final Boolean isSilent;
    public final String webviewUrl;
    public final String title;
    public final String eventName;
    public final long timestamp;
    public final String minAmVersion;
    public final String subtitle;
    public final Boolean requireWebAuth;
    public final long uid;
    public final String bodyIncludeCode;
    public final Boolean showCodeInNotification;
    public final String trackId;

    /**
     * Arguments are positional and ordered differently from the field declarations. For example,
     * uid is fifth and pushId sixth, so callers must follow this parameter list, not the field
     * list.
     */
    public PushPayload(
            float passpAmProto,
            String pushService,
            String eventName,
            long timestamp,
            long uid,
            String pushId,
            String title,
            String body,
            String subtitle,
            String minAmVersion,
            Boolean isSilent,
            String webviewUrl,
            Boolean requireWebAuth,
            String bodyIncludeCode,
            String trackId,
            Boolean showCodeInNotification) {

        this.passpAmProto = passpAmProto;
        this.pushService = pushService;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.uid = uid;
        this.pushId = pushId;
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.minAmVersion = minAmVersion;
        this.isSilent = isSilent;
        this.webviewUrl = webviewUrl;
        this.requireWebAuth = requireWebAuth;
        this.bodyIncludeCode = bodyIncludeCode;
        this.trackId = trackId;
        this.showCodeInNotification = showCodeInNotification;
    }

    /**
     * The identity shortcut comes first, then anything that is not a PushPayload (including null)
     * is unequal. After that, fields are compared in constructor order and the first mismatch
     * returns false.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PushPayload)) {
            return false;
        }
        PushPayload other = (PushPayload)object;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike ==.
        if (Float.compare(this.passpAmProto, other.passpAmProto) != 0) {
            return false;
        }
        if (!D5.a_2.f(this.pushService, other.pushService)) {
            return false;
        }
        if (!D5.a_2.f(this.eventName, other.eventName)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.uid != other.uid) {
            return false;
        }
        if (!D5.a_2.f(this.pushId, other.pushId)) {
            return false;
        }
        if (!D5.a_2.f(this.title, other.title)) {
            return false;
        }
        if (!D5.a_2.f(this.body, other.body)) {
            return false;
        }
        if (!D5.a_2.f(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!D5.a_2.f(this.minAmVersion, other.minAmVersion)) {
            return false;
        }
        if (!D5.a_2.f(this.isSilent, other.isSilent)) {
            return false;
        }
        if (!D5.a_2.f(this.webviewUrl, other.webviewUrl)) {
            return false;
        }
        if (!D5.a_2.f(this.requireWebAuth, other.requireWebAuth)) {
            return false;
        }
        if (!D5.a_2.f(this.bodyIncludeCode, other.bodyIncludeCode)) {
            return false;
        }
        if (!D5.a_2.f(this.trackId, other.trackId)) {
            return false;
        }
        if (!D5.a_2.f(this.showCodeInNotification, other.showCodeInNotification)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold: each nullable field adds 0 when null, or else its
        // hashCode, then the total is multiplied by 31, with int overflow wrapping silently.
        // Example: with pushService and eventName both null, the value after the eventName step is
        // Float.hashCode(passpAmProto) times 961.
        int n = Float.hashCode(this.passpAmProto) * 31;
        n = (n + (this.pushService == null ? 0 : this.pushService.hashCode())) * 31;
        n = (n + (this.eventName == null ? 0 : this.eventName.hashCode())) * 31;
        // The two long fields and webviewUrl go through helper calls that receive the running
        // value and 31 instead of the inline pattern.
        n = StringBuilderUtil.accumulateHash(this.timestamp, n, 31);
        n = StringBuilderUtil.accumulateHash(this.uid, n, 31);
        n = (n + (this.pushId == null ? 0 : this.pushId.hashCode())) * 31;
        n = (n + (this.title == null ? 0 : this.title.hashCode())) * 31;
        n = (n + (this.body == null ? 0 : this.body.hashCode())) * 31;
        n = (n + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        n = (n + (this.minAmVersion == null ? 0 : this.minAmVersion.hashCode())) * 31;
        n = (n + (this.isSilent == null ? 0 : this.isSilent.hashCode())) * 31;
        n = HashUtils.combineStringHash(this.webviewUrl, n, 31);
        n = (n + (this.requireWebAuth == null ? 0 : this.requireWebAuth.hashCode())) * 31;
        n = (n + (this.bodyIncludeCode == null ? 0 : this.bodyIncludeCode.hashCode())) * 31;
        n = (n + (this.trackId == null ? 0 : this.trackId.hashCode())) * 31;
        // The last field is added without a final multiplication by 31.
        return n + (this.showCodeInNotification == null ? 0 : this.showCodeInNotification.hashCode());
    }

    /**
     * Lists every field by name in constructor order; null fields print as the text null.
     */
    public final String toString() {
        return "PushPayload(passpAmProto=" + this.passpAmProto + ", pushService=" + this.pushService + ", eventName=" + this.eventName + ", timestamp=" + this.timestamp + ", uid=" + this.uid + ", pushId=" + this.pushId + ", title=" + this.title + ", body=" + this.body + ", subtitle=" + this.subtitle + ", minAmVersion=" + this.minAmVersion + ", isSilent=" + this.isSilent + ", webviewUrl=" + this.webviewUrl + ", requireWebAuth=" + this.requireWebAuth + ", bodyIncludeCode=" + this.bodyIncludeCode + ", trackId=" + this.trackId + ", showCodeInNotification=" + this.showCodeInNotification + ')';
    }
}

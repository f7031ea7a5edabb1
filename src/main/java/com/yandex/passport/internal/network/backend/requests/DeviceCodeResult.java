/*
 * Decoded backend answer for a device-code request: a device code, a user code, an optional
 * verification URL, a polling interval and an expiry. The constructor receives a bit set of the
 * fields the decoder actually saw and rejects the result if any required field is absent. The
 * companion hands out the matching serializer, and equals, hashCode and toString cover all five
 * fields.
 */
package com.yandex.passport.internal.network.backend.requests;

import hashing.HashUtils;
import kotlinx.serialization.Serializable;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable
public final class DeviceCodeResult {

    public static final DeviceCodeResultCompanion Companion = new DeviceCodeResultCompanion();

    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;
    public final int interval;
    public final int expiresIn;

    public DeviceCodeResult(int seenFields, String deviceCode, String userCode, String verificationUrl, int interval, int expiresIn) {
        // 27 is binary 11011, so bits 0, 1, 3 and 4 must all be set. For example, seenFields 31
        // passes, 27 passes with no URL, and 23 (bit 3 clear) is reported as missing a field.
        if (27 != (seenFields & 27)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 27, DeviceCodeResultSerializer.descriptor);
            throw null;
        }
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        // The bit with value 4 marks the only optional field. When it is clear, the URL is set to
        // null whatever argument was passed.
        if ((seenFields & 4) == 0) {
            this.verificationUrl = null;
        } else {
            this.verificationUrl = verificationUrl;
        }
        this.interval = interval;
        this.expiresIn = expiresIn;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCodeResult)) {
            return false;
        }
        DeviceCodeResult result = (DeviceCodeResult) other;
        if (!CommonUtilsKt.safeEquals(this.deviceCode, result.deviceCode)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.userCode, result.userCode)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.verificationUrl, result.verificationUrl)) {
            return false;
        }
        if (this.interval != result.interval) {
            return false;
        }
        if (this.expiresIn != result.expiresIn) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The chain starts from deviceCode * 31 and folds in userCode. It then adds the URL (0
        // when null), then interval, and finally expiresIn. deviceCode is dereferenced directly,
        // so it must be non-null here.
        int hashString = HashUtils.hashString(this.userCode, this.deviceCode.hashCode() * 31, 31);
        String url = this.verificationUrl;
        return Integer.hashCode(this.expiresIn) + StringBuilderUtil.hashInt(this.interval, (hashString + (url == null ? 0 : url.hashCode())) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(deviceCode=");
        sb.append(this.deviceCode);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", verificationUrl=");
        sb.append(this.verificationUrl);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", expiresIn=");
        return StringBuilderUtil.appendIntAndFinish(sb, this.expiresIn, ')');
    }
}

/*
 * Holds two strings, authCode and expireTime, filled in different ways by five constructors: from
 * three paths, from a plain pair, from a tag and value under a mode, from a fixed pair chosen by
 * an int, or from a message's notification fields. Both fields are final, so each constructor must
 * assign them on every path.
 */
package app.expression;

import android.net.Uri;
import android.text.TextUtils;
import app.util.CommonUtilsKt;
import messaging.MessageHelper;

public final class PushData implements Payload {

    public final String authCode;

    public final String expireTime;

    public PushData(String str, String str2, String str3) {
        // The first path is null-checked but not kept; the second and third paths become the two
        // fields.
        CommonUtilsKt.checkParameterNotNull(str, "flagsFolderPath");
        CommonUtilsKt.checkParameterNotNull(str2, "activatedConfigPath");
        CommonUtilsKt.checkParameterNotNull(str3, "pendingConfigPath");
        this.authCode = str2;
        this.expireTime = str3;
    }

    /**
     * Stores both strings exactly as given, with no checks.
     */
    public PushData(String str, String str2) {
        this.authCode = str;
        this.expireTime = str2;
    }

    public PushData(String str, String str2, int i) {
        // Mode 1 requires a non-null value and stores both strings as given; any other mode
        // enforces the tag length limit and normalizes the value.
        if (i != 1) {
            // The limit is 23 characters: a 23-character tag passes, while a 24-character tag
            // throws IllegalArgumentException.
            if (str.length() > 23) {
                throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", str, 23));
            }
            this.authCode = str;
            // An empty or null value is stored as null, so "" and null both give null, while "x"
            // stays "x".
            this.expireTime = str2 == null || str2.length() <= 0 ? null : str2;
            return;
        }
        CommonUtilsKt.checkParameterNotNull(str2, "value");
        this.authCode = str;
        this.expireTime = str2;
    }

    public PushData(int response) {
        // A response of 1 stores one fixed pair of strings; any other number stores the other
        // pair.
        if (response != 1) {
            this.expireTime = "fb_extend_sso_token";
            this.authCode = "oauth/access_token";
        } else {
            this.expireTime = "ig_refresh_token";
            this.authCode = "refresh_access_token";
        }
    }

    public PushData(MessageHelper messageHelper) {
        // Only the title and the body are stored; the remaining notification keys are read in a
        // fixed order.
        this.authCode = messageHelper.getString("gcm.n.title");
        messageHelper.getString("gcm.n.title_loc_key");
        Object[] titleArgs = messageHelper.getArray("gcm.n.title");
        if (titleArgs != null) {
            String[] titleArgStrings = new String[titleArgs.length];
            for (int i = 0; i < titleArgs.length; i++) {
                // Each title argument becomes its String.valueOf form, so a null entry turns into
                // the text "null".
                titleArgStrings[i] = String.valueOf(titleArgs[i]);
            }
        }
        this.expireTime = messageHelper.getString("gcm.n.body");
        messageHelper.getString("gcm.n.body_loc_key");
        Object[] bodyArgs = messageHelper.getArray("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyArgStrings = new String[bodyArgs.length];
            for (int i2 = 0; i2 < bodyArgs.length; i2++) {
                bodyArgStrings[i2] = String.valueOf(bodyArgs[i2]);
            }
        }
        messageHelper.getString("gcm.n.icon");
        // The plain sound key is read only when the sound2 entry is empty or missing.
        if (TextUtils.isEmpty(messageHelper.getString("gcm.n.sound2"))) {
            messageHelper.getString("gcm.n.sound");
        }
        messageHelper.getString("gcm.n.tag");
        messageHelper.getString("gcm.n.color");
        messageHelper.getString("gcm.n.click_action");
        messageHelper.getString("gcm.n.android_channel_id");
        String link = messageHelper.getString("gcm.n.link_android");
        // The generic link key is the fallback when the Android-specific link is empty, and a
        // non-empty result is then parsed as a Uri.
        if (TextUtils.isEmpty(link)) {
            link = messageHelper.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        messageHelper.getString("gcm.n.image");
        messageHelper.getString("gcm.n.ticker");
        messageHelper.getInteger("gcm.n.notification_priority");
        messageHelper.getInteger("gcm.n.visibility");
        messageHelper.getInteger("gcm.n.notification_count");
        messageHelper.getBoolean("gcm.n.sticky");
        messageHelper.getBoolean("gcm.n.local_only");
        messageHelper.getBoolean("gcm.n.default_sound");
        messageHelper.getBoolean("gcm.n.default_vibrate_timings");
        messageHelper.getBoolean("gcm.n.default_light_settings");
        messageHelper.consumeRemaining();
        messageHelper.getSenderId();
        messageHelper.getPriorityHint();
    }
}

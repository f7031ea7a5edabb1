package com.bumptech.glide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import com.google.crypto.tink.subtle.Bytes;
import com.yandex.passport.internal.ui.browser.BrowserResult;
import com.yandex.passport.internal.ui.browser.ErrorResult;
import com.yandex.passport.internal.ui.browser.SuccessResult;
import java.security.GeneralSecurityException;

/**
 * Precondition checks and byte joins, each handed to the library that does the work, and
 * opening a URL in an outside browser.
 */
public final class d_2 {

    /** The phone number hint client of the activity (Play services' sign-in client underneath). */
    public static hint.PhoneHintClient I(Activity activity) {
        return new hint.PhoneHintClient(activity);
    }

    public static <T> T u(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T v(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** A null check whose value the caller does not keep. */
    public static void g0(Object reference) {
        Preconditions.checkNotNull(reference);
    }

    /** The message comes first: the state must hold. */
    public static void w(Object message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static byte[] y(byte[]... arrays) throws GeneralSecurityException {
        return Bytes.concat(arrays);
    }

    /**
     * Opens the URL in an app outside this one (a browser): tells which package took it, or that
     * none could.
     */
    public static BrowserResult V(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return new ErrorResult(e);
        }
        return new SuccessResult(target != null && target.activityInfo != null ? target.activityInfo.packageName : null);
    }

    /** Puts the shared URIs in the intent's clip data too, so the receiver may read them. */
    public static void R(android.content.Intent intent, java.util.ArrayList<android.net.Uri> streams) {
        android.content.ClipData clip = android.content.ClipData.newRawUri(null, streams.get(0));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new android.content.ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** The text, or null when it is null or blank (stored values and form fields left empty). */
    public static String T(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /**
     * The card number's bank identification number (its first six digits, or the whole number
     * when shorter), which the card form hands its validity listener once the number is valid
     * (CardValidationHandler mode 0): what the bind screen's fee lookup (BinInfo) goes by.
     */
    public static String Q(String cardNumber) {
        return cardNumber.length() > 6 ? cardNumber.substring(0, 6) : cardNumber;
    }
}

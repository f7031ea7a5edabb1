/*
 * Answers the SMS debug command with a short hash of the app's package name and first signing
 * certificate. perform reads both from the context and hands them to computeSignatureHash, and any
 * failure on the way is returned as an error string rather than thrown, so the command always
 * yields a string result.
 */
package com.yandex.passport.internal.sloth.performers;

import app.util.CommonUtilsKt;

import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.StringResult;
import com.yandex.passport.sloth.data.SlothDataRepository;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import H1.a_2;

public final class SignatureHashPerformer implements CommandPerformer {
    public final Context context;

    public SignatureHashPerformer(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
    }

    /**
     * Hashes "<package> <signature>" in UTF-8 with SHA-256, keeps the first 9 of 32 digest bytes,
     * and Base64-encodes them with flags 3 (NO_PADDING | NO_WRAP); 9 bytes give exactly 12
     * characters, and the first 11 are returned, the length of an SMS Retriever app hash.
     */
    public static String computeSignatureHash(String packageName, String signatures) throws NoSuchAlgorithmException {
        String text = packageName + " " + signatures;
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        Charset charset = StandardCharsets.UTF_8;
        CommonUtilsKt.checkNotNullConcat(charset, "UTF_8");
        byte[] bytes = text.getBytes(charset);
        CommonUtilsKt.checkNotNullConcat(bytes, "this as java.lang.String).getBytes(charset)");
        instance.update(bytes);
        String base64Hash = Base64.encodeToString(Arrays.copyOfRange(instance.digest(), 0, 9), 3);
        CommonUtilsKt.checkNotNullConcat(base64Hash, "base64Hash");
        String result = base64Hash.substring(0, 11);
        CommonUtilsKt.checkNotNullConcat(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }

    @Override
    public final Object perform(SlothDataRepository slothDataRepository, Object params, Continuation continuation) {
        String signatureHash;
        Context context = this.context;
        try {
            String packageName = context.getPackageName();
            CommonUtilsKt.checkNotNullConcat(packageName, "context.packageName");
            PackageManager packageManager = context.getPackageManager();
            CommonUtilsKt.checkNotNullConcat(packageManager, "context.packageManager");
            // Flag 64 is GET_SIGNATURES; only the first signature is used, and an empty array
            // throws and lands in the catch.
            String signature = packageManager.getPackageInfo(packageName, 64).signatures[0].toCharsString();
            CommonUtilsKt.checkNotNullConcat(signature, "signatures[0].toCharsString()");
            signatureHash = computeSignatureHash(packageName, signature);
        } catch (Throwable e) {
            // For example, an unknown package yields "Error: " plus its message, or "Error: null"
            // when there is none.
            signatureHash = "Error: " + e.getMessage();
        }
        StringResult stringResult = new StringResult(signatureHash);
        return new a_2(stringResult);
    }
}

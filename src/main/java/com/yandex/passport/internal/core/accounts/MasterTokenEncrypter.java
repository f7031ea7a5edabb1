/*
 * Encrypts a token with AES-GCM and packs the 12-byte nonce in front of the ciphertext and tag as
 * one Base64 string, which decrypt splits back apart at byte 12. Both directions get the key
 * through key(), which reads or creates it on first use and then holds it in memory.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.yandex.passport.internal.storage.PreferenceStorage;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps master tokens encrypted where the system account list stores them: AES-GCM under a key
 * made once per installation and kept in the app's private preferences. An empty token stays
 * empty, and a stored value that does not decrypt reads as empty (a dropped token).
 */
public final class MasterTokenEncrypter {
    private static final String PREFERENCES = "passport_master_token";
    private static final String KEY = "key";
    public final Context context;
    public final PreferenceStorage preferenceStorage;
    private SecretKeySpec key;

    public MasterTokenEncrypter(Context context, PreferenceStorage preferenceStorage) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
    }

    /**
     * Synchronized so two first callers on different threads cannot each create and store a
     * different key.
     */
    private synchronized SecretKeySpec key() {
        if (key == null) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String stored = preferences.getString(KEY, null);
            byte[] bytes;
            if (stored == null) {
                bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                // commit() writes before returning, so the key is stored before any token is
                // encrypted under it; without that, every stored token could later read as empty.
                preferences.edit().putString(KEY, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
            } else {
                bytes = Base64.decode(stored, Base64.NO_WRAP);
            }
            key = new SecretKeySpec(bytes, "AES");
        }
        return key;
    }

    public final String encrypt(String token) {
        if (token == null || token.isEmpty()) {
            return token;
        }
        try {
            // A fresh random nonce on each call; GCM must not reuse a nonce under one key.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(token.getBytes(StandardCharsets.UTF_8));
            // A 5-byte token gives 12 nonce + 5 ciphertext + 16 tag = 33 bytes, which encode to 44
            // Base64 characters.
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt master token", e);
        }
    }

    public final String decrypt(String stored) {
        if (stored == null || stored.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Input shorter than 12 bytes fails here with IllegalArgumentException, which the
            // catch below turns into an empty result.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64, a different key or a failed tag check all return the same empty string
            // as a missing token.
            return "";
        }
    }
}

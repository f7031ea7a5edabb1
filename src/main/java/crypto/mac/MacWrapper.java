/*
 * Mac primitive over a keyset. computeMac uses only the primary entry: it passes the data to that
 * entry's Mac and combines the entry's identifier with the result through d_2.y. verifyMac tries
 * entries whose prefix matches the tag, then raw-prefixed entries, and accepts the first that
 * verifies.
 */
package crypto.mac;

import crypto.ClickHandler;
import crypto.Mac;
import crypto.Prefixes;

import proto.OutputPrefixType;

import tasks.SpinnerFactory;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MacWrapper implements Mac {
    /**
     * A single zero byte, combined with the data through d_2.y for LEGACY entries in both
     * computeMac and verifyMac, so both sides see the same input.
     */
    public final byte[] legacySuffix = {0};
    public final SpinnerFactory keyset;

    public MacWrapper(SpinnerFactory keyset) {
        this.keyset = keyset;
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        if (((ClickHandler) this.keyset.primary).prefixType.equals(OutputPrefixType.LEGACY)) {
            return com.bumptech.glide.d_2.y(((ClickHandler) this.keyset.primary).getIdentifier(), ((Mac) ((ClickHandler) this.keyset.primary).primitive).computeMac(com.bumptech.glide.d_2.y(data, this.legacySuffix)));
        }
        return com.bumptech.glide.d_2.y(((ClickHandler) this.keyset.primary).getIdentifier(), ((Mac) ((ClickHandler) this.keyset.primary).primitive).computeMac(data));
    }

    @Override
    public final void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // A tag must be longer than the 5-byte prefix. A 21-byte tag, for example, splits into a
        // 5-byte prefix and a 16-byte body.
        if (mac.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] prefix = Arrays.copyOf(mac, 5);
        byte[] tagBody = Arrays.copyOfRange(mac, 5, mac.length);
        // Entries sharing the prefix are tried in order. A failure is logged and the next entry is
        // tried, and the first success returns.
        for (ClickHandler entry : (List<ClickHandler>) this.keyset.getEntries(prefix)) {
            try {
                if (entry.prefixType.equals(OutputPrefixType.LEGACY)) {
                    ((Mac) entry.primitive).verifyMac(tagBody, com.bumptech.glide.d_2.y(data, this.legacySuffix));
                } else {
                    ((Mac) entry.primitive).verifyMac(tagBody, data);
                }
                return;
            } catch (GeneralSecurityException e) {
                MacKeyManager.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Raw entries check the whole tag rather than the stripped body. Their failures are
        // ignored silently, and "invalid MAC" is thrown only after every candidate fails.
        for (ClickHandler rawEntry : (List<ClickHandler>) this.keyset.getEntries(Prefixes.rawPrefix)) {
            try {
                ((Mac) rawEntry.primitive).verifyMac(mac, data);
                return;
            } catch (GeneralSecurityException ignored) {
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }
}

/*
 * A two-slot holder whose slots take different types depending on the constructor: plain
 * collections, a text and value-type pair, an X.500 name builder over the BC style, or a mail host
 * used to save a sign-in track. Each method casts the slots without checking, so callers must only
 * use the methods that match how the instance was built. addStep and build suit the X.500 form,
 * and saveTrack needs a GimapHost in first.
 */
package com.yandex.passport.internal.ui.social.gimap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.stash.StashCell;

import app.drawable.ValueHolder;
import app.expression.ValueType;
import results.Result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

public final class GimapTrackBuilder {
    public Object first;
    public Object second;

    public GimapTrackBuilder(int kind) {
        // Kind 4 leaves both slots null, kind 6 gets two HashSets, and any other kind gets only an
        // ArrayList in second, with first left null.
        if (kind != 4) {
            if (kind != 6) {
                second = new ArrayList<>();
                return;
            }
            first = new HashSet<>();
            second = new HashSet<>();
        }
    }

    public GimapTrackBuilder(String text, ValueType valueType) {
        this.first = text;
        this.second = valueType;
    }

    public GimapTrackBuilder() {
        // An X.500 name builder: the BC attribute style and the relative names added so far.
        this.first = BCStyle.INSTANCE;
        this.second = new Vector();
    }

    public void addStep(ASN1ObjectIdentifier field, String text) {
        // The style converts the text into the ASN.1 value for that attribute, and each call
        // appends one single-valued RDN, so the order of calls is the order of the name's parts.
        ASN1Encodable parsedValue = ((X500NameStyle) this.first).stringToValue(field, text);
        Vector entries = (Vector) this.second;
        entries.addElement(new RDN(field, parsedValue));
    }

    public Result build() {
        // Both slots must hold lists here, otherwise the cast throws ClassCastException.
        return new Result((List) this.first, (List) this.second);
    }

    public void saveTrack(ParcelableAccount account, GimapRequest request) {
        try {
            GimapHost host = (GimapHost) this.first;
            // Throws NullPointerException right away if no host was set.
            host.getClass();
            D5.a_2.n(account, "masterAccount");
            D9.i_2[] stashValues = new D9.i_2[1];
            StashCell stashKey = StashCell.GIMAP_TRACK;
            String email = request.email;
            GimapSettings imapSettings;
            GimapSettings smtpSettings;
            String trackJson;
            // The track is stored only when the e-mail and both server settings are complete.
            if (email != null && (imapSettings = request.imapSettings).isValid() && (smtpSettings = request.smtpSettings).isValid()) {
                // For example, an e-mail with valid IMAP and SMTP settings produces a JSON object
                // with the keys email, imapSettings, smtpSettings and environment.
                JSONObject object = new JSONObject();
                object.put("email", email);
                object.put("imapSettings", imapSettings.toJson());
                object.put("smtpSettings", smtpSettings.toJson());
                object.put("environment", request.environment.id);
                trackJson = object.toString();
                D5.a_2.l(trackJson, "result.toString()");
            } else {
                // Incomplete input still updates the stash, writing null into the GIMAP_TRACK
                // cell.
                trackJson = null;
            }
            stashValues[0] = new D9.i_2(stashKey, trackJson);
            // The stash is updated before the account is passed to the host's masterAccountResult,
            // so the track is already stored when that happens.
            AccountsUpdater.updateStash(host.accountsUpdater, account, stashValues);
            ((GimapHost) this.first).masterAccountResult.m(account);
        } catch (Throwable throwable) {
            // Any failure, including the checked JSONException that put can throw, propagates
            // unchanged and is not wrapped.
            throw rethrow(throwable);
        }
    }

    public GimapTrackBuilder(int kind, int variant) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

package com.yandex.passport.internal.ui.social.gimap;

import Ia.f0_2;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.stash.StashCell;

import app.drawable.ValueHolder;
import app.expression.ValueType;
import json2.JsonBuilder;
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
        ValueHolder valueHolder = new ValueHolder();
        JsonBuilder jsonBuilder = new JsonBuilder();
        this.first = valueHolder;
        this.second = jsonBuilder;
    }

    public void addStep(Ia.s_2 field, String text) {
        ((D5.a_2) this.first).getClass();
        Ia.w_2 parsedValue = D5.a_2.V(field, text);
        Vector entries = (Vector) this.second;
        Ka.b_2 entry = new Ka.b_2();
        Ia.h_2 elements = new Ia.h_2(2);
        elements.a(field);
        elements.a(parsedValue);
        f0_2 sequence = new f0_2(elements);
        sequence.c = -1;
        Ia.g0 group = new Ia.g0(sequence);
        group.d = -1;
        entry.a = group;
        entries.addElement(entry);
    }

    public Result build() {
        return new Result((List) this.first, (List) this.second);
    }

    public void saveTrack(ParcelableAccount account, GimapRequest request) {
        try {
            GimapHost host = (GimapHost) this.first;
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
                JSONObject object = new JSONObject();
                object.put("email", email);
                object.put("imapSettings", imapSettings.toJson());
                object.put("smtpSettings", smtpSettings.toJson());
                object.put("environment", request.environment.id);
                trackJson = object.toString();
                D5.a_2.l(trackJson, "result.toString()");
            } else {
                trackJson = null;
            }
            stashValues[0] = new D9.i_2(stashKey, trackJson);
            AccountsUpdater.updateStash(host.accountsUpdater, account, stashValues);
            ((GimapHost) this.first).masterAccountResult.m(account);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public GimapTrackBuilder(int kind, int variant) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

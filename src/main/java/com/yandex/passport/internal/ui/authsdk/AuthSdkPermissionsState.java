/*
 * Auth step that decides, once permission sections are loaded for an account, whether the
 * permissions screen is needed. execute either sends an AuthSdkCommand through the view model's
 * commandEvent and reports PERMISSIONS_SHOWN with the client id, returning null, or moves straight
 * on to an AccountUpgradeStep with the same sections and account. Both values are parcelables, so
 * the step can be written to and read back from a Parcel.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.analytics.ReporterEvent;
import com.yandex.passport.internal.network.response.SectionsResponse;

import java.util.Objects;

public final class AuthSdkPermissionsState extends AuthStep {
    public static final Parcelable.Creator<AuthSdkPermissionsState> CREATOR = new AuthSdkCreator(2);
    public final ParcelableAccount account;
    public final SectionsResponse permissionsResult;

    public AuthSdkPermissionsState(SectionsResponse permissionsResult, ParcelableAccount account) {
        this.permissionsResult = permissionsResult;
        this.account = account;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public final AuthStep execute(AuthSdkViewModel authSdkViewModel) {
        AuthSdkProperties properties = authSdkViewModel.properties;
        // The screen is shown when the response is expanded or the request forces confirmation.
        // For example, expanded false with forceConfirm true still shows it, and only when both
        // are false does the flow skip to the upgrade step.
        if (this.permissionsResult.expanded || properties.forceConfirm) {
            authSdkViewModel.commandEvent.m(new AuthSdkCommand(this.permissionsResult, this.account, 0));
            String str = properties.clientId;
            EventReporter eventReporter = authSdkViewModel.eventReporter;
            Objects.requireNonNull(eventReporter);
            D5.a_2.n(str, "clientId");
            // The only event parameter maps the key "reporter" to the calling client's id.
            androidx.collection.ArrayMap params = new androidx.collection.ArrayMap(0);
            params.put("reporter", str);
            ReporterEvent event = ReporterEvent.PERMISSIONS_SHOWN;
            eventReporter.tracker.trackEvent(event, params);
            // Returns no next step on this path, while the non-expanded path below returns one.
            return null;
        }
        return new AccountUpgradeStep(this.permissionsResult, this.account);
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public final ParcelableAccount getAccount() {
        return this.account;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Sections first, then account, which is the order the Parcel constructor reads them.
        parcel.writeParcelable(this.permissionsResult, i);
        parcel.writeParcelable(this.account, i);
    }

    public AuthSdkPermissionsState(Parcel parcel) {
        super(parcel);
        this.permissionsResult = (SectionsResponse) parcel.readParcelable(SectionsResponse.class.getClassLoader());
        // The account is read with AccountBuilder's class loader and must be present. A parcel
        // without it fails in requireNonNull with NullPointerException.
        ParcelableAccount parcelableAccount = (ParcelableAccount) parcel.readParcelable(AccountBuilder.class.getClassLoader());
        Objects.requireNonNull(parcelableAccount);
        this.account = parcelableAccount;
    }
}

/*
 * Checks under Robolectric that the SSO account fetcher trusts and offers packages signed like
 * this app, and not others. A helper fakes an installed package with a content provider. The test
 * gives this app a signature, installs one package with that signature and one with another, then
 * asks the fetcher about trust and about the groups it offers.
 */
package com.yandex.passport.internal.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SsoAccountFetcherTest {
    /**
     * Registers the package with the shadow package manager so lookups by name, signature and
     * provider find it; the sync test in this package reuses it.
     */
    static void install(Context context, String packageName, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.signatures = new Signature[] {signature};
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = packageName;
        provider.name = "SsoContentProvider";
        // The authority is the package name plus the fetcher's suffix, the form the sync test also
        // expects of the SDK's own provider.
        provider.authority = packageName + SsoAccountFetcher.AUTHORITY_SUFFIX;
        provider.applicationInfo = info.applicationInfo;
        info.providers = new ProviderInfo[] {provider};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void onlyAppsSignedLikeThisAppAreTrustedAndOffered() {
        Context context = RuntimeEnvironment.getApplication();
        Signature own = new Signature("0a0b0c");
        // Sets this app's own signature in the shadow package info, so the family package matches
        // it and the stranger does not.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] {own};
        install(context, "com.family.app", own);
        install(context, "com.stranger.app", new Signature("0d0e0f"));

        SsoAccountFetcher fetcher = new SsoAccountFetcher(context, null);

        assertTrue(fetcher.isTrusted("com.family.app"));
        assertFalse(fetcher.isTrusted("com.stranger.app"));
        // A package that is not installed, and a null name, are both refused rather than failing.
        assertFalse(fetcher.isTrusted("com.not.installed"));
        assertFalse(fetcher.isTrusted(null));
        List groups = fetcher.getGroups();
        // Only one group is offered, and its first application is the family package, so the
        // stranger's package is left out.
        assertEquals(1, groups.size());
        SsoAccountResult application = (SsoAccountResult) ((SsoGroup) groups.get(0)).applications.get(0);
        assertEquals("com.family.app", application.packageName);
    }
}

/*
 * Turns incoming URIs into deeplink launches. handleUri asks a newly provided DeeplinkResolver for
 * a result and records it to analytics, either every time or only when the URI is handled. For a
 * supported URI it passes the resolved string to launchDeeplink, which cancels the previous
 * deeplink job before starting a new one in the lifecycle scope. saveCampaignId keeps an ad
 * campaign id from the URI both in preferences and in memory.
 */
package deeplink;

import kotlin.NoWhenBranchMatchedException;

import app.dispatch.BundleFactory;

import app.util.CommonUtilsKt;
import app.util.Checks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import app.jsbridge.ReceiverGetter;

import model.Campaign;
import campaign.storage.CampaignIdStorage;

import app.delegates.CampaignIdDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.DeeplinkResult;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.yandex.go.platform.web_api.data.Payload;

public final class DeeplinkHandler {
    public final Function0 appDeeplinkProvider;
    public final CampaignIdDelegate campaignIdDelegate;
    public final DeeplinkTracker analytics;
    public final Function0 resolverProvider;
    public final DeeplinkStorage storage;
    public final Function0 webDeeplinkProvider;
    public final Function1 pendingDeeplink;
    public final CoroutineScope scope;
    /**
     * Holds the most recent launch job so the next launchDeeplink can cancel it; it is not cleared
     * when the job finishes.
     */
    public Job deeplinkJob;

    public DeeplinkHandler(CoroutineScope coroutineScope, LifecycleCoroutineScope lifecycleScope, DeeplinkTracker analytics, ReceiverGetter resolverProvider, DeeplinkStorage deeplinkStorage, ReceiverGetter webDeeplinkProvider, ReceiverGetter appDeeplinkProvider, CampaignIdDelegate campaignIdDelegate) {
        this.scope = lifecycleScope;
        this.analytics = analytics;
        this.resolverProvider = resolverProvider;
        this.storage = deeplinkStorage;
        this.webDeeplinkProvider = webDeeplinkProvider;
        this.appDeeplinkProvider = appDeeplinkProvider;
        this.campaignIdDelegate = campaignIdDelegate;
        this.pendingDeeplink = null;
        // The static job is shared by all instances, so only the first handler starts the init
        // block. It runs in the passed coroutineScope on the main dispatcher, not in the stored
        // lifecycle scope.
        if (BundleFactory.job == null) {
            BundleFactory.job = Checks.launch(coroutineScope, Dispatchers.getMain(), new InitBlock(this, null), 2);
        }
    }

    /**
     * When reportHandledOnly is false, every URI is recorded before the branch. When it is true,
     * only a UriDeeplink result is recorded, just before launch. The resolver also records its own
     * entry with the flag set to true.
     */
    public final boolean handleUri(boolean reportHandledOnly, Uri uri) {
        DeeplinkResult result = ((DeeplinkResolver) this.resolverProvider.invoke()).resolve(uri);
        if (!reportHandledOnly) {
            String link = uri.toString();
            CommonUtilsKt.checkNotNullConcat(link, "toString(...)");
            this.analytics.record(false, link, result);
        }
        // Returns true only for UriDeeplink. Unsupported and string results return false, and any
        // other result subtype throws.
        if (!CommonUtilsKt.safeEquals(result, UnsupportedDeeplink.instance)) {
            if (result instanceof StringDeeplink) {
                return false;
            }
            if (!(result instanceof UriDeeplink)) {
                throw new NoWhenBranchMatchedException();
            }
            if (reportHandledOnly) {
                String link = uri.toString();
                CommonUtilsKt.checkNotNullConcat(link, "toString(...)");
                this.analytics.record(false, link, result);
            }
            String resolvedLink = ((UriDeeplink) result).uri.toString();
            CommonUtilsKt.checkNotNullConcat(resolvedLink, "toString(...)");
            launchDeeplink(new Payload.Deeplink(resolvedLink, false));
            return true;
        }
        return false;
    }

    public final void launchDeeplink(Payload payload) {
        Job job = this.deeplinkJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cancellation is requested before the new launch, so a newer deeplink replaces an older
        // one that is still running.
        this.deeplinkJob = Checks.launch(this.scope, null, new LaunchBlock(this, payload, null), 3);
    }

    public final void saveCampaignId(Uri uri) {
        Campaign campaignIdImpl;
        String queryParameter = uri.getQueryParameter("adCampaignId");
        // A missing adCampaignId leaves the stored campaign unchanged. The cast requires the
        // delegate to be a CampaignIdStorage.
        if (queryParameter != null) {
            CampaignIdStorage campaignIdStorage = (CampaignIdStorage) this.campaignIdDelegate;
            campaignIdStorage.getClass();
            // The same timestamp goes into preferences and into the Campaign, so the two agree.
            // apply() writes asynchronously, while the field updates at once.
            long currentTimeMillis = System.currentTimeMillis();
            campaignIdStorage.preferences.sharedPreferences.edit().putString("KEY_CAMPAIGN_ID", queryParameter).putLong("KEY_LAST_UPDATE_TIMESTAMP", currentTimeMillis).apply();
            campaignIdImpl = new Campaign(queryParameter, currentTimeMillis);
            campaignIdStorage.campaign = campaignIdImpl;
        }
    }
}

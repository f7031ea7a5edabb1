package deeplink;

import errors.UnknownOrdinalException;

import app.dispatch.BundleFactory;

import app.util.CommonUtilsKt;
import app.util.Checks;

import kotlinx.coroutines.CoroutineScope;
import app.util2.FailResult;
import kotlinx.coroutines.Job;
import app.util2.RequestStage;

import app.jsbridge.ReceiverGetter;

import campaign.model.CampaignId;
import campaign.storage.CampaignIdStorage;

import coroutines.internal.RemoveAccountTask;

import app.delegates.CampaignIdDelegate;

import scheduler.DefaultDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.DeeplinkResult;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.yandex.go.platform.web_api.data.BasePayload;
import com.yandex.go.platform.web_api.data.Payload;

/**
 * Resolves incoming URIs, reports them to analytics and launches supported ones as deeplink
 * payloads, one launch job at a time.
 */
public final class DeeplinkHandler {
    public final Function0 appDeeplinkProvider;
    public final CampaignIdDelegate campaignIdDelegate;
    public final DeeplinkTracker analytics;
    public final Function0 resolverProvider;
    public final DeeplinkStorage storage;
    public final Function0 webDeeplinkProvider;
    public final Function1 pendingDeeplink;
    public final CoroutineScope scope;
    public RequestStage deeplinkJob;

    public DeeplinkHandler(CoroutineScope coroutineScope, LifecycleCoroutineScope lifecycleScope, DeeplinkTracker analytics, ReceiverGetter resolverProvider, DeeplinkStorage deeplinkStorage, ReceiverGetter webDeeplinkProvider, ReceiverGetter appDeeplinkProvider, CampaignIdDelegate campaignIdDelegate) {
        this.scope = lifecycleScope;
        this.analytics = analytics;
        this.resolverProvider = resolverProvider;
        this.storage = deeplinkStorage;
        this.webDeeplinkProvider = webDeeplinkProvider;
        this.appDeeplinkProvider = appDeeplinkProvider;
        this.campaignIdDelegate = campaignIdDelegate;
        this.pendingDeeplink = null;
        // The init job lives in a static field, so only the first handler instance launches it;
        // later instances skip it.
        if (BundleFactory.job == null) {
            DefaultDispatcher defaultDispatcher = FailResult.instance;
            BundleFactory.job = Checks.launch(coroutineScope, RemoveAccountTask.instance, new InitBlock(this, null), 2);
        }
    }

    public final boolean handleUri(boolean reportHandledOnly, Uri uri) {
        // resolve already reports once with true; the reports below use false.
        DeeplinkResult result = ((DeeplinkResolver) this.resolverProvider.invoke()).resolve(uri);
        // When reportHandledOnly is false every URI is reported here, unsupported ones too; when
        // true, reporting waits until the result is a UriDeeplink.
        if (!reportHandledOnly) {
            String link = uri.toString();
            CommonUtilsKt.checkNotNullConcat(link, "toString(...)");
            this.analytics.record(false, link, result);
        }
        // Unsupported and string results return false without launching; any other result type
        // throws.
        if (!CommonUtilsKt.safeEquals(result, UnsupportedDeeplink.instance)) {
            if (result instanceof StringDeeplink) {
                return false;
            }
            if (!(result instanceof UriDeeplink)) {
                throw new UnknownOrdinalException();
            }
            if (reportHandledOnly) {
                String link = uri.toString();
                CommonUtilsKt.checkNotNullConcat(link, "toString(...)");
                this.analytics.record(false, link, result);
            }
            // The launched link is the resolved URI, not the raw input.
            String resolvedLink = ((UriDeeplink) result).uri.toString();
            CommonUtilsKt.checkNotNullConcat(resolvedLink, "toString(...)");
            launchDeeplink(new Payload.Deeplink(resolvedLink, false));
            return true;
        }
        return false;
    }

    public final void launchDeeplink(BasePayload payload) {
        // Cancelling the previous job first keeps at most one deeplink launch running; a new call
        // supersedes an unfinished one.
        Job job = this.deeplinkJob;
        if (job != null) {
            job.cancel(null);
        }
        this.deeplinkJob = Checks.launch(this.scope, null, new LaunchBlock(this, payload, null), 3);
    }

    public final void saveCampaignId(Uri uri) {
        CampaignId campaignIdImpl;
        // Without an adCampaignId query parameter nothing is stored and the earlier campaign
        // stays.
        String queryParameter = uri.getQueryParameter("adCampaignId");
        if (queryParameter != null) {
            CampaignIdStorage campaignIdStorage = (CampaignIdStorage) this.campaignIdDelegate;
            campaignIdStorage.getClass();
            // One timestamp goes to both preferences and the in-memory CampaignId so they agree.
            long currentTimeMillis = System.currentTimeMillis();
            campaignIdStorage.preferences.putString("KEY_CAMPAIGN_ID", queryParameter);
            campaignIdStorage.preferences.putLong(currentTimeMillis, "KEY_LAST_UPDATE_TIMESTAMP");
            campaignIdImpl = new CampaignId(queryParameter, currentTimeMillis);
            campaignIdStorage.campaign = campaignIdImpl;
        }
    }
}

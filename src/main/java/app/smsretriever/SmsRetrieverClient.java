package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Client for the SMS retriever API. All behaviour comes from GoogleApi, driven by the given
 * definition, options and settings; an activity, when there is one, is what the client is bound to.
 */
public final class SmsRetrieverClient extends GoogleApi {

    public SmsRetrieverClient(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(activity != null ? activity : context, api, options, settings);
    }


}

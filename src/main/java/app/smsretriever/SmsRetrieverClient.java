package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import gmsapi.ApiClientBase;
import gmsconfig.ApiDefinition;
import gmsconfig.ApiOptions;
import gmsconfig.ApiSettings;

/**
 * Client for the SMS retriever API. All behaviour comes from ApiClientBase, driven by the given
 * definition, options and settings.
 */
public final class SmsRetrieverClient extends ApiClientBase {

    public SmsRetrieverClient(Context context, Activity activity, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }


}

package com.yandex.passport.internal.ui.social.gimap;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.R;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.SocialConfigurationFactory;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.OperationResult;

/**
 * The mail (IMAP) sign-in: hosts the address-and-password form and the server settings screens,
 * which share the activity's GimapHost. Takes the environment under "environment" and an address
 * to start with under "email"; ends with RESULT_OK and the account under "master-account" once the
 * sign-in succeeded, or with the sign-in of the address's known mail service under "social-type".
 */
public class MailGIMAPActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);

        GimapHost host = new ViewModelProvider(this).get(GimapHost.class);
        Environment environment = getIntent().getParcelableExtra("environment");
        if (environment != null) {
            host.environment = environment;
        }
        // The form starts from an empty request (or the address it was opened with); the screens
        // fill it in through GimapHost.update.
        synchronized (host) {
            if (host.currentRequest == null && savedInstanceState != null) {
                // restored after the process died: the request the screens filled in so far
                host.currentRequest = savedInstanceState.getParcelable("gimap-request");
            }
            if (host.currentRequest == null) {
                GimapSettings noSettings = new GimapSettings(null, null, null, null, null);
                host.currentRequest = new GimapRequest(getIntent().getStringExtra("email"), null, noSettings, noSettings, host.environment);
            }
        }
        host.masterAccountResult.observe(this, account -> {
            setResult(RESULT_OK, new Intent().putExtra("master-account", account));
            finish();
        });
        // An address of a known mail service signs in on the service's own page: the screen ends
        // with that sign-in's configuration under "social-type", for its caller to start.
        host.errorDetails.observe(this, details -> {
            setResult(RESULT_OK, new Intent().putExtra("social-type", SocialConfigurationFactory.create(details.socialCode, null)));
            finish();
        });
        if (savedInstanceState == null) {
            showFragment(new OperationResult(MailGimapFragment::new, MailGimapFragment.FRAGMENT_TAG, false));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("gimap-request", new ViewModelProvider(this).get(GimapHost.class).currentRequest);
    }
}

package com.yandex.passport.internal.ui.router;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.passport.bridge.SwitchCallback;

import results.RouterResult;

/**
 * Entry of every sign-in request: shows a transparent screen, sends the request on to the
 * sign-in activity (BouncerActivity, as ActivityContract kind 4 builds its intent and
 * RouterActivityCallbacks expects it over the router; it falls back to DomikActivity itself) and
 * returns its result to the caller.
 */
public class GlobalRouterActivity extends BaseActivity {
    /** The request code the sign-in activity is started with. */
    public static final int H = 1;
    public static final int Companion = 0;

    public GlobalRouterViewModel viewModel;
    public final Lazy<LoginProperties> loginPropertiesLazy = LazyKt.lazy(() -> getIntent().getParcelableExtra("passport-login-properties"));
    public final Lazy<TransparentViewElement> transparentElement = LazyKt.lazy(() -> new TransparentViewElement(this));
    private RouterActivityCallbacks callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(GlobalRouterViewModel.class);
        setContentView(this.transparentElement.getValue().getView());
        this.callbacks = new RouterActivityCallbacks(this);
        getApplication().registerActivityLifecycleCallbacks(this.callbacks);
        this.viewModel.routeEvent.observe(this, route -> {
            // The route is started once: the view model still holds it when a recreated router
            // (rotation) observes it again, and that router waits for the started screen's result
            // (was: it started a second sign-in screen).
            if (route == null) {
                return;
            }
            this.viewModel.routeEvent.setValue(null);
            route.setClass(this, BouncerActivity.class);
            startActivityForResult(route, H);
        });
        if (savedInstanceState == null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new GlobalRouterStartLambda(this));
        }
    }

    /** The router stays see-through while the sign-in screens cover it. */
    public final boolean isTransparentMode() {
        return true;
    }

    /** A see-through router closes with the smooth close animation over the caller. */
    public final boolean shouldAnimateClose() {
        return isTransparentMode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == H) {
            // The router's callback (SwitchCallback 7) sets the result, finishes and closes smoothly.
            new SwitchCallback(7, this).onActivityResult(new RouterResult(new RouterResult.Code(resultCode), data));
        }
    }

    @Override
    protected void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this.callbacks);
        super.onDestroy();
    }
}

/*
 * Builds a BouncerSlabs on request from fourteen injected providers, one for each constructor
 * argument. The providers are only stored when the factory is made, and nothing is resolved until
 * get is called. Each get call resolves every provider once, casts each value to the type the
 * BouncerSlabs constructor expects, and returns a new BouncerSlabs. Whether the pieces are shared
 * between calls depends on what each provider returns, not on this class.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.yandex.passport.internal.report.TimeTracker;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorAccountController;
import com.yandex.passport.internal.ui.bouncer.error.ErrorScreenController;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.loading.DefaultLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.loading.NetworkLoadingPresenter;
import com.yandex.passport.internal.ui.bouncer.roundabout.BouncerRoundaboutController;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothComponent;
import com.yandex.passport.internal.ui.common.web.WebCaseController;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BouncerSlabsFactory implements Factory {
	/**
	 * Providers are kept raw and untyped, so the expected type of each is fixed only by the cast
	 * in get.
	 */
	public final Provider activityProvider;
	public final Provider slothSlabProvider;
	public final Provider uiProvider;
	public final Provider wishSourceProvider;
	public final Provider roundaboutSlabProvider;
	public final Provider loadingSlabProvider;
	public final Provider loadingWithBackgroundSlabProvider;
	public final Provider errorSlabProvider;
	public final Provider fallbackSlabProvider;
	public final Provider webViewSlabProvider;
	public final Provider wrongAccountSlabProvider;
	public final Provider waitConnectionSlabProvider;
	public final Provider reporterProvider;
	public final Provider timeTrackerProvider;

	/**
	 * No null checks here: a null provider surfaces as a NullPointerException only when get calls
	 * it, while a null value from a provider is rejected by the BouncerSlabs constructor.
	 */
	public BouncerSlabsFactory (
		final Provider activityProvider,
		final Provider slothSlabProvider,
		final Provider uiProvider,
		final Provider wishSourceProvider,
		final Provider roundaboutSlabProvider,
		final Provider loadingSlabProvider,
		final Provider loadingWithBackgroundSlabProvider,
		final Provider errorSlabProvider,
		final Provider fallbackSlabProvider,
		final Provider webViewSlabProvider,
		final Provider wrongAccountSlabProvider,
		final Provider waitConnectionSlabProvider,
		final Provider reporterProvider,
		final Provider timeTrackerProvider
	)
	{
		super();
		this.activityProvider = activityProvider;
		this.slothSlabProvider = slothSlabProvider;
		this.uiProvider = uiProvider;
		this.wishSourceProvider = wishSourceProvider;
		this.roundaboutSlabProvider = roundaboutSlabProvider;
		this.loadingSlabProvider = loadingSlabProvider;
		this.loadingWithBackgroundSlabProvider = loadingWithBackgroundSlabProvider;
		this.errorSlabProvider = errorSlabProvider;
		this.fallbackSlabProvider = fallbackSlabProvider;
		this.webViewSlabProvider = webViewSlabProvider;
		this.wrongAccountSlabProvider = wrongAccountSlabProvider;
		this.waitConnectionSlabProvider = waitConnectionSlabProvider;
		this.reporterProvider = reporterProvider;
		this.timeTrackerProvider = timeTrackerProvider;
	}
	
	@Override
	public final Object get ()
	{
		// Argument order must match the BouncerSlabs constructor exactly; the sloth provider comes
		// second and the ui provider third, unlike the field order of BouncerSlabs. A provider
		// returning the wrong type fails here with ClassCastException. A new BouncerSlabs is built
		// on every call, so its lazily built challenge slab is not shared between instances.
		return new BouncerSlabs(
			(Activity) this.activityProvider.get(),
			(BouncerSlothComponent) this.slothSlabProvider.get(),
			(BouncerView) this.uiProvider.get(),
			(WishSource) this.wishSourceProvider.get(),
			(BouncerRoundaboutController) this.roundaboutSlabProvider.get(),
			(DefaultLoadingPresenter) this.loadingSlabProvider.get(),
			(BackgroundLoadingPresenter) this.loadingWithBackgroundSlabProvider.get(),
			(ErrorScreenController) this.errorSlabProvider.get(),
			(FallbackSlab) this.fallbackSlabProvider.get(),
			(WebCaseController) this.webViewSlabProvider.get(),
			(ErrorAccountController) this.wrongAccountSlabProvider.get(),
			(NetworkLoadingPresenter) this.waitConnectionSlabProvider.get(),
			(AccountsReporter) this.reporterProvider.get(),
			(TimeTracker) this.timeTrackerProvider.get()
		);
	}
}

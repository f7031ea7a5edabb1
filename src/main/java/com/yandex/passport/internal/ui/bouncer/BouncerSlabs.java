/*
 * Holds every screen piece the bouncer needs (sloth, roundabout, loading, error, fallback, web,
 * wrong-account, wait-connection) plus the reporter and time tracker, all handed in once through
 * the constructor. The one piece it builds itself is the challenge slab, which is made on first
 * request from the activity and the web case slab and then shared by both challenge getters.
 * finishWithResult hands the result data for a target activity on and then records, in the time
 * tracker, a finish mark and a name for the kind of result.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.bumptech.glide.e_2;
import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.Empty;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.api.OpenUrl;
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

import errors.UnmatchedBranchException;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class BouncerSlabs {
	public final Activity activity;
	public final BouncerView ui;
	public final BouncerSlothComponent slothSlabProvider;
	public final WishSource wishSource;
	public final BouncerRoundaboutController roundaboutSlab;
	public final DefaultLoadingPresenter loadingSlab;
	public final BackgroundLoadingPresenter loadingWithBackgroundSlab;
	public final ErrorScreenController errorSlab;
	public final FallbackSlab fallbackSlab;
	public final WebCaseController webViewSlab;
	public final ErrorAccountController wrongAccountSlab;
	public final NetworkLoadingPresenter waitConnectionSlab;
	public final AccountsReporter reporter;
	public final TimeTracker timeTracker;
	/**
	 * Stays null until getChallengeSlab first runs; after that the same instance is returned for
	 * the life of this object.
	 */
	private BouncerChallengeSlab challengeSlab;

	public BouncerSlabs (
		final Activity activity,
		final BouncerSlothComponent slothSlabProvider,
		final BouncerView ui,
		final WishSource wishSource,
		final BouncerRoundaboutController roundaboutSlab,
		final DefaultLoadingPresenter loadingSlab,
		final BackgroundLoadingPresenter loadingWithBackgroundSlab,
		final ErrorScreenController errorSlab,
		final FallbackSlab fallbackSlab,
		final WebCaseController webViewSlab,
		final ErrorAccountController wrongAccountSlab,
		final NetworkLoadingPresenter waitConnectionSlab,
		final AccountsReporter reporter,
		final TimeTracker timeTracker
	)
	{
		super();
		// Each argument is checked before any field is set, so a null fails construction and no
		// half-filled object exists.
		CommonUtilsKt.checkParameterNotNull(activity, "activity");
		CommonUtilsKt.checkParameterNotNull(slothSlabProvider, "slothSlabProvider");
		CommonUtilsKt.checkParameterNotNull(ui, "ui");
		CommonUtilsKt.checkParameterNotNull(wishSource, "wishSource");
		CommonUtilsKt.checkParameterNotNull(roundaboutSlab, "roundaboutSlab");
		CommonUtilsKt.checkParameterNotNull(loadingSlab, "loadingSlab");
		CommonUtilsKt.checkParameterNotNull(loadingWithBackgroundSlab, "loadingWithBackgroundSlab");
		CommonUtilsKt.checkParameterNotNull(errorSlab, "errorSlab");
		CommonUtilsKt.checkParameterNotNull(fallbackSlab, "fallbackSlab");
		CommonUtilsKt.checkParameterNotNull(webViewSlab, "webViewSlab");
		CommonUtilsKt.checkParameterNotNull(wrongAccountSlab, "wrongAccountSlab");
		CommonUtilsKt.checkParameterNotNull(waitConnectionSlab, "waitConnectionSlab");
		CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
		CommonUtilsKt.checkParameterNotNull(timeTracker, "timeTracker");
		this.activity = activity;
		this.slothSlabProvider = slothSlabProvider;
		this.ui = ui;
		this.wishSource = wishSource;
		this.roundaboutSlab = roundaboutSlab;
		this.loadingSlab = loadingSlab;
		this.loadingWithBackgroundSlab = loadingWithBackgroundSlab;
		this.errorSlab = errorSlab;
		this.fallbackSlab = fallbackSlab;
		this.webViewSlab = webViewSlab;
		this.wrongAccountSlab = wrongAccountSlab;
		this.waitConnectionSlab = waitConnectionSlab;
		this.reporter = reporter;
		this.timeTracker = timeTracker;
	}
	
	/** The bouncer's web login component (the renderer's Sloth state shows its slab). */
	public final BouncerSlothComponent getSlothComponent ()
	{
		return this.slothSlabProvider;
	}

	/** The slab of the Challenge state, on the web case slab (built on first use). */
	public final BouncerChallengeSlab getChallengeSlab ()
	{
		// Lazy build: the first call creates the slab around the activity and webViewSlab, and
		// later calls reuse it, so whatever page state it holds survives between calls.
		if (this.challengeSlab == null) {
			this.challengeSlab = new BouncerChallengeSlab(this.activity, this.webViewSlab);
		}
		return this.challengeSlab;
	}

	/** What starts the challenge a Challenge state asks for: its slab loads the page. */
	public final BouncerChallengeSlab getChallengeHelper ()
	{
		// Returns the same lazily built instance as getChallengeSlab, so starting a challenge and
		// showing its state act on one object.
		return getChallengeSlab();
	}

	/**
	 * Converts the result with LoginResults.toResultData and passes it for target, then tags the
	 * time tracker; the tracker is touched only after the data call returns.
	 */
	public final void finishWithResult (final Activity target, final LoginResult result)
	{
		final TimeTracker tracker;
		final String resultName;
		// The target is checked under the name "<this>", the name used for a receiver-style
		// argument.
		CommonUtilsKt.checkParameterNotNull(target, "<this>");
		e_2.a0(target, LoginResults.toResultData(result));
		tracker = this.timeTracker;
		// The "native.finish" mark is taken before the result is classified, so it is recorded
		// even when classification throws below.
		tracker.mark("native.finish");
		// Maps the result to a name: for example LoggedIn gives "LoggedIn", the Cancelled
		// singleton gives "Cancelled", and the Empty singleton is recorded as "Forbidden", not
		// "Empty". Cancelled and Empty are matched by equality with their single instances, the
		// others by type.
		if (result instanceof LoggedIn) {
			resultName = "LoggedIn";
		} else if (CommonUtilsKt.safeEquals(result, Cancelled.INSTANCE)) {
			resultName = "Cancelled";
		} else if (result instanceof FailedWithException) {
			resultName = "FailedWithException";
		} else if (CommonUtilsKt.safeEquals(result, Empty.INSTANCE)) {
			resultName = "Forbidden";
		} else {
			if (!(result instanceof OpenUrl)) {
				// Any LoginResult outside these five kinds throws UnmatchedBranchException, by
				// which time the result data has already been passed on and the finish mark taken.
				throw new UnmatchedBranchException();
			}
			resultName = "OpenUrl";
		}
		// The name is stored in the tracker's marks map under "result", so a later finish
		// overwrites the earlier name.
		tracker.marks.put("result", resultName);
	}
}

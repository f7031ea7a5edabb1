/*
 * Controls the generic error slab. bind locks the activity orientation for the error slab and
 * unbind closes that lock, so orientationLock is non-null only between the two. performBind takes
 * an ErrorState, fills the details block with app id, device id, error text and the current time,
 * and attaches the cancel and copy click handlers. Those handlers read this controller's
 * wishSource, clipboardController and rootLayout when they run.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import app.util.CommonUtilsKt;
import plainviews.BasePresenter;
import viewfactory.ViewHolder;
import kotlin.Unit;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.common.ApplicationDetailsImpl;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.OrientationMode;
import com.yandex.passport.internal.ui.ScreenLock;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.ErrorState;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Controller of the generic error slab: holds an orientation lock between bind() and unbind(), and fills
 * the slab from an ErrorState when bound.
 */
public final class ErrorScreenController extends BasePresenter {

    /**
     * Set by bind() and closed and cleared by unbind(); bind() overwrites it without closing a
     * lock already held, so the two calls must alternate.
     */
    public ScreenLock orientationLock;

    public final ErrorSlabLayout rootLayout;

    public final WishSource wishSource;

    public final ApplicationDetailsProvider appDetailsProvider;

    /**
     * Supplies the device id shown in the details block.
     */
    public final IdentifiersProvider identifiersProvider;

    /**
     * Used by CopyErrorInfoCoroutine, which casts it to ClipboardImpl.
     */
    public final ClipboardController clipboardController;

    public final ActivityOrientationController orientationController;

    public ErrorScreenController(ErrorSlabLayout slabLayout, WishSource wishSource, ApplicationDetailsProvider applicationDetailsProvider, IdentifiersProvider identifiersProvider, ClipboardController clipboardController, ActivityOrientationController activityOrientationController) {
        D5.a_2.n(slabLayout, "ui");
        D5.a_2.n(wishSource, "wishSource");
        D5.a_2.n(applicationDetailsProvider, "applicationDetailsProvider");
        D5.a_2.n(identifiersProvider, "analyticalIdentifiersProvider");
        D5.a_2.n(clipboardController, "clipboardController");
        D5.a_2.n(activityOrientationController, "activityOrientationController");
        this.rootLayout = slabLayout;
        this.wishSource = wishSource;
        this.appDetailsProvider = applicationDetailsProvider;
        this.identifiersProvider = identifiersProvider;
        this.clipboardController = clipboardController;
        this.orientationController = activityOrientationController;
    }

    /**
     * Releases the lock taken in bind() and clears the field, so a second call does nothing.
     */
    @Override
    public final void unbind() {
        // The base unbind runs first, then the lock is released.
        super.unbind();
        ScreenLock screenLock = this.orientationLock;
        if (screenLock != null) {
            screenLock.close();
        }
        this.orientationLock = null;
    }

    /**
     * Locks orientation for the error slab until unbind() closes the lock.
     */
    @Override
    public final void bind() {
        super.bind();
        // The lock is taken after the base bind, with the ERROR_SLAB mode.
        this.orientationLock = this.orientationController.lockOrientation(OrientationMode.ERROR_SLAB);
    }

    @Override
    public final ViewHolder getViewHolder() {
        return this.rootLayout;
    }

    /**
     * Fills the details block with the app id, device id, error and current time and wires the click handlers.
     */
    @Override
    public final Object performBind(Object obj, kotlin.coroutines.Continuation continuation) {
        // The bound value must be an ErrorState, or the cast throws ClassCastException.
        ErrorState errorInfo = (ErrorState) obj;
        ErrorSlabLayout errorSlabLayout = this.rootLayout;
        viewutils.Scheduler.onClick(errorSlabLayout.messageLayout.cancelButton, new CancelButtonCoroutine(this, null));
        ErrorDetailsLayout detailsLayout = errorSlabLayout.detailsLayout;
        // The provider is cast to ApplicationDetailsImpl; another implementation fails here.
        detailsLayout.appIdText.setText(((ApplicationDetailsImpl) this.appDetailsProvider).getApplicationId());
        String deviceId = this.identifiersProvider.getIdentifiers().deviceId;
        // A null device id shows as empty text, so the copied info then ends with an empty line.
        String shownDeviceId = deviceId == null ? "" : deviceId;
        detailsLayout.deviceIdText.setText(shownDeviceId);
        // Tag "network" with description "timeout" gives "Error(network, timeout)"; a null field
        // appears as "null", since StringBuilder appends it that way.
        String details = new StringBuilder("Error(").append(errorInfo.tag).append(", ").append(errorInfo.description).append(')').toString();
        detailsLayout.detailsText.setText(details);
        // The time is taken when the slab binds, not when the error happened.
        Date time = Calendar.getInstance().getTime();
        // The pattern gives hours and minutes on a 24-hour clock, the zone name in parentheses,
        // then day, month and year; the default locale controls zone names and digits.
        String format = new SimpleDateFormat("HH:mm (z) dd.MM.yyyy", Locale.getDefault()).format(time).toString();
        detailsLayout.dateTimeText.setText(format);
        // The whole details container is the click target, not just the copy icon.
        viewutils.Scheduler.onClick(errorSlabLayout.detailsContainer, new CopyErrorInfoCoroutine(this, null));
        return Unit.INSTANCE;
    }
}

/*
 * Exposes reporting switches backed by a FlagRepository: each ReadOnlyProperty delegate asks the
 * repository for one reporting flag whenever it is read, and PROPERTIES names the property each
 * slot belongs to. Slot n reads Flags3.REPORTING_(n+1), from slot 0 with REPORTING_1 to slot 23
 * with REPORTING_24. Only isEnabled is a method here; it reads slot 0 together with PROPERTIES[0].
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags3;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Switches for the SDK's event reporting, each read from a reporting flag: slot 0 gates all
 * reporting (EventReporter), the other slots gate one reporter each (15 and 16 have none). Slot n
 * of PROPERTIES is the property that the delegate of slot n reads; delegatedProperties is the same
 * array.
 */
public final class ReportFeature {
    /**
     * Array order is the slot numbering, so inserting or reordering an entry shifts which property
     * a delegate is paired with; isEnabled relies on index 0 staying "isEnabled".
     */
    public static final KProperty[] PROPERTIES = {
            property("isEnabled"),
            property("isAccountsReporterEnabled"),
            property("isFeatureGatedReporterEnabled"),
            property("isFlagReporterEnabled"),
            property("isToggleReporterEnabled"),
            property("isUserEventReporterEnabled"),
            property("isTokenActionReporterEnabled"),
            property("isResultReporterEnabled"),
            property("isErrorReporterEnabled"),
            property("isAuthStateReporterEnabled"),
            property("isOptionReporterEnabled"),
            property("isExternalAnalyticsReporterEnabled"),
            property("isLanguageReporterEnabled"),
            property("isExperimentReporterEnabled"),
            property("isUidTrackReporterEnabled"),
            property("isReporter15Enabled"),
            property("isReporter16Enabled"),
            property("isStashReporterEnabled"),
            property("isAnnouncingReporterEnabled"),
            property("isSwitchReporterEnabled"),
            property("isUrlReporterEnabled"),
            property("isPushReporterEnabled"),
            property("isSimpleEventReporterEnabled"),
            property("isSessionReporterEnabled")
    };
    /**
     * The same array object under a second name, not a copy, so the two always agree.
     */
    public static final KProperty[] delegatedProperties = PROPERTIES;

    public final FlagRepository flagRepository;

    public final ReadOnlyProperty delegate0;
    public final ReadOnlyProperty delegate1;
    public final ReadOnlyProperty delegate2;
    public final ReadOnlyProperty delegate3;
    public final ReadOnlyProperty delegate4;
    public final ReadOnlyProperty userEventReporterDelegate;
    public final ReadOnlyProperty tokenActionReporterDelegate;
    public final ReadOnlyProperty delegate7;
    public final ReadOnlyProperty delegate8;
    public final ReadOnlyProperty authStateReporterDelegate;
    public final ReadOnlyProperty delegate10;
    public final ReadOnlyProperty delegate11;
    public final ReadOnlyProperty languageReporterDelegate;
    public final ReadOnlyProperty experimentReporterDelegate;
    public final ReadOnlyProperty delegate14;
    /**
     * Slot 17 reads REPORTING_18; the field numbering after it resumes at 18 to match the slot
     * index, since slots 15 and 16 have no field.
     */
    public final ReadOnlyProperty stashReporterDelegate;
    public final ReadOnlyProperty delegate18;
    public final ReadOnlyProperty delegate19;
    public final ReadOnlyProperty delegate20;
    public final ReadOnlyProperty pushReporterDelegate;
    public final ReadOnlyProperty delegate22;
    public final ReadOnlyProperty delegate23;

    public ReportFeature(FlagRepository flagRepository) {
        this.flagRepository = flagRepository;
        // flag() does not query the repository now; it only captures this, so the repository is
        // first consulted when a delegate's getValue runs.
        this.delegate0 = flag(Flags3.REPORTING_1);
        this.delegate1 = flag(Flags3.REPORTING_2);
        this.delegate2 = flag(Flags3.REPORTING_3);
        this.delegate3 = flag(Flags3.REPORTING_4);
        this.delegate4 = flag(Flags3.REPORTING_5);
        this.userEventReporterDelegate = flag(Flags3.REPORTING_6);
        this.tokenActionReporterDelegate = flag(Flags3.REPORTING_7);
        this.delegate7 = flag(Flags3.REPORTING_8);
        this.delegate8 = flag(Flags3.REPORTING_9);
        this.authStateReporterDelegate = flag(Flags3.REPORTING_10);
        this.delegate10 = flag(Flags3.REPORTING_11);
        this.delegate11 = flag(Flags3.REPORTING_12);
        this.languageReporterDelegate = flag(Flags3.REPORTING_13);
        this.experimentReporterDelegate = flag(Flags3.REPORTING_14);
        this.delegate14 = flag(Flags3.REPORTING_15);
        this.stashReporterDelegate = flag(Flags3.REPORTING_18);
        this.delegate18 = flag(Flags3.REPORTING_19);
        this.delegate19 = flag(Flags3.REPORTING_20);
        this.delegate20 = flag(Flags3.REPORTING_21);
        this.pushReporterDelegate = flag(Flags3.REPORTING_22);
        this.delegate22 = flag(Flags3.REPORTING_23);
        this.delegate23 = flag(Flags3.REPORTING_24);
    }

    private static KProperty property(String name) {
        // Builds a Kotlin property reference on ReportFeature whose JVM signature is the name plus
        // "()Z", the descriptor of a no-argument method returning boolean; "isEnabled" becomes
        // "isEnabled()Z".
        return Reflection.property1(new PropertyReference1Impl(ReportFeature.class, name, name + "()Z", 0));
    }

    private ReadOnlyProperty flag(Object flag) {
        // The lambda ignores both its receiver and the property it is given and calls
        // flagRepository.getFlag on every read, so nothing is cached here.
        return (thisRef, property) -> this.flagRepository.getFlag(flag);
    }

    public final boolean isEnabled() {
        // The delegate returns Object, so the cast and unboxing need REPORTING_1 to yield a
        // non-null Boolean; null throws NullPointerException and any other type
        // ClassCastException.
        return (Boolean) this.delegate0.getValue(this, PROPERTIES[0]);
    }
}

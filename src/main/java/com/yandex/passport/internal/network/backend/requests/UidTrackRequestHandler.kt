package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.report.reporters.UidTrackReporter

/**
 * The password sign-in answer reader under the name the component builds it by (ComponentProvider
 * kind 22, with the sign-in reporter): reads the answer as [BundleEntityReader] does.
 */
class UidTrackRequestHandler(@JvmField val reporter: UidTrackReporter) : BundleEntityReader()

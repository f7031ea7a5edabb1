package com.yandex.passport.internal.report

import android.net.Uri

/** A link the SDK opened (its query left out by the caller), reported as ReportParameter reports a Uri. */
class UrlParameter(uri: Uri) : ReportParameter(uri)

/*
 * Bundles a session's data repository, string repository, URL source and reporter into one object,
 * whose public final fields hold them as passed in.
 */
package com.yandex.passport.sloth.command.performers;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.sloth.SlothReporter;
import com.yandex.passport.sloth.SlothUrlProvider;
import com.yandex.passport.sloth.data.SlothDataRepository;

/**
 * A sloth performer made by BouncerModelProvider case 14 from the session's data, its strings, its
 * URL source and its reporter.
 */
public final class SlothRequestPerformer {
    public final SlothDataRepository params;
    public final SlothStringRepository stringRepository;
    public final SlothUrlProvider urlProvider;
    public final SlothReporter reporter;

    /**
     * Every argument goes through checkParameterNotNull under its own parameter name before any
     * field is assigned, so the fields are set only after all four checks have run.
     */
    public SlothRequestPerformer(SlothDataRepository params, SlothStringRepository stringRepository, SlothUrlProvider urlProvider, SlothReporter reporter) {
        CommonUtilsKt.checkParameterNotNull(params, "params");
        CommonUtilsKt.checkParameterNotNull(stringRepository, "stringRepository");
        CommonUtilsKt.checkParameterNotNull(urlProvider, "urlProvider");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.params = params;
        this.stringRepository = stringRepository;
        this.urlProvider = urlProvider;
        this.reporter = reporter;
    }
}

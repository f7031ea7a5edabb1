package com.yandex.passport.internal.ui.social.gimap;

import ct.parser.LogListParser;
import ct.verify.LogListVerifier;

/**
 * The CT log list's checker under the shrunk name LambdaDispatcher's last branch casts to: the
 * verifier of the list's signature (a) and the parser of the verified list (b).
 */
public final class a_2 {
    public final LogListVerifier a;
    public final LogListParser b;

    public a_2(LogListVerifier verifier, LogListParser parser) {
        this.a = verifier;
        this.b = parser;
    }
}

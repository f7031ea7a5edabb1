package Ga;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over a closed set of cases finds none that matches. */
public final class s_2 extends NoWhenBranchMatchedException {
    public s_2() {
        super();
    }
}

package app.result;

import java.util.ArrayList;

/**
 * A pending pop on a ListSearcher's stack: matches adds the entries it pops to stackA (and true to
 * stackB for each) and says whether it added any.
 */
public interface ListPredicate {
    boolean matches(ArrayList stackA, ArrayList stackB);
}

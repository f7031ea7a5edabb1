package app.result;

import java.util.ArrayList;

/**
 * A stack of named entries (the top is the last one). A search pops from the top down to the entry
 * it names; viewModel, when set, holds a nested stack that ListFilter pops first.
 */
public class ListSearcher {
    /** The flag bit of a search that pops the named entry too, not only those above it. */
    public static final int INCLUSIVE = 1;

    public final ArrayList entries = new ArrayList();
    public ChallengeViewModel viewModel;

    /** Pops the top entry now; false when the stack is empty. */
    public boolean consume() {
        return search(new ArrayList(), new ArrayList(), null, -1, 0);
    }

    /**
     * Moves the popped entries, top first, to stackA and adds true to stackB for each. With no name
     * and a negative index only the top entry goes (every entry when flags has INCLUSIVE); otherwise
     * the entries above the topmost one with that name or at that index go, and it as well with
     * INCLUSIVE. False when nothing was popped.
     */
    public boolean search(ArrayList stackA, ArrayList stackB, String name, int index, int flags) {
        int size = this.entries.size();
        boolean inclusive = (flags & INCLUSIVE) != 0;
        int from;
        if (name == null && index < 0) {
            from = inclusive ? 0 : size - 1;
        } else {
            from = -1;
            for (int i = size - 1; i >= 0; i--) {
                if ((name != null && name.equals(this.entries.get(i))) || i == index) {
                    from = i;
                    break;
                }
            }
            if (from < 0) {
                return false;
            }
            if (!inclusive) {
                from++;
            }
        }
        if (from < 0 || from >= size) {
            return false;
        }
        for (int i = size - 1; i >= from; i--) {
            stackA.add(this.entries.remove(i));
            stackB.add(Boolean.TRUE);
        }
        return true;
    }
}

package app.result;

/**
 * The nested holder a ListSearcher names as its viewModel: its own stack (child) is popped before
 * the host's when a pop names no entry.
 */
public class ChallengeViewModel {
    public final ListSearcher child = new ListSearcher();

    public final ListSearcher getChild() {
        return this.child;
    }
}

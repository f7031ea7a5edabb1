package app.result;

import java.util.ArrayList;

public final class ListFilter implements ListPredicate {
    public final int fromIndex;
    public final ListSearcher host;
    public final int toIndex;

    public final String name;

    public ListFilter(ListSearcher listSearcher, int i, int i2) {
        this.host = listSearcher;
        this.name = null;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    /**
     * Reports no match without searching only when the host has a view model, fromIndex is
     * negative, name is null (always, from this constructor) and getChild().consume() returns
     * true. Otherwise consume() is never called.
     */
    @Override
    public final boolean matches(ArrayList stackA, ArrayList stackB) {
        ChallengeViewModel challengeViewModel = this.host.viewModel;
        if (challengeViewModel != null) {
            int i = this.fromIndex;
            String str = this.name;
            if (i < 0) {
                if (str == null) {
                    if (challengeViewModel.getChild().consume()) {
                        return false;
                    }
                }
            }
        }
        int i2 = this.fromIndex;
        int i3 = this.toIndex;
        return this.host.search(stackA, stackB, this.name, i2, i3);
    }
}

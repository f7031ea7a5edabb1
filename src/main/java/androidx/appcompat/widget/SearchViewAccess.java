package androidx.appcompat.widget;

import android.view.View;

/**
 * Reaches SearchView's package-private steps from outside the library, as its own listeners and
 * runnables do: the text-change step (the query follows the search field; the submit, voice and
 * close buttons follow it; the query listener hears it), submitting the query, the listener told
 * of the query field's focus, the focused-state refresh, and releasing the suggestions' cursor.
 */
public final class SearchViewAccess {

    private SearchViewAccess() {
    }

    public static void onTextChanged(SearchView searchView, CharSequence newText) {
        searchView.onTextChanged(newText);
    }

    public static void onSubmitQuery(SearchView searchView) {
        searchView.onSubmitQuery();
    }

    public static View.OnFocusChangeListener queryTextFocusChangeListener(SearchView searchView) {
        return searchView.mOnQueryTextFocusChangeListener;
    }

    public static void updateFocusedState(SearchView searchView) {
        searchView.updateFocusedState();
    }

    /** Hands the suggestions adapter no cursor, closing the one it held (when it is the view's own). */
    public static void releaseSuggestionsCursor(SearchView searchView) {
        if (searchView.mSuggestionsAdapter instanceof SuggestionsAdapter) {
            searchView.mSuggestionsAdapter.changeCursor(null);
        }
    }
}

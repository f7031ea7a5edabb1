package androidx.appcompat.widget;

/**
 * Reaches SearchView's package-private text-change step from outside the library: the query is
 * read from the search field, the submit, voice and close buttons follow it, and the query
 * listener hears the new text.
 */
public final class SearchViewTextChanges {

    private SearchViewTextChanges() {
    }

    public static void onTextChanged(SearchView searchView, CharSequence newText) {
        searchView.onTextChanged(newText);
    }
}

package app.json4;

/**
 * Holds the ListCursor it is made with (NetworkClient's constructor).
 */
public final class CursorWrapper {
    public final ListCursor cursor;

    public CursorWrapper(ListCursor cursor) {
        this.cursor = cursor;
    }
}

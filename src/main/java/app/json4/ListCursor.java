package app.json4;

/**
 * A cursor over a list, at its start. NetworkClient's constructor makes one, wrapped in a
 * CursorWrapper, and keeps neither; nothing in the tree reads them.
 */
public final class ListCursor {
    public ListCursor() {
    }
}

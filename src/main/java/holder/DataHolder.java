package holder;

/** What ValueHolder.getKeysetHandle gives for a keyset (kind 8); nothing reads it. */
public final class DataHolder {
    public DataHolder(int kind, Object value) {
    }
}

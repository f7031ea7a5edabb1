package collection;

/** The control word of a map with no slots: every byte empty (0x80), the first the end marker. */
public final class ViewMapDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ViewMapDefaults() {
    }
}

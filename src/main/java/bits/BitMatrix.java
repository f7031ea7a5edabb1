package bits;

/** A width x height grid of set and unset cells (a drawn barcode). */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final boolean[] cells;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.cells = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return cells[y * width + x];
    }

    public void set(int x, int y) {
        cells[y * width + x] = true;
    }

    /** Sets the cells of the rectangle at (left, top), width x height. */
    public void setRegion(int left, int top, int width, int height) {
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                set(x, y);
            }
        }
    }
}

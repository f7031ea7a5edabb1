package app.drag;

/**
 * A side sheet's settle state: its drag helper (i), its state (h; 2 is settling) and the state
 * change r makes once the sheet has settled.
 */
public class SideSheetBehavior {
    public SettleHelper i;
    public int h;

    /** Sets the sheet's state. */
    public void r(int state) {
        this.h = state;
    }
}

package state;

/** Something that redraws itself when its state changed. */
public interface StateChange {
    void update();
}

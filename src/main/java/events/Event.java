package events;

/** An event of a payment screen, heard by the screen's presenter. */
public interface Event {
}

package base;

/**
 * What a payment screen's fragments call back: the presenter of the activity that hosts them.
 */
public interface BaseOwner {
}

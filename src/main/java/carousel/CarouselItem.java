package carousel;

/**
 * A keyline of the carousel the divider decoration draws a line for (the decoration holds none).
 */
public final class CarouselItem {
}

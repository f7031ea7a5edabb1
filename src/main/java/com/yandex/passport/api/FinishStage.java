package com.yandex.passport.api;

/**
 * The theme a loading or web screen is drawn with, as those screens keep it.
 */
public interface FinishStage {
    /** The progress's width by this theme: a pixel count or a ViewGroup layout flag. */
    int getWidth();

    /** The progress's height by this theme: a pixel count or a ViewGroup layout flag. */
    int getHeight();
}

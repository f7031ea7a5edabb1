package com.yandex.passport.api;

/**
 * The theme a loading or web screen is drawn with, as those screens keep it.
 */
public interface FinishStage {
}

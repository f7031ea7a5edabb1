package com.yandex.passport.internal.ui.base;

import java.util.concurrent.Callable;

/**
 * A screen to show: the factory builds the fragment, tag names it ("pop_back" goes back instead),
 * addToBackStack keeps the current one under it, animation picks the transition.
 */
public final class OperationResult {
    public final Callable fragmentFactory;
    public final String tag;
    public final boolean addToBackStack;
    public final int animation;

    public OperationResult(Callable fragmentFactory, String tag, boolean addToBackStack, int animation) {
        this.fragmentFactory = fragmentFactory;
        this.tag = tag;
        this.addToBackStack = addToBackStack;
        this.animation = animation;
    }

    public OperationResult(Callable fragmentFactory, String tag, boolean addToBackStack) {
        this(fragmentFactory, tag, addToBackStack, 0);
    }
}

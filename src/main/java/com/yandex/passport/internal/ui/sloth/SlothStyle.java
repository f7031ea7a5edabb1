package com.yandex.passport.internal.ui.sloth;

/**
 * The colours of a sloth screen, as colour resources: the background behind the page and the
 * colour of the progress and the status texts.
 */
public class SlothStyle {
    public final int backgroundColor;
    public final int contentColor;

    public SlothStyle(int backgroundColor, int contentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}

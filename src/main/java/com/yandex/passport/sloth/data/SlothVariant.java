package com.yandex.passport.sloth.data;

/**
 * What the web login shows; id tells the variants apart (1 Login ... 16 PayUrl).
 */
public abstract class SlothVariant {

    public final int id;

    public SlothVariant(int id) {
        this.id = id;
    }
}

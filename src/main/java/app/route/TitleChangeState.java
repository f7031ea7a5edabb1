/*
 * Model state holding an int title id that must pass the enum null check.
 */
package app.route;

import common.HashUtils;

public final class TitleChangeState extends ModelState {
    public final int titleId;

    public TitleChangeState(int i) {
        this.titleId = i;
        HashUtils.checkEnumNotNull(i, "title");
    }
}

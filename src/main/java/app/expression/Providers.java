/*
 * Mutable global defaults: an AppUtils value reader and a pass-through NoOpHandler converter.
 */
package app.expression;

import app.payment.AppUtils;

public abstract class Providers {

    public static ValueReader valueReader = new AppUtils();

    public static Converter converter = new NoOpHandler();
}

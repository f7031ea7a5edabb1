/*
 * Router state that holds a single integer index, stored as given with no range check.
 */
package app.paymentsheet.ui;

public final class IndexState extends GlobalRouterViewModel {
    public final int index;

    public IndexState(int index) {
        super();

        this.index = index;
    }
}

/*
 * Declares no members of its own, so its contract is exactly that of BaseCallbacks.
 */
package app.payment.bind;

import common.BaseCallbacks;

public interface BindCardCallbacks extends BaseCallbacks {
}

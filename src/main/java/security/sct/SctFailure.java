/*
 * Abstract SctResult branch for per-SCT failures, the sibling of ValidSct.
 */
package security.sct;

import verification.SctResult;

public abstract class SctFailure extends SctResult {
}

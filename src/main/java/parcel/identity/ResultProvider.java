package parcel.identity;

import passport.PassportException;

/**
 * Gives the PassportException this provider carries as its payload.
 */
public interface ResultProvider {
    PassportException getPayload();
}

/*
 * Empty marker interface with no methods; AccountInfo implements it alongside BaseResponse.
 */
package com.yandex.passport.internal.network.response;

public interface ResponseMarker {
}

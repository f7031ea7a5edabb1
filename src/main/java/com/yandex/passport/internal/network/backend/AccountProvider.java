/*
 * Contract with one method, getAccount, whose implementations return a MasterToken.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.account.MasterToken;

public interface AccountProvider {
  MasterToken getAccount();
}

/*
 * Hands out the shared ChallengeTagSerializer singleton that reads and writes ChallengeTag.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class ChallengeTagCompanion {

   public final KSerializer serializer() {
      return ChallengeTagSerializer.INSTANCE;
   }
}

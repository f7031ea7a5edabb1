/*
 * Combines two once-per-day checks into one code, taken at the same instant. One check is keyed by
 * the caller's tag and the other by the shared "fire-global" key. Storage comes from
 * heartBeatProvider, which must be assigned before any call.
 */
package app.heartbeat;

import javax.inject.Provider;

public final class HeartBeatController implements SpinnerFactory {
   public static final HeartBeatControllerFactory instance = new HeartBeatControllerFactory();
   public Provider heartBeatProvider;

   // 4: SDK and global heartbeat both due, 3: only global, 2: only SDK, 1: none
   public final int getHeartBeatCode(String heartBeatTag) {
      long nowMillis = System.currentTimeMillis();
      HeartBeatStorage storage = (HeartBeatStorage)this.heartBeatProvider.get();
      // Each check also records today for its key, so both checks run on every call. A second call
      // on the same day with the same tag returns 1, and with a new tag returns 2.
      boolean sdkHeartBeat = storage.shouldRecordHeartBeat(nowMillis, heartBeatTag);
      HeartBeatStorage globalStorage = (HeartBeatStorage)this.heartBeatProvider.get();
      boolean globalHeartBeat;
      synchronized (globalStorage) {
         globalHeartBeat = globalStorage.shouldRecordHeartBeat(nowMillis, "fire-global");
      }

      byte code = 1;
      if (sdkHeartBeat && globalHeartBeat) {
         code = 4;
      } else if (globalHeartBeat) {
         code = 3;
      } else if (sdkHeartBeat) {
         code = 2;
      }

      return code;
   }
}

package app.heartbeat;

/**
 * Says which heartbeats are due for a tag: the codes HeartBeatController documents.
 */
public interface SpinnerFactory {
   int getHeartBeatCode(String heartBeatTag);
}

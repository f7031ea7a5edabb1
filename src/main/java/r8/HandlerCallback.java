package r8;

import messaging.MessageHandler;

/**
 * The callback a SchedulerHandler delivers its messages to.
 */
public interface HandlerCallback extends MessageHandler {
}

package messaging;

import android.os.Message;

/**
 * Handles the messages a handler delivers to its owner.
 */
public interface MessageHandler {
    void handleMessage(Message msg);
}

package jsbridge;

import app.jsbridge2.JsBridgeHandler;

import webview.bridge.WebAppBridge;

/**
 * A native function of the web app's bridge; kind selects its body. Kind 5 is
 * "goplatform.app.close": the call's id and arguments go to the web app's event callback.
 */
public final class BridgeFunction implements JsBridgeHandler {
    public final int kind;
    public final Object owner;

    public BridgeFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispatchCall(String id, String[] args) {
        ((WebAppBridge) this.owner).scope.invoke(id, args);
    }
}

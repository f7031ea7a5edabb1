/*
 * Combines event handling, request interception and listener roles in one type.
 */
package tracing;

import app.network.Interceptor;

import events.EventHandler;

import listeners.Listener;

public interface RequestInterceptor extends EventHandler, Interceptor, Listener {
}

package app.info

import client.NetworkClient

/** The client context the DI root hands out: the app's network client and its stored settings. */
class ContextInfo(val client: NetworkClient)

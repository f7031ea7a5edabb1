package config

/** What the app tells the platform about itself: the client's name and the deeplink schemes it opens. */
class PlatformInfo(val client: Client, val deeplinkConfig: List<String>) {
    class Client(val info: Info)

    class Info(val appName: String)
}

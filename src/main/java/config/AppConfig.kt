package config

/** The options that the page-ready injection is handed along with the bridge's functions. */
class AppConfig

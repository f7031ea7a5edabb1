package app.util3

import app.session.SessionDelegate
import source.ProviderSource

/** The app's source of navigation feature providers: it adds none of its own. */
object NavigationProviders : ProviderSource, SessionDelegate

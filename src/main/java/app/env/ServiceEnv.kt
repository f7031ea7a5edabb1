package app.env

import android.content.Context

/** The build's service environment, read by the account SDK setup as its build credentials. */
class ServiceEnv(val context: Context)

package mcp

import android.content.Context

/** A context whose application is asked for the DI root. */
class ContextInfoPlaceholder(val context: Context)

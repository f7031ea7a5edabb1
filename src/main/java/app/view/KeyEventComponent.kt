package app.view

import androidx.core.view.KeyEventDispatcher

/** A window component that key events can be handed back to (AndroidX's KeyEventDispatcher.Component). */
interface KeyEventComponent : KeyEventDispatcher.Component

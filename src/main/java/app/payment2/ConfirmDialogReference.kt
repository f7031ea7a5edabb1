package app.payment2

import sdk.settings.DefaultSettingsHolder

// Bound reference to the holder's confirm dialog
fun confirmDialogReference(holder: DefaultSettingsHolder): () -> Unit = holder::showConfirmDialog

package util

/** false where there is no value. */
fun Boolean?.orFalse(): Boolean = this ?: false

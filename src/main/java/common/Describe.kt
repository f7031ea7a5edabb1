@file:JvmName("Describe")

package common

/** The text a log line shows for [value]: its own description, "null" for none. */
fun describe(value: Any?): String = value.toString()

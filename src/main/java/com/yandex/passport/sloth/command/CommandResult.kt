package com.yandex.passport.sloth.command

import org.json.JSONObject

/** What a command replies to the page with: a JSON value. */
abstract class CommandResult {
    abstract fun toJson(): String
}

/** The command is done and has nothing to tell: `{}`. */
object EmptyResult : CommandResult() {
    override fun toJson() = "{}"
}

class StringResult(val value: String) : CommandResult() {
    override fun toJson(): String = JSONObject.quote(value)
}

class ObjectResult(val value: JSONObject) : CommandResult() {
    override fun toJson(): String = value.toString()
}

/** The errors a command ends with; the page gets the [code]. */
enum class ErrorResult(val code: String) {
    Default("unknown_error"),
    MISSING_PARAMETER("missing_parameter");
}

/** A reply becomes an ok outcome, anything else an error outcome. */
fun Any?.toOutcome(): H1.c_2 = if (this is CommandResult) H1.a_2(this) else H1.b_2(this)

/** The phone hint's name for [ObjectResult]. */
typealias JsonCommand = ObjectResult

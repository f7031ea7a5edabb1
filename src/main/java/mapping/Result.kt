package mapping

import app.observer.BindMode

/** The scenario number a card form reports its events under: 1 bind only, 2 pay and bind. */
fun scenarioOf(mode: BindMode): Int = mode.ordinal + 1

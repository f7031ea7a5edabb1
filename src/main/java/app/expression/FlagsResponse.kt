package app.expression

/** A flags answer by the name the flag update reads it under (LambdaDispatcher kind 10). */
typealias FlagsResponse = Batch

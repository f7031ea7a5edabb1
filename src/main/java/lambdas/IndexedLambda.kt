package lambdas

/** The merged one-argument lambda of the sloth screens (kind 25 launches the phone hint's intent). */
typealias IndexedLambda = app.callbacks2.SwitchLambda

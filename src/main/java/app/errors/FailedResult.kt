package app.errors

// A request that gave no response: code -1 and the kind of failure (1 other, 2 I/O, 3 TLS)
class FailedResult(val code: Int, val kind: Int)

package x3

/** The value ApiUtils' implementers are handed (ApiUtils.handle). */
interface p_2

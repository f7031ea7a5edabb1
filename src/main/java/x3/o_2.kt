package x3

/** What ApiUtils' implementers create for a time unit (ApiUtils.create). */
interface o_2

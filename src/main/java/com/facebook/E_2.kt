package com.facebook

/** Writes one key and value of a request body (the form builder is one). */
interface E_2 {
    fun a(issuer: String?, value: String)
}

package com.yandex.passport.internal.util

/** Hosts whose legal pages the SDK opens, as format templates ("%s" stands for the domain zone). */
internal object LegalUrlHosts {
    val HOSTS: Map<String, String> = mapOf(
        "yandex.%s" to "yandex",
        "ya.%s" to "ya",
    )
}

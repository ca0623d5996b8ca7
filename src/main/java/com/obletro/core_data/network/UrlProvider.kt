package com.obletro.core_data.network

/** Gives the base URL of the REST API the app talks to. */
fun interface UrlProvider {
    fun getBaseUrl(): String
}

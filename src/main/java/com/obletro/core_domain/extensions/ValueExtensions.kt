package com.obletro.core_domain.extensions

/** The empty string, for defaults. */
val String.Companion.empty: String
    get() = ""

@JvmName("emptyString")
fun String.Companion.getEmpty(): String = ""

/** A value that marks "not set" for counts and positions. */
val Int.Companion.unspecified: Int
    get() = -1

val Long.Companion.unspecified: Long
    get() = -1L

@JvmName("unspecifiedLong")
fun Long.Companion.getUnspecified(): Long = -1L

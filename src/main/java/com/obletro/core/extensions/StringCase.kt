package com.obletro.core.extensions

/** The text with its first letter in upper case (see [capitalize]). */
fun String.capitalized(): String = capitalize()

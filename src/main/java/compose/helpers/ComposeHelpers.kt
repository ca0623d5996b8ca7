/*
 * Small string-building helpers that append numbers, characters and strings to a StringBuilder in
 * a fixed order, plus a few wrappers that make calls on path and composer objects in a set
 * sequence. Each helper stands alone. It either starts a new builder from its first string or
 * writes into a builder the caller passes in. A caller that passes its own builder keeps owning
 * it, and the text returned includes everything that builder already held.
 */
package compose.helpers

import C0.g_2
import Q.d_2
import Q.o_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import app.compose.util2.j
import kotlin.jvm.internal.Intrinsics
import m1.a_2

/**
 * Returns the whole builder text, not only the part just appended: a builder holding "x" with n =
 * 5 and c = '%' yields "x5%", and the builder keeps that content.
 */
fun StringBuilder.appendIntAndChar(n: Int, c: Char): String {
    this.append(n)
    this.append(c)
    return this.toString()
}

fun StringBuilder.appendTwoStrings(str1: String, str2: String): String {
    this.append(str1)
    this.append(str2)
    return this.toString()
}

fun buildIntStrings(n: Int, s1: String, s2: String): StringBuilder {
    return StringBuilder(s1).append(n).append(s2)
}

/**
 * Never returns normally: the four values are appended and the text is passed to d_2.N, then a
 * NullPointerException is always thrown, so a call ends that path for the caller.
 */
fun reportAndThrow(n1: Int, s1: String, s2: String, s3: String, sb0: StringBuilder) {
    sb0.append(n1)
    sb0.append(s1)
    sb0.append(s2)
    sb0.append(s3)
    d_2.N(sb0.toString())
    throw NullPointerException()
}

fun concatIntStrings(n: Int, s1: String, s2: String): String {
    return StringBuilder(s1).append(n).append(s2).toString()
}

fun buildThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder(a).append(b).append(c)
}

/**
 * Neither a nor b ends up in the result; they go only to Intrinsics.f, and the returned builder is
 * always new and empty.
 */
fun newCheckedBuilder(a: String, b: String): StringBuilder {
    Intrinsics.f(a, b)
    return StringBuilder()
}

/**
 * Maps 1, 2 and 3 to the three names; any other value, including 0 or a negative one, yields the
 * four-letter text "null" rather than a null reference.
 */
fun bufferOverflowName(value: Int): String {
    return when (value) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }
}
fun joinThree(a: String, b: String, c: String): String {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    return sb.toString()
}

fun joinFour(a: String, b: String, c: String, d: String): String {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
    return sb.toString()
}

fun concatFour(a: String, b: String, c: String, d: String): String {
    return a + b + c + d
}

fun appendIntAndString(builder: StringBuilder, n: Int, suffix: String): String {
    builder.append(n)
    builder.append(suffix)
    return builder.toString()
}


fun concatThree(a: String, b: String, c: String): String {
    // directly join the three inputs
    return a + b + c
}

/**
 * Numbers go between the strings in argument order, so ("w=", 3, ", h=", 4, "") builds "w=3, h=4".
 */
fun buildMixed(a: String, n1: Int, b: String, n2: Int, c: String): StringBuilder {
    return StringBuilder(a).append(n1).append(b).append(n2).append(c)
}

/**
 * u is called last here, whereas drawCurveTo and moveThenCurve call it first, so keep that order
 * in mind when swapping one helper for another.
 */
fun moveAndCurve(path: a_2, mx: Float, my: Float, cx1: Float, cy1: Float) {
    path.C(mx, my)
    path.B(cx1, cy1)
    path.u()
}

/**
 * Appends base first despite the name, so base 2 with "a", "b", "c" adds "2abc"; nothing is
 * returned, and the caller reads the builder.
 */
fun appendThreeStrings(base: Int, a: String, b: String, c: String, sb: StringBuilder) {
    sb.append(base)
    sb.append(a)
    sb.append(b)
    sb.append(c)
}

fun appendStringFloatStringInt(builder: StringBuilder, label: String, value: Float, separator: String, count: Int) {
    builder.append(label)
    builder.append(value)
    builder.append(separator)
    builder.append(count)
}

fun appendLongAndString(num: Long, suffix: String, mutableString: StringBuilder): String {
    mutableString.append(num)
    mutableString.append(suffix)
    return mutableString.toString()
}

/**
 * The string from j.y is fetched between the G and R calls on composer and returned only after R,
 * so the two composer calls always bracket the lookup.
 */
fun formatSized(composer: o_2, i: Int, resId: Int, X: o_2, value: Boolean): String {
    composer.G(i)
    val s = j.y(resId, X)
    composer.R(value)
    return s
}

fun setThreeFlags(composer: o_2, a: Boolean, b: Boolean, c: Boolean) {
    composer.R(a)
    composer.R(b)
    composer.R(c)
}

fun concatStringInt(prefix: String, number: Int): String {
    val sb = StringBuilder(prefix)
    sb.append(number)
    return sb.toString()
}

fun concatIntAndString(number: Int, suffix: String): String {
    return "$number$suffix"
}

fun concatStrings(a: String, b: String): String {
    return a + b
}

fun appendStringAndChar(sb0: StringBuilder, text: String, suffix: Char): String {
    sb0.append(text)
    sb0.append(suffix)
    return sb0.toString()
}

fun drawCurveTo(path: a_2, mx: Float, my: Float, cx1: Float, cy1: Float) {
    path.u()
    path.D(mx, my)
    path.C(cx1, cy1)
}

fun moveThenCurve(path: a_2, mx: Float, my: Float, cx1: Float, cy1: Float) {
    path.u()
    path.D(mx, my)
    path.B(cx1, cy1)
}

/**
 * composer1 is only an alias; w(n) runs before J(n2, gesture) on the same composer.
 */
fun emitComposable(n: Int, composer: Composer, n2: Int, gesture: g_2) {
    val composer1: Composer = composer
    composer1.w(n)
    composer1.J(n2, gesture)
}

/**
 * The modifier is built from mod and padding first and handed with composer to W_2.c before
 * R(flag) runs.
 */
fun applyPaddingModifier(mod: androidx.compose.ui.j, padding: Float, composer: o_2, flag: Boolean) {
    W_2.c(composer, k0_2.d(mod, padding))
    composer.R(flag)
}

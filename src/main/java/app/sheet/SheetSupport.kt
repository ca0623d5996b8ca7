/*
 * Helpers for sheet code: a remembered controller, null-first ordering, float packing and
 * shortcuts that raise or rethrow failures.
 */
@file:JvmName("SheetSupport")
@file:JvmMultifileClass

package app.sheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

const val STATE_FLAG = 0

const val LAYOUT_FLAG = 0

const val ROOT_FLAG = 0

var uiThread: Thread? = null

/**
 * Nulls sort first; the same reference, including two nulls, compares equal without calling
 * compareTo.
 */
fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

@Composable
fun rememberSheetController(sheetState: SheetState): SheetController {
    val scope = rememberCoroutineScope()
    // No remember keys, so later sheetState or scope values are ignored while this call site stays
    // composed.
    return remember { SheetController(sheetState, scope) }
}

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(f: Float, f1: Float): Long {
    val l = f.toRawBits().toLong()
    // The mask stops a negative low word's sign extension from overwriting the high float; 1f and
    // 2f give 0x3F80000040000000.
    val l1 = (f1.toRawBits().toLong() and 0xFFFFFFFFL) or (l shl 32)
    return l1
}

inline fun failState(s: String): Nothing {
    throw IllegalStateException(s)
}

fun toFailure(exception: Throwable): Result<Nothing> {
    return Result.failure(exception)
}

@JvmName("throwOnFailure")
fun throwOnFailure(obj: Result<*>) {
    obj.exceptionOrNull()?.let { throw it }
}

fun failIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun failIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

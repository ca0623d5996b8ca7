/*
 * A no-argument function that creates a new ExerciseClickHandler(0, 0) on every call.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListState as ExerciseClickHandler
import kotlin.jvm.internal.Lambda

public class ScopedLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return ExerciseClickHandler(0, 0)
    }
}

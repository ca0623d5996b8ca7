package lazylayout

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layout.ContentScope

/**
 * This placement callback places nothing. Reuse the single shared instance.
 */
class EmptyPlacementLambda : Lambda<Unit>(1), Function1<ContentScope, Unit> {
    override fun invoke(scope: ContentScope) = Unit

    companion object {
        val instance = EmptyPlacementLambda()
    }
}

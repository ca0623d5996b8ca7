package T1

import androidx.compose.ui.layout.Placeable
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.Lambda

class b_2(
    arity: Int,
    val a: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Mode 0 only checks the cast and returns Unit. Mode 1 returns the value cast to
     * AsyncImagePainter.State. Either cast throws on a non-null value of the wrong type.
     */
    override fun invoke(value: Any?): Any? =
        when (a) {
            0 -> {
                value as Placeable.PlacementScope?
                Unit
            }
            else -> value as AsyncImagePainter.State?
        }

    /**
     * b runs mode 0 and c runs mode 1; both take one argument.
     */
    companion object {
        @JvmField
        val b = b_2(1, 0)

        @JvmField
        val c = b_2(1, 1)
    }
}

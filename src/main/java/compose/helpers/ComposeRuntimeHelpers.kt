package compose.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.ErrorTextColor

/**
 * The runtime calls that lowered composables make by name (changed flags, node values), the
 * 5 dp gap between the words of an answer, and the string builders of the data classes' text.
 */
object ComposeHelpers {

    /** The changed flags a restarted group passes on to its body. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeHelpers.updateChangedFlags(flags)

    /** Sets [value] on the node being built with [setter] when it is new or changed. */
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, value: V, setter: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** Stores the key [hash] in the current slot and sets [value] on the node with [setter]. */
    @JvmStatic
    fun <T> emitComposable(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** A layout node was made under an applier that cannot hold it. */
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    /** [modifier] with its composed parts resolved in the composition of [composer]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /**
     * A 5 dp gap between words; in a crossed-out answer ([isError]) the crossing line runs on
     * through the gap.
     */
    @Composable
    fun Spacer5(isError: Boolean = false) {
        if (!isError) {
            Spacer(Modifier.width(5.dp))
            return
        }
        val lineHeight = with(LocalDensity.current) { 36.sp.toDp() }
        Box(
            Modifier.width(5.dp).height(lineHeight).drawBehind {
                val y = size.height / 2
                drawLine(ErrorTextColor, Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
            }
        )
    }

    /** [builder]'s text followed by [n] and [suffix]. */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, n: Int, suffix: String): String {
        builder.append(n)
        builder.append(suffix)
        return builder.toString()
    }

    /** [builder]'s text followed by [text] and [suffix]. */
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }
}

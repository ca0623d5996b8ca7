package app.util2

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Helpers that the lowered-style screens call by name: remembering a new interaction source,
 * setting a layout node's composite key hash, text of colour values, and scrolling.
 */
object AppUtils {

    /** A new interaction source, stored in the composer's current remember slot. */
    @JvmStatic
    fun rememberHolder(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource = rememberHolder(composer)

    /** [modifier] that runs [onClick] on a tap, its presses reported to [interactionSource]. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, onClick = onClick)

    /** Stores [hash] in the current slot and sets it on the node being built with [setter]. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Appends the colour [value] (as Color prints it), then [label]. */
    @JvmStatic
    fun appendLong(value: Long, label: String, builder: StringBuilder) {
        builder.append(Color(value.toULong()).toString())
        builder.append(label)
    }

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concatLong(value: Long, prefix: String): String = prefix + value

    /** Whether the screen is wider than 600 dp. */
    @Composable
    fun isExpandedWidth(): Boolean = LocalConfiguration.current.screenWidthDp > 600

    @Composable
    fun rememberScrollState(): ScrollState = androidx.compose.foundation.rememberScrollState()

    /** [modifier] scrolling vertically with [state]. */
    @JvmStatic
    fun withScrollState(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

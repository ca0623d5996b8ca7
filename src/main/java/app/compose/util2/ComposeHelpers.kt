package app.compose.util2

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Helpers that the screens call by name: the shared icons, string resources (also for lowered
 * callers that pass their composer), and setting values on the layout node being built.
 */
object ComposeHelpers {

    /** The info icon of the exercise headers. */
    @JvmStatic
    fun getInfoIcon(): ImageVector = Icons.Outlined.Info

    /** The back arrow of the top bars. */
    @JvmStatic
    fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The string [id] of the app's resources. */
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** The string [id], read through the context of the composition of [composer]. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        (composer.consume(LocalContext) as Context).resources.getString(id)

    @Composable
    fun assetString(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** Whether the system is in dark theme. */
    @Composable
    fun isSystemDark(): Boolean = isSystemInDarkTheme()

    /** An empty space as large as [values]. */
    @Composable
    fun PaddingSpacer(values: PaddingValues) {
        Spacer(Modifier.padding(values))
    }

    /** A divider [thickness] dp thick, drawn only when [visible]. */
    @JvmStatic
    @Composable
    fun SpacerDivider(thickness: Float = 1f, visible: Boolean = true) {
        if (visible) androidx.compose.material3.HorizontalDivider(thickness = thickness.dp)
    }

    /** Sets [value] on the node being built with [setter] when it is new or changed. */
    @JvmStatic
    fun <V> update(composer: Composer, value: V, setter: Function2<Any?, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** Stores [hash] in the current slot and sets it on the node being built with [setter]. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** A layout node was made under an applier that cannot hold it. */
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

/** The string [id] of the app's resources. */
@Composable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The dimension [id] of the app's resources. */
@Composable
fun dimensionResource(id: Int): Dp = androidx.compose.ui.res.dimensionResource(id)

/** The back arrow of the top bars. */
fun getArrowBackIcon(): ImageVector = ComposeHelpers.getArrowBackIcon()

/** The style of list item titles. */
@Composable
fun getTitleTextStyle(): TextStyle = MaterialTheme.typography.titleMedium

/** The style of list item body text. */
@Composable
fun getBodyTextStyle(): TextStyle = MaterialTheme.typography.bodyMedium

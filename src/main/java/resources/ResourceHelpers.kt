package resources

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Resources read by the lowered composables through the context of their composition. */
object ResourceHelpers {

    /** The string [id] of the app's resources. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        (composer.consume(LocalContext) as Context).resources.getString(id)

    /** The dimension [id] of the app's resources, in dp. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float {
        val resources = (composer.consume(LocalContext) as Context).resources
        return resources.getDimension(id) / resources.displayMetrics.density
    }
}

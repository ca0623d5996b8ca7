package app.util3

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Effects and launchers that the screens call by name. */
object AppUtils {

    /** Calls [onResume] each time the screen resumes (see effects.OnResumeEffect). */
    @Composable
    fun OnResumeEffect(key: Any?, onResume: () -> Unit) = effects.OnResumeEffect(key, onResume)

    /** A launcher of [contract] whose results go to [onResult], kept across recompositions. */
    @Composable
    fun <I, O> rememberActivityResultLauncher(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
    ): ManagedActivityResultLauncher<I, O> = rememberLauncherForActivityResult(contract, onResult)

    /** A launcher of activities for a result, whose results go to [onResult]. */
    @Composable
    fun rememberActivityResultLauncher(
        onResult: (ActivityResult) -> Unit,
    ): ManagedActivityResultLauncher<android.content.Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)
}

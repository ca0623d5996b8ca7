package app.util3

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.coroutines.ModifierAlignment

/** Effects and launchers that the screens call by name. */
object AppUtils {

    /** The rounded help-outline icon once built (the FAQ button of app.selratro.ScreenContentLambda builds it on first use). */
    @JvmField
    var helpOutline: ImageVector? = null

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

    /**
     * A text field for a word or a short answer: [onValueChange] gets each edit cut to [maxLength]
     * characters (0: no limit); [placeholder] shows while it is empty; text in [color] unless unspecified.
     * Java calls it in lowered form: bits of [defaults] set mean the default of that argument (0 modifier,
     * 2 maxLength, 3 enabled, 4 isError, 5 color, 6 placeholder, 7 alignment, 8 singleLine).
     */
    @JvmStatic
    fun WordInputField(
        modifier: Modifier?, value: String, maxLength: Int, enabled: Boolean, isError: Boolean, color: Long,
        placeholder: String?, alignment: ModifierAlignment?, singleLine: Boolean, onValueChange: (String) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            WordInputFieldContent(
                if (default(0)) Modifier else modifier ?: Modifier, value, if (default(2)) 0 else maxLength,
                default(3) || enabled, !default(4) && isError,
                if (default(5)) Color.Unspecified else Color(color.toULong()), if (default(6)) null else placeholder,
                if (default(7)) null else alignment, default(8) || singleLine, onValueChange,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun WordInputFieldContent(
        modifier: Modifier, value: String, maxLength: Int, enabled: Boolean, isError: Boolean, color: Color,
        placeholder: String?, alignment: ModifierAlignment?, singleLine: Boolean, onValueChange: (String) -> Unit,
    ) {
        Box(modifier, contentAlignment = alignment?.alignment ?: Alignment.TopStart) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
                enabled = enabled,
                isError = isError,
                singleLine = singleLine,
                textStyle = TextStyle(color = color),
                placeholder = placeholder?.let { { Text(it) } },
            )
        }
    }
}

/*
 * Keeps a Compose state in step with the repository's theme flow, replacing each null emission
 * with the given fallback.
 */
package animatedcontent

import androidx.compose.runtime.MutableState

import app.settings.ThemeRepository

class ExerciseStateCollector(private val source: ThemeRepository, private val enabled: Boolean, private val state: MutableState<Boolean?>) {
    suspend operator fun invoke() {
        source.themeMode.collect {
            state.value = it ?: enabled
        }
    }
}

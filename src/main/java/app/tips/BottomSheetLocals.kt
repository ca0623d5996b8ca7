package app.tips

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app-wide bottom sheet of the screen, which its activity provides; reading it with no
 * provider above fails with IllegalStateException.
 */
val LocalBottomSheetData: ProvidableCompositionLocal<GlobalBottomSheetData> =
    staticCompositionLocalOf { throw IllegalStateException("No GlobalBottomSheetData provided") }

/** The same local under the name the exercise choices import it by. */
val LocalGlobalBottomSheetData get() = LocalBottomSheetData

/** The same local under the name the AI exercise's prompts import it by. */
val LocalBottomSheet get() = LocalBottomSheetData

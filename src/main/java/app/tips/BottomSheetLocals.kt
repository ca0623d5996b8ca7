package app.tips

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app-wide bottom sheet of the screen, which its activity provides; reading it with no
 * provider above fails with IllegalStateException. It is [ThemeDefaults.defaults], under which the
 * main and listening activities provide it.
 */
val LocalBottomSheetData: ProvidableCompositionLocal<GlobalBottomSheetData> = ThemeDefaults.defaults

/** The same local under the name the exercise choices import it by. */
val LocalGlobalBottomSheetData get() = LocalBottomSheetData

/** The same local under the name the AI exercise's prompts import it by. */
val LocalBottomSheet get() = LocalBottomSheetData

package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.obletro.core_data.CoreAppData

/** The app's configuration (level, colour, names, contact); the activity provides it. */
val LocalAppConfig: ProvidableCompositionLocal<CoreAppData> =
    staticCompositionLocalOf { error("No CoreAppData provided") }

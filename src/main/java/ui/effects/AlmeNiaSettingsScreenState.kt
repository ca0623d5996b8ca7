package ui.effects

import com.obletro.core.base.ScreenState

/** The destination the use of English (AlmeNia) shell was opened with; null when none was passed. */
data class AlmeNiaSettingsScreenState(val destination: String?) : ScreenState

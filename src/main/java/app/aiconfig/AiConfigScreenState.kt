package app.aiconfig

import app.levels.AiGroup
import com.obletro.core.base.ScreenState

/**
 * In this view model, only displayBubbleInfo changes after the state is first built.
 */
data class AiConfigScreenState(
    val displayBubbleInfo: Boolean,
    val aiGroups: List<AiGroup>,
    val appName: String,
    val isMiniApp: Boolean,
    /** The chosen option's name; empty until one is chosen. */
    val selectionName: String = "",
) : ScreenState {
    val hasSelection: Boolean get() = selectionName.isNotEmpty()
}

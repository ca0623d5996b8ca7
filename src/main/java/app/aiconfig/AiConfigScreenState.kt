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
) : ScreenState

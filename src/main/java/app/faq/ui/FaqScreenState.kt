/*
 * Holds app details for this screen, filled by FaqViewModel from CoreAppData.
 */
package app.faq.ui

import com.obletro.core.base.ScreenState

data class FaqScreenState(
    val appName: String,
    val isMiniApp: Boolean,
    val isAIApp: Boolean,
    val waysOfAssistanceResource: Int,
) : ScreenState

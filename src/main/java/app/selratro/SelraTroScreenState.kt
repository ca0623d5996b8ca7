/*
 * Screen state holding only the current level name, such as b1.
 */
package app.selratro

import com.obletro.core.base.ScreenState

data class SelraTroScreenState(val currentLevel: String):ScreenState

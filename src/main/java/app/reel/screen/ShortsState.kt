/*
 * Immutable reels screen state. currentPagerPage indexes reelItems, ratedExercises only grows as
 * ratings arrive, user is null when signed out, and sheetContent chooses what the bottom sheet
 * shows.
 */
package app.reel.screen

import androidx.compose.ui.graphics.Color
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelItem

data class ShortsState(
    val loading: Boolean,
    val emptyView: EmptyViewData?,
    val reelItems: List<ReelItem>,
    val user: User?,
    val currentPagerPage: Int,
    val colorAccent: Color,
    val appName: String,
    val appLevel: String,
    val ratedExercises: List<ReelExerciseEntity>,
    val sheetContent: AppTheme,
) : ScreenState

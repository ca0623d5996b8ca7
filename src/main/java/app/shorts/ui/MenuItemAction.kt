package app.shorts.ui

import com.obletro.shorts_domain.ReelExerciseEntity

/** What a reel's action column does when its rating star is tapped. */
interface MenuItemAction {
    fun onRateClick(reel: ReelExerciseEntity)
}

/*
 * Holds one activity's tips sheet: a plain title, a description string resource id, and lists of
 * tip and strategy ids.
 */
package app.tips

import androidx.annotation.StringRes

data class TipsAndTricksBottomSheetData(
    val title: String,
    @StringRes val description: Int,
    val pinkTips: List<PinkTip>,
    val strategy: List<Int>,
    val moreStrategy: List<Int>,
)

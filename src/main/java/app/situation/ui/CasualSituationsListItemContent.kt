/*
 * Renders one lazy-list row in one of two modes fixed by the constructor used: a selectable
 * situation row, or caller content framed by a separator composable. The row index reads both
 * items and itemList, so both lists must have an entry at that index.
 */
package app.situation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obletro.casual_situations_domain.CasualSituationEntity

/**
 * Content of one lazy-list row: either a casual situation item, or any item framed by
 * separators (one before the first row and one after every row but the last).
 */
class CasualSituationsListItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val itemList: List<*>,
    private val selectedIndex: Int?,
    private val onItemClick: ((Int) -> Unit)?,
    private val leadingContent: (@Composable () -> Unit)?,
    private val content: (@Composable LazyItemScope.(Int) -> Unit)?
) {

    /**
     * Separator mode: leadingContent is used as the separator, and content draws the row body.
     */
    constructor(
        items: List<*>,
        leadingContent: @Composable () -> Unit,
        content: @Composable LazyItemScope.(Int) -> Unit,
        itemList: List<*>
    ) : this(1, items, itemList, null, null, leadingContent, content)

    /**
     * Situation-row mode: a row is selected only when its index equals selectedIndex, so null
     * selects no row.
     */
    constructor(
        items: List<*>,
        itemList: List<*>,
        selectedIndex: Int?,
        onItemClick: (Int) -> Unit
    ) : this(0, items, itemList, selectedIndex, onItemClick, null, null)

    @Composable
    operator fun invoke(
        lazyListItemScope: LazyItemScope,
        index: Int
    ) {
        if (kind == 0) {
            items[index] as CasualSituationEntity.Item
            // The displayed item comes from itemList, and the click callback passes on only the
            // clicked index.
            SituationItemRow(
                index,
                itemList[index] as CasualSituationEntity.Item,
                selectedIndex == index,
                { clickedIndex, _ -> onItemClick!!(clickedIndex) }
            )
        } else {
            items[index]
            val separator = leadingContent!!

            if (index == 0) {
                separator()
            }

            content!!(lazyListItemScope, index)

            // With three rows in itemList, rows 0 and 1 get a trailing separator and row 2 does
            // not.
            if (index != itemList.size - 1) {
                separator()
            }
        }
    }
}

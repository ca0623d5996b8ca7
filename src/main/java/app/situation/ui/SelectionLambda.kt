package app.situation.ui

import androidx.compose.runtime.MutableState
import com.obletro.casual_situations_domain.CasualSituationEntity

/**
 * The tap of a composed clickable: a situation row's icon hands its index and item to [onClick]
 * (as [SituationItemRow] does); the other form reports the index to [onSelect] and marks
 * [selected], as `app.exercise.SelectCallback` does.
 */
class SelectionLambda private constructor(
    private val index: Int,
    private val onClick: ((Int, CasualSituationEntity.Item) -> Unit)?,
    private val item: CasualSituationEntity.Item?,
    private val selected: MutableState<Boolean>?,
    private val onSelect: ((Int) -> Unit)?,
) : () -> Unit {
    constructor(onClick: (Int, CasualSituationEntity.Item) -> Unit, index: Int, item: CasualSituationEntity.Item) :
        this(index, onClick, item, null, null)

    constructor(index: Int, selected: MutableState<Boolean>, onSelect: (Int) -> Unit) :
        this(index, null, null, selected, onSelect)

    override fun invoke() {
        if (onClick != null && item != null) {
            onClick.invoke(index, item)
        } else {
            onSelect?.invoke(index)
            selected?.value = true
        }
    }
}

package app.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The pick of an item from the list that [SelectionList] shows: the item is stored and handed to
 * [onChange]. [listState] and [selected] are the state the builder was remembered with.
 */
class ScreenContentBuilder(
    @Suppress("unused") private val listState: MutableState<*>,
    private val store: MutableState<Any?>,
    @Suppress("unused") private val selected: Boolean,
    private val onChange: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        store.value = item
        onChange(item)
    }
}

/** Each item of [items] as a row of text; a tap picks it when [enabled] is not false. */
@Composable
fun SelectionList(items: List<*>, multiple: Boolean, enabled: Boolean?, onSelect: (Any?) -> Unit) {
    Column {
        for (item in items) {
            Text(item.toString(), Modifier.clickable(enabled = enabled != false) { onSelect(item) })
        }
    }
}

/** One item of such a list, [text] as a row; a tap hands it on when [clickable] and [enabled] is not false. */
@Composable
fun SelectionItem(text: String, clickable: Boolean, enabled: Boolean?, onClick: () -> Unit) {
    Text(text, if (clickable) Modifier.clickable(enabled = enabled != false, onClick = onClick) else Modifier)
}

/*
 * Shows a row of two tabs for the two tasks and reports a tapped tab's index to onTabSelected.
 */
package app.common

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The two tasks of a two-part exercise as tabs, "Task 1" and "Task 2", underlined in [color]. */
@JvmName("TabRow")
@Composable
fun TaskTabRow(color: Color, selectedTabIndex: Int, onTabSelected: (Int) -> Unit) {
    // selectedTabIndex must be 0 or 1, because the indicator looks up its position among the two
    // tabs.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        contentColor = color,
        indicator = { positions ->
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]), color = color)
        },
    ) {
        for (index in 0..1) {
            // Labels count from one, so index 0 reads "Task 1", and a tap passes the tab's own
            // index back.
            Tab(selected = index == selectedTabIndex, onClick = { onTabSelected(index) }, text = { Text("Task ${index + 1}") })
        }
    }
}

/*
 * Shows a list through ListContent with header, item, auxiliary and footer content, and asks the
 * caller for the next page when the user scrolls near the end. A loadRequested flag keeps
 * onLoadMore to one call per page: it is set when a request is made and cleared when the list size
 * changes. When paging is enabled, a bottom overlay shows the pagination indicator only while no
 * request is pending and isLoading is false.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composable.ComposableContent
import graphics.ColorValue
import graphics.ShapeValues
import app.ui.lazylist.ExerciseClickHandler
import app.ui.lazylist.ListContent

@Composable
fun PagedList(
    listState: ExerciseClickHandler,
    modifier: Modifier,
    list: List<Any>,
    headerContent: ComposableContent,
    auxiliaryContent: ComposableContent,
    footerContent: ComposableContent,
    itemContent: ComposableContent,
    emptyContent: ComposableContent = ComposeLambdaHolder.ComposeLambda,
    isLoading: Boolean,
    indicatorColor: Long,
    onLoadMore: (() -> Unit)?
) {
    // An empty list renders nothing at all and returns before any paging state is created.
    if (list.isEmpty()) {
     return
     }

    var loadRequested by remember { mutableStateOf(false) }
    if(onLoadMore != null){
        // New items arrived, so another page may be requested
        LaunchedEffect(list.size) {
            loadRequested = false
        }
        // Keyed on the Boolean result of isNearEnd, so this effect reruns only when that result
        // flips. The check inside repeats the test against current state and skips the call if a
        // request is already pending.
        LaunchedEffect(isNearEnd(listState, list)) {
            if (isNearEnd(listState, list) && !loadRequested) {
                loadRequested = true
                onLoadMore()
            }
        }
    }
    Box {
        ListContent(
            listState = listState,
            modifier = modifier.background(
                W_2.a.current.p,
                ShapeValues.Plain
            ),
            content = remember(auxiliaryContent, list, emptyContent, headerContent, itemContent, footerContent) {
                PagedList_LambdaArgument1(
                    list,
                    itemContent,
                    auxiliaryContent,
                    emptyContent,
                    headerContent,
                    footerContent,
                    0
                )
            }
        )
        if (onLoadMore != null) {
            val backgroundColor = ColorValue.Backdrop
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        backgroundColor,
                        ShapeValues.Plain
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                ToggleComposables.ToggleVisibility(!loadRequested && !isLoading, 0, 0) {
                    PaginationIndicator(indicatorColor)
                }
            }
        }
    }
}


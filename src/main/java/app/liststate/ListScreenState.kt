package app.liststate

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/** The scroll state of a list screen (`app.components.ItemListScreen`), kept across recompositions. */
@Composable
fun rememberListScreenState(): LazyListState = rememberLazyListState()

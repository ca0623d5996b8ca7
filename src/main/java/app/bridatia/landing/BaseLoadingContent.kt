/*
 * Renders the loading layout as a horizontally padded, vertically scrollable column holding a flow
 * row of placeholder cards from ChipsRowContent. It mirrors the column that ScreenContent builds
 * for loaded topics and uses the same dimension resource for its side padding.
 */
package app.bridatia.landing

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * Placeholder chips shown while loading
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.BaseLoadingContent(isVocabularyApp: Boolean) {
	Column(
		modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165326)).verticalScroll(rememberScrollState()),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		dimensionResource(2131165326)
		FlowRow {
			// Type 0 selects the ten placeholder cards, and any other type would switch to
			// TopicsLoading instead.
			ChipsRowContent(type = 0, isVocabularyApp = isVocabularyApp)
		}
	}
}

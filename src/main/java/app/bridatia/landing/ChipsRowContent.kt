/*
 * Chooses loading placeholders by an integer type: type 0 draws ten empty cards styled for the app
 * kind, and any other type hands off to TopicsLoading. The vocabulary kind uses a light gray
 * AssessmentCard with blank text. Otherwise a shimmering, disabled ActionCard takes 48% of the
 * width, so two of them fit on one FlowRow line.
 */
package app.bridatia.landing

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import app.ui.effects.shimmerEffect
import androidx.compose.ui.unit.dp
import app.ui.components2.AssessmentCard
import app.ui.components2.ActionCard

/**
 * Chips row
 */
@Composable
fun ChipsRowContent(type: Int, isVocabularyApp: Boolean) {
	when(type) {
		0 -> {
			// Ten placeholder cards while the topics load
			repeat(10) {
				if (isVocabularyApp) {
					// Color.LightGray is packed into an ARGB Int and then widened to Long, the
					// form that AssessmentCard's color parameter takes here.
					AssessmentCard(
						color = Color.LightGray.toArgb().toLong(),
						progress = null,
						count = 0,
						category = "",
						totalAssessments = 0,
						icon = Icons.Default.TextFields,
						title = "",
						isLocked = false,
						isCompleted = true,
						onClick = {
								  }
					)
				} else {
					ActionCard(
						modifier = Modifier.fillMaxWidth(0.48f).shimmerEffect(true),
						title = "",
						titleStyle = MaterialTheme.typography.titleMedium,
						text = "",
						textStyle = MaterialTheme.typography.bodySmall,
						buttonStyle = Icons.Default.TextFields,
						colors = SolidColor(Color.LightGray),
						subtitle = "",
						maxLines = null,
						onClick = {
								  },
						enabled = false
					)
				}
			}
		}
		else -> {
			// The bottom padding is 90dp minus the navigation bar inset, so with a 24dp bar it
			// works out to 90 − 24 = 66dp.
			val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
			TopicsLoading(Modifier.fillMaxSize().padding(bottom = 90.dp - bottomInset), isVocabularyApp)
		}
	}
}

/*
 * Acts as a composable function object: a caller invokes it with a Composer and change flags, and
 * it either skips or emits one Row whose click handler uses the held activity and whose tint comes
 * from the held theme repository.
 */
package ai.landing

import androidx.compose.runtime.Composer
import com.obletro.ai.AiActivity
import components.LabelText
import app.coroutines.ModifierHelpers
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.dimensionResource
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Row content with a back arrow and a "Back" label, both tinted with the theme accent.
 * The whole row is clickable and finishes the activity.
 */
class AiTopBar(
    @JvmField val activity: AiActivity,
    @JvmField val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 gives 2 and 3 = 2, so it may skip, while changed 3 gives 3 and always
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            // The lambda captures the activity field, so a tap finishes whichever activity this
            // bar was built with.
            val modifier = ModifierHelpers.clickable(companion) { activity.finish() }
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val backIcon = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
            val themeRepository = colorProvider
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Row(modifier, androidx.compose.foundation.layout.Arrangement.Start, alignment) {
            // The accent color is read from the repository while the Row content composes, so the
            // icon and the label both follow its current value.
            val accentColor = themeRepository.accentColor
            androidx.compose.material3.Icon(imageVector = backIcon, contentDescription = null, modifier = companion.size(18f.dp), tint = accentColor)
            LabelText(
                modifier = companion.padding(start = dimensionResource(2131165308)),
                color = themeRepository.accentColor,
                text = "Back",
            )
            } }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}

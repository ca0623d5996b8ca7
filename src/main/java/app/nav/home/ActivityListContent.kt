/*
 * Renders a course's activities as cards inside a FlowRow. It chooses between full cards and
 * compact cards from a layoutMode that is fixed by which public constructor was used. Each card's
 * label, count and progress are looked up by activity slug in the optional quantities entity. A
 * tap hands the activity back through onActivityClick.
 */
package app.nav.home

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obletro.core.extensions.toColor
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.getActivityPercentage
import com.obletro.listening_domain.entity.getActivityQuantity

/**
 * Contenido de actividades en dos modos:
 *
 * layoutMode = 0 → filtra las actividades "coming soon" y muestra ActivityCard.
 *
 * layoutMode = 1 → muestra todas las actividades con ActivityCardCompact.
 */
class ActivityListContent private constructor(
    private val activities: List<Activity>,
    private val courseName: String,
    private val courseColor: String,
    private val quantities: ListeningActivityQuantitiesEntity?,
    private val onActivityClick: (Activity) -> Unit,
    private val layoutMode: Int,
) {
    /**
     * This is an extension on FlowRowScope, so it can only be called from inside a FlowRow content
     * block. It emits one card per shown activity directly into that row, with no container of its
     * own.
     */
    @Composable
    fun FlowRowScope.Content() {
        // Only the constructors set layoutMode. The first public one gives 0, and the second gives
        // 1; their parameter lists differ only in where quantities sits.
        if (layoutMode == 0) {
            // Filtra coming-soon, muestra ActivityCard
            activities
                .filter { !it.comingSoon }
                .forEach { activity ->
                    val name = activity.name
                    val label = activityQuantityLabel(activity, quantities)
                    // Falls back to 0 when quantities is null or the lookup yields null. The
                    // quantity label then starts with 0 whatever the per-activity factor is.
                    val count = quantities?.getActivityQuantity(activity.slug) ?: 0
                    // The total is activitySlugToIndex (exercises per activity) times count. For example, 5 per activity
                    // and a count of 4 give 20.
                    val quantityLabel =
                        "${activitySlugToIndex(activity.slug) * count} ${stringResource(2131755271)}"
                    // Progress also defaults to 0 without quantities, and showProgress is always
                    // true here, so the card still shows an empty progress indicator.
                    val percentage = quantities?.getActivityPercentage(activity.slug) ?: 0
                    // A width fraction of 0.48 keeps each card just under half of the row's width.
                    ActivityCard(
                        modifier = Modifier.fillMaxWidth(0.48f),
                        name = name,
                        titleStyle = cardTitleStyle(),
                        courseName = courseName,
                        subtitleStyle = cardSubtitleStyle(),
                        icon = cardIcon(),
                        courseColor = courseColor.toColor(),
                        label = label,
                        quantityLabel = quantityLabel,
                        percentage = percentage,
                        onClick = { onActivityClick(activity) },
                        showProgress = true,
                    )
                }
        } else {
            // Muestra todos (no filtra), usa ActivityCardCompact
            activities.forEach { activity ->
                val count = quantities?.getActivityQuantity(activity.slug) ?: 0
                val name = activity.name
                // The label multiplies count by 8, so a count of 3 gives "24 Assessments". The
                // suffix is a literal rather than a string resource, unlike the full-card quantity
                // label.
                val label = count.times(8).toString() + " Assessments"
                val percentage = quantities?.getActivityPercentage(activity.slug) ?: 0
                // Unlike mode 0, there is no coming-soon filter here, so unavailable activities
                // get a compact card too. The card receives both the raw count and the derived
                // label.
                ActivityCardCompact(
                    name = name,
                    courseName = courseName,
                    icon = compactCardIcon(),
                    courseColor = courseColor.toColor(),
                    count = count,
                    label = label,
                    percentage = percentage,
                    onClick = { onActivityClick(activity) },
                )
            }
        }
    }

    /** Modo 0: tarjetas de actividades disponibles. */
    constructor(
        activities: List<Activity>,
        courseName: String,
        courseColor: String,
        quantities: ListeningActivityQuantitiesEntity?,
        onActivityClick: (Activity) -> Unit,
    ) : this(activities, courseName, courseColor, quantities, onActivityClick, layoutMode = 0)

    /** Modo 1: tarjetas compactas de todas las actividades. */
    constructor(
        activities: List<Activity>,
        quantities: ListeningActivityQuantitiesEntity?,
        courseName: String,
        courseColor: String,
        onActivityClick: (Activity) -> Unit,
    ) : this(activities, courseName, courseColor, quantities, onActivityClick, layoutMode = 1)
}

/*
 * Bundles a list of items with a selector. When invoked, it applies one of several fixed updates
 * to the given value, so it fits anywhere a (Any?) -> Any? transform is expected. Most branches
 * copy a screen state with the list as its new content and loading turned off. Two branches
 * instead take an Int index into the list and return a derived value.
 */
package app.ui.common

import app.action.ArcadeChallengeScreenState
import app.compose.util.ListeningLandingScreenState
import app.connectivity.EmptyViewData
import app.exercises.listening.SpeakingActivitiesScreenState
import app.exercises.listening.SpeakingMiniAppsLandingScreenState
import app.reel.screen.ShortsState
import app.stats.ui2.StatsDetailScreenState
import com.obletro.core_domain.arcade.ArcadeQuestionEntity
import com.obletro.core_domain.entity.Course
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.shorts_domain.ReelItem
import com.obletro.stats_domain.StatsEntity
import speaking.SpeakingActivityEntity

// The selector picks which of the bundled updates is applied to the given value.
class ReadingActivitiesStateUpdate(
    private val selector: Int,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    /**
     * A state of the wrong type makes the cast throw ClassCastException. The list casts are
     * unchecked, so a wrong element type fails only later, when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (selector) {
        0 -> (state as ReadingActivitiesScreenState).copy(
            activities = items as List<ReadingCourseActivityEntity>,
            loading = false
        )
        // An empty list produces the error banner data and a non-empty list clears it. The pager
        // returns to page 0 in both cases.
        1 -> (state as ShortsState).copy(
            loading = false,
            emptyView = if (items.isEmpty()) EmptyViewData("Oops! We couldn't fetch the reels!", "Something went wrong. Please try again later.", "Retry") else null,
            reelItems = items as List<ReelItem>,
            currentPagerPage = 0
        )
        2 -> (state as ShortsState).copy(
            reelItems = state.reelItems + items as List<ReelItem>
        )
        // Appends the next chunk of questions and increments the counter. Example: chunk 2 holding
        // 10 questions plus 10 new ones gives chunk 3 with 20 questions.
        3 -> (state as ArcadeChallengeScreenState).let { challengeState ->
            val list = challengeState.questions + items as List<ArcadeQuestionEntity>
            challengeState.copy(isLoading = false, chunk = challengeState.chunk + 1, questions = list)
        }
        // Returns the id of the topic at that index; an index outside the list throws
        // IndexOutOfBoundsException.
        4 -> {
            val index = state as Int
            (items[index] as GrammarTopic).id
        }
        5 -> (state as SpeakingActivitiesScreenState).copy(
            isLoading = false,
            activities = items as List<SpeakingActivityEntity>
        )
        6 -> (state as SpeakingMiniAppsLandingScreenState).copy(
            isLoading = false,
            activities = items as List<SpeakingActivityEntity>
        )
        7 -> (state as StatsDetailScreenState).copy(
            isLoading = false,
            data = items as List<StatsEntity>
        )
        // Returns the index plus the hash code of the item at that index. Example: index 2 and an
        // item whose hash is 40 give 42.
        8 -> {
            val index = state as Int
            index + items[index].hashCode()
        }
        else -> (state as ListeningLandingScreenState).copy(
            isLoading = false,
            data = items as List<Course>,
            courseQuantities = null
        )
    }
}

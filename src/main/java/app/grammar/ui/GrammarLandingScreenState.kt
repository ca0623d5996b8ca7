/*
 * Holds everything the grammar landing screen renders in one immutable snapshot, which the screen
 * composables read to choose between the loading, grid and list layouts.
 */
package app.grammar.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.user_domain.User
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises
import app.connectivity.EmptyViewData

/**
 * A non-null arcadeCallOut switches the screen to the grid layout, and isLoading overrides both
 * layouts.
 */
data class GrammarLandingScreenState(
    val topics: List<GrammarTopic>?,
    val exercises: Map<Long, List<GrammarExercise>>? = null,
    val userTakenExercises: UserGrammarTakenExercises?,
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val user: User?,
    val arcadeCallOut: ArcadeCalloutEntity?,
    val displayBubbleInfo: Boolean,
) : ScreenState

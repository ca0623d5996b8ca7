/*
 * One immutable snapshot of the arcade screen, which loaders replace through copy.
 */
package app.action

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.arcade.ArcadeQuestionEntity
import com.obletro.core_domain.quiz.ArcadeResultEntity

/**
 * chunk is passed to the questions use case, and index feeds the correct-answer count shown.
 */
data class ArcadeChallengeScreenState(val isLoading: Boolean, val emptyView: EmptyViewData?, val chunk: Int, val index: Int, val userBest: Int, val top10MinimumResult: Int?, val finished: Boolean, val arcadeResult: ArcadeResultEntity?, val questions: List<ArcadeQuestionEntity>) : ScreenState {

}

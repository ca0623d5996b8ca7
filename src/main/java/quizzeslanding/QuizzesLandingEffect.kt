package quizzeslanding

import com.obletro.core.base.Effect

/** Effects of the quizzes landing (courses) screen. */
sealed class QuizzesLandingEffect : Effect {
    /** Opens the quizzes of a course; the list reads "course_level" and "course_color". */
    data class NavigateToQuizzesList(val level: String, val color: String) : QuizzesLandingEffect()

    /** Opens sign-in. */
    object NavigateToSignIn : QuizzesLandingEffect()

    /** Opens the arcade. */
    object NavigateToArcade : QuizzesLandingEffect()
}

/*
 * Navigation action carrying the tapped course card's level.
 */
package reading.landing

import com.obletro.core.base.NavigationAction

data class CourseTapped(val courseLevel: String) : QuizActions(), NavigationAction

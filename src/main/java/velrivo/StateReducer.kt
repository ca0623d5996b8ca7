package velrivo

import app.reel.screen.ReelActionHandler
import com.obletro.shorts_domain.ReelExerciseEntity

/** One call picked by kind on [target]. 19: the reel exercise's rating is tapped. */
class StateReducer(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        19 -> (target as ReelActionHandler).onRatingTapped(value as ReelExerciseEntity)
        else -> throw IllegalArgumentException("No reducer $kind")
    }
}

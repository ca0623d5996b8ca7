package app.ui.quiz

import com.obletro.english_cards.challenges.TopicChallengesActivity

class ActivityAccessor(
    private val `receiver`: TopicChallengesActivity,
    private val `index`: Int
) : Function0<Any> {
    /**
     * Index 0 calls e() and 1 calls k(). Any other index falls back to f().
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> receiver.e()
            1 -> receiver.k()
            else -> receiver.f()
        }
    }
}

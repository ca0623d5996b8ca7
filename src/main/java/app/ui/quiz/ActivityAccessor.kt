package app.ui.quiz

import com.obletro.english_cards.challenges.TopicChallengesActivity

class ActivityAccessor(
    private val `receiver`: TopicChallengesActivity,
    private val `index`: Int
) : Function0<Any> {
    /**
     * Index 0 gives the view-model store, 1 the factory; any other index the creation extras.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> receiver.viewModelStore
            1 -> receiver.defaultViewModelProviderFactory
            else -> receiver.defaultViewModelCreationExtras
        }
    }
}

package app.leveltest

import com.obletro.level_test.presentation.LevelTestActivity

// Supplies one of the activity's view model providers, chosen by [kind].
class LevelTestCallback(private val activity: LevelTestActivity, private val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0 or 1 returns the creation extras, so no kind is rejected.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/*
 * Exposes the activity's view model store (variant 0), default factory (variant 1) or default
 * creation extras (any other variant) as a no-argument function.
 */
package app.fluency

import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity

/**
 * Returns one of the activity's values, chosen by [variant].
 */
internal class ActivityAccessor(
    val activity: FluencyTextDetailActivity,
    val variant: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (variant) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
}

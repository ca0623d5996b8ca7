/*
 * Builds a deferred getter for one of the activity's view-model plumbing objects, chosen by index.
 */
package app.payment.ui

import com.obletro.ai.payments.AIAppPaymentActivity

/**
 * Index 0 gives the factory, 1 gives the store, and any other value, negatives included, gives the
 * creation extras.
 */
internal fun activityProvider(activity: AIAppPaymentActivity, index: Int): () -> Any =
    {
        when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

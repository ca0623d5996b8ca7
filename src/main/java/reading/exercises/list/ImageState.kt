package reading.exercises.list

import com.obletro.core.base.Effect

/** What the reading exercises list sends to its screen. */
abstract class ImageState : Effect

object NavigateToSignIn : ImageState()

object NavigateToPayment : ImageState()

object NavigateBack : ImageState()

object RequestReview : ImageState()

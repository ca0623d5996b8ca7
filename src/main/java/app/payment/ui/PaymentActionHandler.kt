package app.payment.ui

import app.aiconfig.GenerateExercise
import app.paymentcallout.AcknowledgeCallOutPayment
import app.paymentplan.AcknowledgePlanPayment
import com.obletro.ai.payments.AIAppPaymentActivity
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.payments.PaymentPlanActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.payments_domain.PaymentType

/**
 * The second String argument is ignored; only type, order id and token reach the view model, and a
 * null token passes through as is.
 */
internal fun paymentActionHandler(
    activity: AIAppPaymentActivity,
): (
    PaymentType,
    String,
    String,
    String?
) -> Unit =
    { paymentType: PaymentType,
        _: String,
        orderId: String,
        purchaseToken: String?
        ->
        activity.viewModel.onEvent(
            AcknowledgeValidPayment(paymentType, orderId, purchaseToken)
        )
    }

/**
 * Same argument handling as paymentActionHandler, but events go to the exercise screen's view
 * model.
 */
internal fun generateAlternativeExerciseHandler(
    activity: AIAppExerciseActivity,
): (
    PaymentType,
    String,
    String,
    String?
) -> Unit =
    { paymentType: PaymentType,
        _: String,
        orderId: String,
        purchaseToken: String?
        ->
        activity.viewModel.onEvent(
            AcknowledgeValidPayment(paymentType, orderId, purchaseToken)
        )
    }

/**
 * Argument order must match GenerateExercise: level, slug, slugName, then the nullable
 * description.
 */
internal fun generateExerciseHandler(
    onGenerate: (GenerateExercise) -> Unit,
): (
    String,
    String,
    String,
    String?
) -> Unit =
    { level: String,
        slug: String,
        slugName: String,
        description: String?
        ->
        onGenerate(GenerateExercise(level, slug, slugName, description))
    }

/**
 * Here the PaymentType is dropped and the product id kept, the reverse of the two handlers above.
 */
internal fun paymentPlanActionHandler(
    activity: PaymentPlanActivity,
): (
    PaymentType,
    String,
    String,
    String?
) -> Unit =
    { _: PaymentType,
        productId: String,
        orderId: String,
        purchaseToken: String?
        ->
        activity.viewModel.onEvent(AcknowledgePlanPayment(productId, orderId, purchaseToken))
    }

/**
 * Same shape as the plan handler, but acknowledges through the call-out view model.
 */
internal fun simpleCallOutPaymentActionHandler(
    activity: PaymentCallOutActivity,
): (
    PaymentType,
    String,
    String,
    String?
) -> Unit =
    { _: PaymentType,
        productId: String,
        orderId: String,
        purchaseToken: String?
        ->
        activity.viewModel.onEvent(AcknowledgeCallOutPayment(productId, orderId, purchaseToken))
    }

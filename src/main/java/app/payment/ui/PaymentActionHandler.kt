/*
 * Turns purchase callbacks, each taking a payment type, two strings and a nullable token, into one
 * view-model action per call. Each factory closes over an activity or callback and returns the
 * lambda that later does the dispatch. The handlers differ in which inputs they keep: the first
 * two keep the type and drop the product string, while the plan and call-out ones drop the type
 * and keep the product id.
 */
package app.payment.ui

import app.aiconfig.GenerateExercise
import app.payments.AcknowledgeValidPayment as AcknowledgeCallOutPayment
import app.paymentplan.AcknowledgeValidPayment as AcknowledgePlanPayment
import com.obletro.ai.payments.AIAppPaymentActivity
import com.obletro.ai.screens.ai_app.AIAppExerciseActivity
import com.obletro.payments.PaymentPlanActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.payments_domain.PaymentType

/**
 * The second String argument is ignored; only type, order id and token reach the view model, and a
 * null token goes on as an empty one.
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
        activity.viewModel.dispatchAction(
            AcknowledgeValidPayment(paymentType, orderId, purchaseToken.orEmpty())
        )
    }

/**
 * Same body as paymentActionHandler, but it dispatches to the exercise activity's view model, and
 * a null token still becomes an empty one.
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
        activity.viewModel.dispatchAction(
            AcknowledgeValidPayment(paymentType, orderId, purchaseToken.orEmpty())
        )
    }

/**
 * All four strings pass through unchanged, so description can reach GenerateExercise as null,
 * unlike the tokens in the other handlers.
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
 * The second string is used as the product id and a null token becomes an empty string.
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
        activity.viewModel.dispatchAction(AcknowledgePlanPayment(productId, orderId, purchaseToken.orEmpty()))
    }

/**
 * Same shape as the plan handler, but it builds the call-out acknowledgement from the other
 * aliased import.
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
        activity.viewModel.dispatchAction(AcknowledgeCallOutPayment(productId, orderId, purchaseToken.orEmpty()))
    }

/*
 * Packs many unrelated one-argument callbacks into one function type. The kind number fixed at
 * construction picks which branch runs, and source is the single value that branch works with.
 * Some branches take a screen state and return a modified copy. Others set a value, launch work or
 * configure navigation and return Unit, hand a list or action to a view model, or format
 * collection and map elements as strings. The class holds no mutable state of its own, so any side
 * effect goes through source or p1.
 */
package app.ui.credits

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavOptionsBuilder
import com.android.billingclient.api.ProductDetails
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.dictionary_domain.DictionaryResponseEntity
import com.obletro.payments.PaymentPlanActivity
import com.obletro.payments.R
import com.obletro.payments.callout.PaymentCallOutActivity
import app.dictionary.ui.DictionaryScreenState
import app.dictionary.ui.DictionaryViewModel
import exercise.screen.ExerciseScreenState
import exercise.screen.OnAnswerTapped
import exerciselist.ExercisesListScreenState
import exercises.UpdateExerciseScore
import app.actions.UpdateExerciseScoreAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation2.DestinationNavigator
import app.payments.NoProductResult
import app.payments.PaymentsViewModel
import app.payments.ProductDetailsFetched
import paymentplan.PaymentPlanProductsFetched
import app.paymentplan.PaymentPlanState
import app.quiz3.QuizAction
import app.quiz3.QuizViewModel
import settings.ui.SettingsScreenState
import settings.ui.SettingsViewModel
import support.CasualSituationItemCard
import app.faq.ui.SupportViewModel

/**
 * Both properties are fixed at construction, so one instance can be invoked any number of times
 * with the same captured value.
 */
class StateUpdater(
    private val source: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind 0, the graphics-layer branch, which is the only one that reads source as a State.
     */
    constructor(source: State<*>) : this(source as Any?, 0)

    // Each kind is a separate callback body; source is the value it captured.
    override fun invoke(p1: Any?): Any? {
        // Every branch casts p1 and source with an unchecked as. A kind paired with the wrong
        // source or argument type therefore throws ClassCastException only when invoked, not when
        // built.
        return when (kind) {
            0 -> {
                val layer = p1 as GraphicsLayerScope
                val c = source as State<*>
                // Reads the State's current value, which must be a Number, and passes it as a
                // Float to e.
                layer.e((c.value as Number).toFloat())
                // The constant is multiplied by the layer's density, so a density of 3 passes 36f
                // to m.
                layer.m(12f * layer.density)
            }

            1 -> {
                // Writes the Int argument into the captured MutableIntState and returns Unit, so
                // callers get no value back.
                val next = p1 as Int
                (source as MutableIntState).intValue = next
                Unit
            }

            2 ->
                with(p1 as ExerciseScreenState) {
                    val a = source as OnAnswerTapped
                    // put stores the answer under its index, replacing any earlier answer at that
                    // index. Because apply returns the same map, the copy and the receiver share
                    // one map instance.
                    val answers = completableExerciseItems.apply {
                        put(a.index, a.answer)
                    }
                    copy(completableExerciseItems = answers)
                }

            3 ->
                with(p1 as ExercisesListScreenState) {
                    val a = source as UpdateExerciseScore
                    // The score is looked up before mapping. A null data list or no item with that
                    // id makes isAlreadyScored false.
                    val scoreForId = data?.firstOrNull { it.id == a.exerciseId }?.score
                    val isAlreadyScored = scoreForId != null

                    // Net change to the count of taken exercises. It is adjusted inside the map
                    // lambda and added once after it.
                    var userTakenExercises = 0

                    val updatedData = data?.map { data ->
                        if (data.id == a.exerciseId) {
                            // A score of -1 clears the exercise's score.
                            val updated = if (a.score == -1f) {
                                // Clearing lowers the count only if a score existed. Clearing a
                                // scored exercise gives -1; clearing an unscored one gives 0.
                                if (isAlreadyScored) {
                                    userTakenExercises--
                                }

                                null
                            } else {
                                // Only a first score raises the count. Rescoring an exercise that
                                // already has a score leaves the delta at 0, so 7 taken stays 7.
                                if (data.score == null) {
                                    userTakenExercises++
                                }

                                a.score
                            }

                            data.copy(score = updated)
                        } else {
                            data
                        }
                    }

                    // A null totalUserTakenExercises stays null. Otherwise a total of 5 with a
                    // delta of 1 becomes 6, and a null data list gives null data and a delta of 0.
                    copy(
                        data = updatedData,
                        totalUserTakenExercises = totalUserTakenExercises?.plus(userTakenExercises)
                    )
                }

            4 -> {
                val c = source as CoroutineScope
                // The suspend function is started in the captured scope. The branch returns Unit
                // at once without waiting for it to finish.
                val fn = p1 as suspend () -> Unit
                c.launch {
                    fn()
                }
                Unit
            }

            // Applies the same clear-or-score rule and count delta as kind 3, but to the
            // exercisesscreen state type with an UpdateExerciseScoreAction. The two bodies are
            // identical, so a rule change made in one is not seen by the other.
            5 ->
                with(p1 as exercisesscreen.ExercisesListScreenState) {
                    val a = source as UpdateExerciseScoreAction
                    val scoreForId = data?.firstOrNull { it.id == a.exerciseId }?.score
                    val isAlreadyScored = scoreForId != null

                    var userTakenExercises = 0

                    val updatedData = data?.map { data ->
                        if (data.id == a.exerciseId) {
                            // A score of -1 clears the exercise's score.
                            val updated = if (a.score == -1f) {
                                if (isAlreadyScored) {
                                    userTakenExercises--
                                }

                                null
                            } else {
                                if (data.score == null) {
                                    userTakenExercises++
                                }

                                a.score
                            }

                            data.copy(score = updated)
                        } else {
                            data
                        }
                    }

                    copy(
                        data = updatedData,
                        totalUserTakenExercises = totalUserTakenExercises?.plus(userTakenExercises)
                    )
                }

            6 ->
                with(p1 as NavOptionsBuilder) {
                    (source as DestinationNavigator).navController.currentBackStackEntry?.destination?.route?.let { route ->
                        popUpTo(route) {
                            inclusive = true
                        }
                    }
                    Unit
                }

            // Avoids endless recursion when a collection or map contains itself.
            7 -> if (p1 === source) "(this Collection)" else p1.toString()
            // Formats one map entry as key=value. A marker replaces a key or value that is the map
            // itself, so an entry of a to 1 yields a=1 and a null key prints as null.
            8 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = source as Map<*, *>
                val key = entry.key.let { if (it === map) "(this Map)" else it.toString() }
                val value = entry.value.let { if (it === map) "(this Map)" else it.toString() }

                "$key=$value"
            }

            9 -> {
                // Only the List type is checked at this cast; element types are erased. The list,
                // even when empty, is wrapped in PaymentPlanProductsFetched and dispatched to the
                // activity's view model.
                val list = p1 as List<ProductDetails>
                (source as PaymentPlanActivity).viewModel.dispatchAction(
                    PaymentPlanProductsFetched(
                        productDetails = list,
                    ),
                )
            }

            10 ->
                with(p1 as PaymentPlanState) {
                    val a = source as PaymentPlanProductsFetched
                    // An empty list gives null productDetails, a paymentResult of
                    // NoProductResult.STARTED and fetchingProductsFailed true. A non-empty list
                    // keeps the list, sets paymentResult to null and leaves the flag false.
                    copy(
                        productDetails = a.productDetails.takeIf { it.isNotEmpty() },
                        paymentResult = NoProductResult.STARTED.takeIf { a.productDetails.isEmpty() },
                        fetchingProductsFailed = a.productDetails.isEmpty(),
                    )
                }


            11 -> {
                // Same hand-off as kind 9, except the list goes to the call-out activity's view
                // model as ProductDetailsFetched.
                val details = p1 as List<ProductDetails>
                (source as PaymentCallOutActivity).viewModel.dispatchAction(
                    ProductDetailsFetched(
                        productDetails = details,
                    ),
                )
            }

            12 -> {
                val error = p1 as AppDataError
                (source as PaymentsViewModel).reduceState {
                    with(this) {
                        copy(
                            loading = false,
                            error = when (error) {
                                AppDataError.NetworkCommunicationError.ConnectionError -> R.string.networkCommunicationError
                                AppDataError.NetworkCommunicationError.NetworkResponseError -> R.string.networkResponseError
                                AppDataError.DatabaseTransactionError -> R.string.databaseTransactionError
                                AppDataError.DiskReadWriteError -> R.string.diskReadWriteError
                            },
                            data = null,
                            loader = null,
                        )
                    }
                }
            }

            // p1 is ignored. Every call dispatches the same CollectorListener action to the
            // support view model.
            13 -> {
                (source as SupportViewModel).dispatchAction(CasualSituationItemCard.CollectorListener)
            }

            14 ->
                with(p1 as DictionaryScreenState) {
                    // The flag is read from the view model's current state, not from the receiver,
                    // and its negation goes into a copy of the receiver. The local name shadows
                    // the source property.
                    val source = (source as DictionaryViewModel).currentScreenState

                    copy(displayBubbleInfo = !source.displayBubbleInfo)
                }

            15 ->
                with(p1 as DictionaryScreenState) {
                    copy(
                        result = source as DictionaryResponseEntity,
                        loading = false,
                        emptyView = null,
                    )
                }

            16 ->
                with(p1 as SettingsScreenState) {
                    val viewModel = source as SettingsViewModel
                    // Builds on the view model's current state, not on the receiver.
                    val source = viewModel.stateFlow.value
                    val getUserProfileUS = viewModel.getUserProfileUS
                    // getUserProfileUS is invoked as a function value on every call, so the user
                    // is fetched again each time this branch runs.
                    val user = getUserProfileUS()
                    source.copy(user = user)
                }

            else -> {
                // Every kind outside 0 to 16, negatives included, lands here. p1 must be a
                // QuizAction, and it is dispatched unchanged to the quiz view model.
                val action = p1 as QuizAction
                (source as QuizViewModel).dispatchAction(action)
            }
        }
    }
}

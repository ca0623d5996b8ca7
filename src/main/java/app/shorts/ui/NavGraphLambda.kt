/*
 * A single function object serves as three unrelated callbacks, chosen by variant. Each branch
 * reads captured differently: as a callback, a NavHostController or a payment option. Each also
 * reads flag differently: as a keep-spaces switch, a show-extras switch or a visibility value.
 * Callers must pair each variant with the argument and captured types its branch casts to, or the
 * cast throws ClassCastException when invoked. Variants 0 and 1 return Unit, and the last variant
 * returns a new state.
 */
package app.shorts.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import brirarel.BriraRelDetailScreen
import brirarel.BriraRelScreens
import graphs.addExamSimulatorDestinations
import graphs.addSharedDestinations
import java.util.Locale
import listening.ListeningDetailScreen
import listening.ListeningScreens
import navcontent.NavContents
import payment.PaymentCallOutOption
import app.payments.PaymentCallOutScreenState
import quizzes.QuizzesScreens
import reading.ReadingScreens
import routing.addScreen
import uoe.UoeDetailScreen
import uoe.UoeScreens

/*
 * variant 0: normalizes typed text and forwards it upper-cased,
 * variant 1: builds the navigation graphs,
 * otherwise: updates the screen state.
 */
class NavGraphLambda(
    @JvmField val variant: Int,
    @JvmField val captured: Any?,
    @JvmField val flag: Boolean
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // With flag false, surrounding whitespace and every inner space are removed, so "
                // ab c " becomes "ABC". With flag true, only upper-casing applies, giving " AB C
                // ".
                var text = argument as String
                if (!flag) {
                    text = text.trim().replace(" ", "")
                }
                (captured as (String) -> Any?).invoke(text.uppercase(Locale.ROOT))
                // Unit is returned whatever the forwarded callback produced.
                return Unit
            }
            1 -> {
                val builder = argument as NavGraphBuilder
                val showExtras = flag
                // Each section is a nested graph that is entered through its root route and opens
                // at its startDestination string.
                builder.navigation(startDestination = "uoe_main", route = "uoe_root") {
                    b(UoeScreens.graph.route())
                    addScreen(UoeScreens.main, content = NavContents.uoeMain)
                    addScreen(UoeDetailScreen(), content = NavContents.uoeDetail)
                }
                builder.navigation(startDestination = "reading_main", route = "reading_root") {
                    b(ReadingScreens.graph.route())
                    addScreen(ReadingScreens.main, content = NavContents.readingMain)
                    addScreen(ReadingScreens.exercise, content = NavContents.readingExercise)
                    // The reading detail screen is registered only when flag is set.
                    if (showExtras) {
                        addScreen(UoeDetailScreen(), content = NavContents.readingDetail)
                    }
                }
                builder.navigation(startDestination = "listening_main", route = "listening_root") {
                    b(ListeningScreens.graph.route())
                    addScreen(ListeningScreens.main, content = NavContents.listeningMain)
                    addScreen(ListeningDetailScreen(), content = NavContents.listeningDetail)
                }
                builder.navigation(startDestination = "quizzes_main", route = "quizzes_root") {
                    b(QuizzesScreens.graph.route())
                    addScreen(QuizzesScreens.main, content = NavContents.quizzesMain)
                }
                // Shared destinations are added after the four section graphs and receive the same
                // flag.
                builder.addSharedDestinations(showExtras)
                // captured is cast to NavHostController only inside this block, so with flag false
                // this variant never reads captured.
                if (showExtras) {
                    builder.navigation(startDestination = "exam_simulator_main", route = "exam_simulator_root") {
                        b(BriraRelScreens.graph.route())
                        addScreen(BriraRelScreens.main, content = NavContents.briraRelMain)
                        addScreen(BriraRelDetailScreen(-1), content = NavContents.briraRelDetail)
                    }
                    builder.addExamSimulatorDestinations(captured as NavHostController)
                }
                return Unit
            }
            else -> {
                val state = argument as PaymentCallOutScreenState
                val option = captured as PaymentCallOutOption
                // copy leaves every other field of the given state as it was. It clears loading,
                // error and success, takes visibility from flag and records the captured option as
                // selected.
                return state.copy(
                    isLoading = false,
                    isError = false,
                    isVisible = flag,
                    isSuccess = false,
                    selectedOption = option
                )
            }
        }
    }
}

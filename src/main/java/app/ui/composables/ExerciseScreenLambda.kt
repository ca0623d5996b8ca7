/*
 * Draws one exam-simulation correction screen through a Compose composer, choosing one of three
 * layouts by the variant field. Each branch emits a layout node and renders
 * CorrectionScreens.TimerCorrectionContent with a branch-specific content object built from the
 * constructor fields. Only while visibleState holds true does it also add a TopicSurface, whose
 * content is a second object built from the same fields. The branches differ in which content
 * classes and variant numbers they construct, and only the last branch adds ShowQuestionPrompt.
 * visibleState is read on every call and expandedState is handed on to the content objects, so
 * both are shared with whoever created this object.
 */
package app.ui.composables

import androidx.compose.material3.O1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.C_2
import app.settings.ThemeRepository
import app.sheet.SheetController
import app.sheet.TopicSurface
import app.ui.components2.ShowQuestionPrompt
import brirarel.ui.ExamSimulationScreenState
import t.s0_2

/**
 * Holds the values the branches pass on to their content objects; variant 0 and 1 pick the first
 * two branches and any other value picks the last.
 */
class ExerciseScreenLambda(
    val uiState: ExamSimulationScreenState,
    val owner: C_2,
    val navigator: s0_2,
    val onNavigate: Function1<Any?, Unit>,
    val snackbarHostState: O1_2,
    val exercise: SheetController,
    val viewModel: ThemeRepository,
    val expandedState: MutableState<Boolean>,
    val visibleState: MutableState<*>,
    val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Fixes variant at 2, which lands in the else branch, and takes exercise before
     * snackbarHostState, the reverse of the primary order, so callers of this form must pass them
     * in this order.
     */
    constructor(
        uiState: ExamSimulationScreenState,
        owner: C_2,
        navigator: s0_2,
        onNavigate: Function1<Any?, Unit>,
        exercise: SheetController,
        snackbarHostState: O1_2,
        viewModel: ThemeRepository,
        expandedState: MutableState<Boolean>,
        visibleState: MutableState<*>,
    ) : this(uiState, owner, navigator, onNavigate, snackbarHostState, exercise, viewModel, expandedState, visibleState, 2)

    /**
     * p1 is the composer for this call and p2 an integer flags value of which only the low two
     * bits are tested.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (variant) {
            0 -> {
                // When p2's low two bits equal 2 and composer.y() returns true, only composer.e()
                // runs and the branch emits nothing; p2 = 6 (binary 110) meets the bit test, while
                // p2 = 3 does not.
                if ((p2 and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    // Box layout node hosting the correction content
                    val modifierCompanion = androidx.compose.ui.j.a
                    val policy: MeasurePolicy =
                        androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.a, false)
                    // The hash and the local map are read here because the node steps below pass
                    // them on.
                    val compoundKeyHash = composer.z()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val modifier: Modifier = d0.d_2.d(composer, modifierCompanion)
                    val constructor = C0.i_2.b
                    // Everything after this needs composer.E() to be non-null; on null, Q.d_2.A()
                    // runs first and then a NullPointerException ends the call.
                    if (composer.E() == null) {
                        Q.d_2.A()
                        throw NullPointerException()
                    }
                    composer.x()
                    // C0.i_2.b is passed to composer.H only when composer.n() is true; otherwise
                    // composer.p() runs and no constructor is supplied.
                    if (composer.n()) {
                        composer.H(constructor)
                    } else {
                        composer.p()
                    }
                    // The measure policy, the local map and the modifier are each handed to
                    // Q.d_2.K with their own C0.i_2 field, in this order, with the key-hash step
                    // between the second and third.
                    Q.d_2.K(composer, policy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompositeKeyHash = C0.i_2.g
                    // The key-hash call runs when composer.n() is true or composer.g() differs
                    // from the hash read earlier, so an unchanged hash skips it.
                    if (composer.n() || composer.g() != compoundKeyHash) {
                        J.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.K(composer, modifier, C0.i_2.d)
                    // The content for TimerCorrectionContent is ExerciseContentLambda variant 4,
                    // wrapped by Y.f.b under its own integer key.
                    val lambda = Y.f.b(
                        273875711,
                        ExerciseContentLambda(uiState, navigator, exercise, viewModel, expandedState, onNavigate, 4),
                        composer
                    )
                    CorrectionScreens.TimerCorrectionContent(uiState, owner, navigator, onNavigate, lambda, composer, 24576)
                    // composer.G runs before the visibleState check and composer.v() after it
                    // whichever way the check goes, so edits inside must keep both calls.
                    composer.G(-470347091)
                    // visibleState must hold a Boolean; any other value makes this cast throw
                    // ClassCastException.
                    if (visibleState.value as Boolean) {
                        val content2 = Y.f.b(
                            1849432997,
                            ExerciseContentLambda(viewModel, uiState, exercise, navigator, expandedState, onNavigate, 5),
                            composer
                        )
                        // The sheet content is ExerciseContentLambda variant 5, built with
                        // viewModel first, unlike the variant 4 content above.
                        TopicSurface(snackbarHostState, exercise, 0.0f, false, null, null, content2, composer, 1572928, 60)
                    }
                    composer.v()
                    composer.D()
                }
            }
            // Same node steps as variant 0, but the main content is ExerciseContentLambda variant
            // 6, which takes navigator before exercise, and the sheet uses variant 7.
            1 -> {
                if ((p2 and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    // Box layout node hosting the correction content
                    val modifierCompanion = androidx.compose.ui.j.a
                    val policy: MeasurePolicy =
                        androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.a, false)
                    val compoundKeyHash = composer.z()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val modifier: Modifier = d0.d_2.d(composer, modifierCompanion)
                    val constructor = C0.i_2.b
                    if (composer.E() == null) {
                        Q.d_2.A()
                        throw NullPointerException()
                    }
                    composer.x()
                    if (composer.n()) {
                        composer.H(constructor)
                    } else {
                        composer.p()
                    }
                    Q.d_2.K(composer, policy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompositeKeyHash = C0.i_2.g
                    if (composer.n() || composer.g() != compoundKeyHash) {
                        J.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.K(composer, modifier, C0.i_2.d)
                    val lambda = Y.f.b(
                        -637583380,
                        ExerciseContentLambda(viewModel, uiState, navigator, exercise, expandedState, onNavigate, 6),
                        composer
                    )
                    CorrectionScreens.TimerCorrectionContent(uiState, owner, navigator, onNavigate, lambda, composer, 24576)
                    composer.G(53865652)
                    if (visibleState.value as Boolean) {
                        val content2 = Y.f.b(
                            -844082542,
                            ExerciseContentLambda(viewModel, uiState, exercise, navigator, expandedState, onNavigate, 7),
                            composer
                        )
                        TopicSurface(snackbarHostState, exercise, 0.0f, false, null, null, content2, composer, 1572928, 60)
                    }
                    composer.v()
                    composer.D()
                }
            }
            else -> {
                // Reached for any variant other than 0 or 1, including the 2 set by the secondary
                // constructor.
                if ((p2 and 3) == 2 && composer.y()) {
                    composer.e()
                } else {
                    // Box layout node hosting the correction content
                    val modifierCompanion = androidx.compose.ui.j.a
                    val policy: MeasurePolicy =
                        androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.a, false)
                    val compoundKeyHash = composer.z()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val modifier: Modifier = d0.d_2.d(composer, modifierCompanion)
                    val constructor = C0.i_2.b
                    if (composer.E() == null) {
                        Q.d_2.A()
                        throw NullPointerException()
                    }
                    composer.x()
                    if (composer.n()) {
                        composer.H(constructor)
                    } else {
                        composer.p()
                    }
                    Q.d_2.K(composer, policy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompositeKeyHash = C0.i_2.g
                    if (composer.n() || composer.g() != compoundKeyHash) {
                        J.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.K(composer, modifier, C0.i_2.d)
                    // The content here is ExerciseFooterLambda variant 1, which does not receive
                    // exercise; exercise goes instead to ShowQuestionPrompt, emitted after
                    // TimerCorrectionContent.
                    val lambda = Y.f.b(
                        -960662867,
                        ExerciseFooterLambda(viewModel, uiState, expandedState, navigator, onNavigate, 1),
                        composer
                    )
                    CorrectionScreens.TimerCorrectionContent(uiState, owner, navigator, onNavigate, lambda, composer, 24576)
                    ShowQuestionPrompt(exercise, null, null, composer, 8, 6)
                    composer.G(1415482191)
                    if (visibleState.value as Boolean) {
                        // The sheet content is ReadingCorrectionSheetContent rather than an
                        // ExerciseContentLambda variant.
                        val content2 = Y.f.b(
                            1227797703,
                            ReadingCorrectionSheetContent(viewModel, uiState, exercise, navigator, expandedState, onNavigate),
                            composer
                        )
                        TopicSurface(snackbarHostState, exercise, 0.0f, false, null, null, content2, composer, 1572928, 60)
                    }
                    composer.v()
                    composer.D()
                }
            }
        }
    }
}

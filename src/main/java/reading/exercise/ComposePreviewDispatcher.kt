// CombinedContext is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reading.exercise

import androidx.compose.runtime.Composer
import app.compose.util.ComposeHelpers
import app.dictionary.ui.EmptyState
import app.exercise.list.DoneButton
import app.exercise.list.ExerciseListLoadingIndicator
import app.faq.ui.NeedHelpSection
import app.guide.HowItWorks
import app.listening.ui.ExerciseDetailBackground
import app.pager.renderPlaceholder
import app.payment.ui.PaymentSuccessContent
import app.shorts.ui.ShareButton
import app.shorts.ui.UnlimitedBadge
import app.ui.components2.Separator
import app.ui.content.TopicsPreview
import app.ui.loading.LoadingIndicator
import app.ui.quiz.RatingPreview
import app.ui.scaffold.ScreenScaffold
import grammar.exercise.ui.ExerciseLoadingPlaceholder
import topics.ui.LoadingPreview
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Runs the body of one of several preview, no-op and coroutine context lambdas, chosen by kind.
class ComposePreviewDispatcher(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The leading Int argument is ignored; kind picks the lambda body.
    public constructor(unused: Int, kind: Int) : this(kind)

    /**
     * For composable kinds p1 must be the Composer and p2 is ignored. Each call passes the changed
     * flags first and the composer second, the argument order these functions take here. Only
     * kinds 0x15 and 0x16 read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 2, 3, 4, 7, 0xC and 0x11 return Unit without reading either argument, so they act
        // as no-ops. Any kind above 0x18, or negative, falls to LoadingPreview.
        return when (kind) {
            0x0 -> {
                val composer: Composer = p1 as Composer
                return LoadingContent(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x1 -> {
                val composer: Composer = p1 as Composer
                return PaymentSuccessContent(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x2 -> Unit
            0x3 -> Unit
            0x4 -> Unit
            0x5 -> {
                val composer: Composer = p1 as Composer
                return LoadingIndicator(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x6 -> {
                val composer: Composer = p1 as Composer
                return ScreenScaffold(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x7 -> Unit
            0x8 -> {
                val composer: Composer = p1 as Composer
                return ShareButton(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x9 -> {
                val composer: Composer = p1 as Composer
                return UnlimitedBadge(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0xA -> {
                val composer: Composer = p1 as Composer
                return ExerciseLoadingPlaceholder(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0xB -> {
                val composer: Composer = p1 as Composer
                return renderPlaceholder(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0xC -> Unit
            0xD -> {
                val composer: Composer = p1 as Composer
                return Separator(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0xE -> {
                val composer: Composer = p1 as Composer
                return ExerciseDetailBackground(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0xF -> {
                val composer: Composer = p1 as Composer
                return DoneButton(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x10 -> {
                val composer: Composer = p1 as Composer
                return ExerciseListLoadingIndicator(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x11 -> Unit
            0x12 -> {
                val composer: Composer = p1 as Composer
                return HowItWorks(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x13 -> {
                val composer: Composer = p1 as Composer
                return NeedHelpSection(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x14 -> {
                val composer: Composer = p1 as Composer
                return EmptyState(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x15 -> {
                // Kind 0x15 is a fold step that renders context elements as one comma-separated
                // string. Folding from "" over elements A and B gives "" then "A" then "A, B".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            // Kind 0x16 is a fold step that adds element to the accumulated context. Removing the
            // element's key first means a new element replaces any existing one with the same key
            // rather than duplicating it.
            0x16 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                // When nothing else remains, the element itself is the result, with no combined
                // wrapper.
                if (removed === EmptyCoroutineContext) {
                    return element
                }
                // If an interceptor is present it is kept as the outermost, last element. For
                // example, acc [Job, Dispatcher] plus element Name gives left Job and the result
                // Combined(Combined(Job, Name), Dispatcher).
                val interceptor = removed[ContinuationInterceptor]
                return if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // When the interceptor was the only remaining element, the result is just the
                    // element followed by the interceptor.
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
            0x17 -> {
                val composer: Composer = p1 as Composer
                return TopicsPreview(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            0x18 -> {
                val composer: Composer = p1 as Composer
                return RatingPreview(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
            else -> {
                // Reached by every kind without its own branch, so an unexpected kind renders
                // LoadingPreview.
                val composer: Composer = p1 as Composer
                return LoadingPreview(ComposeHelpers.updateChangedFlags(0x1), composer)
            }
        }
    }
}

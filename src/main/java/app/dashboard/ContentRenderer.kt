/*
 * Bundles many Compose bodies into one three-argument function: invoke takes a receiver or padding
 * value, a Composer and an int of flags, and a switch on kind picks which body runs with the three
 * values stored at construction. Kinds 0, 2, 6, 11 and 13 extend a Modifier with a click handler.
 * Kinds 1, 4, 5, 7, 8, 15 and 16 each choose between a loading view, a connectivity banner with
 * retry, and a data view for one screen state. Kind 3 lays out a fill-in-the-blank exercise, 9 a
 * sticky header, 10 one face of a flipping card, 12 a bottom sheet and 14 course cards; any other
 * kind draws a quiz check or cross icon. state, callback and extra are untyped, so each branch
 * casts them and fails at the cast if the instance was built for another kind; the secondary
 * constructors place their arguments in the slots their kind reads.
 */
package app.dashboard

import app.exercise.ui2.RenvaTorScreenState
import app.renvator.CallbackLambdas
import app.bottomsheet.BottomSheetCallbacks
import app.cardflip.FlipLambdas
import app.clickactions.ClickTarget
import app.completion.CompletionLambdas
import app.connectivity.ConnectivityBannerKt
import app.connectivity.EmptyViewData
import app.bridatia.landing.BridaTiaLandingScreenState
import app.bridatia.landing.TopicsScreens
import app.flip.RotationAxis
import app.header.HeaderLambdas
import app.levels.LevelColors
import app.listeningactions.ListeningLambdas
import app.listeningcourses.CourseClickLambdas
import app.compose.util.ListeningCourseComponents
import app.compose.util.ListeningLandingScreenState
import app.evnonix.actions.AlmeNiaLambdas
import app.evnonix.ui.EvnoNixScreenKt
import app.evnonix.ui.AlmeNiaScreenState
import app.practice.HeaderContentLambdas
import app.exercises.listening.ListeningSectionKt
import app.exercises.listening.ListeningState
import app.exercises.listening.SpeakingMiniAppsLandingScreenState
import app.exercises.listening.SpeakingScreens
import app.practiceactions.PracticeLambdas
import app.readingactions.ReadingLambdas
import app.tips.GlobalBottomSheetContents
import app.tips.GlobalBottomSheetData
import app.ui.common.ReadingActivitiesScreenKt
import app.ui.common.ReadingActivitiesScreenState
import app.ui.components2.CompletionTextFields
import app.ui.components.CourseCards
import app.ui.components.StickyHeaders
import app.ui.components.WordTexts
import app.ui.modifiers.ModifierExtensions
import app.ui.theme.AppColors
import app.ui.theme.HeaderStyle
import app.ui.widgets.CourseIcons
import app.ui.widgets.Separators
import reading.landing.ReadingLandingComposables
import reading.landing.ReadingLandingState
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.core.extensions.extractTrailingPunctuation
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import com.obletro.listening_domain.entity.getPercentageForCourse
import com.obletro.listening_domain.entity.getTotalForCourse
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import java.util.ArrayList
import java.util.Locale
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

/**
 * Several composable bodies merged into one [Function3]; [kind] selects which one runs.
 */
class ContentRenderer(
    private val state: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores scope as state, target as callback and text as extra with kind 2, which is the order
     * branch 2 of invoke casts them back in; swapping them here would make those casts fail.
     */
    constructor(target: ClickTarget, scope: O7.e_2, text: String) : this(scope, target, text, 2)

    /**
     * Selects kind 10: rotation becomes state and is read as a number on every call, front becomes
     * callback and is shown while that number is at most 90, and back becomes extra and is shown
     * above 90.
     */
    constructor(rotation: State<*>, front: Y.a_2, back: Y.a_2) : this(rotation, front, back, 10) {
        RotationAxis.AxisY
    }

    /**
     * Kind 6 with the two states placed in swapped slots: secondaryState lands in callback and
     * primaryState in extra, and branch 6 reads them back from those same slots before passing
     * them on as (onClick, primaryState, secondaryState).
     */
    constructor(onClick: Function0<*>, primaryState: MutableState<*>, secondaryState: MutableState<*>) :
        this(onClick, secondaryState, primaryState, 6)

    /**
     * Kind 15 body, kept as its own method: shows one of three views for a
     * ListeningLandingScreenState, tested in the order isLoading, then error, then data, so a
     * state that is loading and also carries an error still shows the loading view.
     */
    private fun renderListeningContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        // A bit is added only when neither bit of 6 is already set: 4 when F(values) returns true,
        // 2 otherwise, so flags 0 with F false become 2, while flags a caller already gave with
        // bit 2 or 4 set are kept.
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.F(values)) 4 else 2
        }
        // Worked case: flags 16 plus the 2 added above give 18, and 18 and 0x13 is 18, so the body
        // is swapped for e() only if y() also returns true; flags 2 give 2 and 0x13 = 2, so the
        // body runs.
        if ((intValue and 0x13) == 18 && composer.y()) {
            composer.e()
        } else {
            // This cast requires the instance to have been built with a
            // ListeningLandingScreenState in state; any other value fails here before anything is
            // drawn.
            val listeningState = state as ListeningLandingScreenState
            if (listeningState.isLoading) {
                composer.G(743212701)
                // The loading view gets only the bits of intValue under 0xe, since values is its
                // first argument: flags 6 pass 6, flags 18 pass 2.
                ListeningCourseComponents.ListeningCourseScreenLoading(values, composer, intValue and 0xe)
                composer.v()
            } else if (listeningState.error != null) {
                composer.G(743292805)
                composer.G(1963644889)
                // The retry lambda wraps the callback in ListeningLambdas(22, ...); a new one is
                // made and passed to w only when F(listeningCallback) returns true or g() returns
                // Composer.Empty, otherwise the value from g() is used again, so an unchanged
                // callback keeps the same onRetry across calls.
                val listeningCallback = callback as Function1<*, *>
                val changed = composer.F(listeningCallback)
                var remembered = composer.g()
                if (changed || remembered === Composer.Empty) {
                    remembered = ListeningLambdas(22, listeningCallback)
                    composer.w(remembered)
                }
                val onRetry = remembered as Function0<*>
                composer.v()
                // values is the second banner argument, so its bits of intValue are shifted by 3
                // and masked with 0x70: intValue 6 gives 48, which is then ORed with
                // EmptyViewData.$stable.
                val flags = ((intValue shl 3) and 0x70) or EmptyViewData.`$stable`
                ConnectivityBannerKt.ConnectivityBanner(listeningState.error, values, onRetry, null, composer, flags, 8)
                composer.v()
            } else {
                composer.G(743563466)
                // courses is force-unwrapped: when neither isLoading nor error is set, a null
                // courses throws instead of drawing an empty screen.
                val courses = listeningState.courses!!
                val user = listeningState.user
                // A missing user gives a null level, which is handed to the data view as is.
                val studentLevel = user?.level
                // The shift of 15 is three times the zero-based position of values (sixth
                // argument, index 5) in the data call, the same pattern as shl 3 for the banner
                // and no shift for the loading call; e.g. intValue 4 gives 4 shl 15 = 0x20000,
                // kept by the 0x70000 mask. Moving values in the argument list means changing
                // shift and mask together.
                val flags = (ListeningCourseQuantitiesEntity.`$stable` shl 3) or ((intValue shl 15) and 0x70000)
                ListeningCourseComponents.ListeningCourseScreenData(
                    courses,
                    listeningState.quantities,
                    listeningState.hasSubscription,
                    extra as t.s0_2,
                    studentLevel,
                    values,
                    callback as Function1<*, *>,
                    composer,
                    flags
                )
                composer.v()
            }
        }
        return Unit
    }

    /**
     * Kind 16 body: the same loading, error, data order as renderListeningContent, but for an
     * AlmeNiaScreenState, with the retry built from AlmeNiaLambdas(5, ...) and the data view also
     * given userCourseQuantities and hasSubscription.
     */
    private fun renderAlmeNiaContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.F(values)) 4 else 2
        }
        if ((intValue and 0x13) == 18 && composer.y()) {
            composer.e()
        } else {
            val almeNiaState = state as AlmeNiaScreenState
            if (almeNiaState.isLoading) {
                composer.G(-1663024626)
                EvnoNixScreenKt.EvnoNixScreenLoading(values, composer, intValue and 0xe)
                composer.v()
            } else if (almeNiaState.error != null) {
                composer.G(-1662941763)
                composer.G(-330732895)
                // The retry lambda follows the same rule as in kind 15: rebuilt and passed to w
                // only when F(almeNiaCallback) returns true or g() returns Composer.Empty.
                val almeNiaCallback = callback as Function1<*, *>
                val changed = composer.F(almeNiaCallback)
                var remembered = composer.g()
                if (changed || remembered === Composer.Empty) {
                    remembered = AlmeNiaLambdas(5, almeNiaCallback)
                    composer.w(remembered)
                }
                val onRetry = remembered as Function0<*>
                composer.v()
                // Same banner flags as kind 15 with the OR operands in the other order, which
                // yields the same value.
                val flags = EmptyViewData.`$stable` or ((intValue shl 3) and 0x70)
                ConnectivityBannerKt.ConnectivityBanner(almeNiaState.error, values, onRetry, null, composer, flags, 8)
                composer.v()
            } else {
                composer.G(-1662673644)
                // courses must be non-null once loading and error are both clear, or the
                // force-unwrap throws.
                val courses = almeNiaState.courses!!
                val user = almeNiaState.user
                val studentLevel = user?.level
                // values is the seventh argument of EvnoNixScreenData (index 6), hence shl 18 with
                // mask 0x380000; the two $stable values fill the slots of the second and third
                // arguments, and intValue 2 adds 2 shl 18 = 0x80000.
                val flags = (AlmeNiaQuantities.`$stable` shl 3) or (UserCourseQuantities.`$stable` shl 6) or
                    ((intValue shl 18) and 0x380000)
                val userCourseQuantities = almeNiaState.userCourseQuantities
                val hasSubscription = almeNiaState.hasSubscription
                EvnoNixScreenKt.EvnoNixScreenData(
                    courses,
                    almeNiaState.quantities,
                    userCourseQuantities,
                    hasSubscription,
                    extra as t.s0_2,
                    studentLevel,
                    values,
                    callback as Function1<*, *>,
                    composer,
                    flags
                )
                composer.v()
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind; each branch casts p1, p2, p3 and the stored state, callback and extra to
     * the types it needs, so an instance must be built with values matching its kind. Kinds 0, 2,
     * 6, 11 and 13 return the value built by a_2.d from the incoming modifier; the other branches
     * return Unit. Any kind not listed, including a negative one, falls to the quiz-icon branch at
     * the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: p1 is the modifier being extended and p3 the int flags, handed to a_2.t
                // together with the "$this$composed" label and an int key before anything else
                // runs.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(
                    p3 as Number, modifier, "\$this\$composed", composer, -1541683833
                )
                composer.G(-1124528772)
                val remembered = composer.g()
                // An interaction source is taken from g() when it is not Composer.Empty, otherwise
                // from f3.a_2.p(composer); if g() returns a value of another type the cast to
                // MutableInteractionSource fails.
                val source = (if (remembered === Composer.Empty) f3.a_2.p(composer) else remembered) as MutableInteractionSource
                composer.v()
                val scope = state as O7.e_2
                val stateHolder = callback as x.x_2
                val mutableState = extra as MutableState<*>
                // The nulls, false and the final 28 are the same in every click branch; only the
                // ClickHandler differs, here built from scope, stateHolder and mutableState with
                // the tag 0.
                val clickable = androidx.compose.foundation.a_2.d(
                    modifier, source, null, false, null,
                    ClickHandler(scope, stateHolder, mutableState, 0), 28
                )
                composer.v()
                clickable
            }

            1 -> {
                // Kind 1: reading activities screen with the same three-way choice as kind 15; i1
                // is the bit added when F(values) returns true.
                val i1 = 4
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((6 and intValue) == 0) {
                    // The condition is negated compared with kind 15 but the result is the same: 2
                    // when F(values) is false, 4 when it is true.
                    intValue = intValue or if (!composer.F(values)) 2 else i1
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val activityState = state as ReadingActivitiesScreenState
                    if (activityState.isLoading) {
                        composer.G(-1336104490)
                        ReadingActivitiesScreenKt.ReadingActivitiesScreenLoading(values, composer, intValue and 0xe)
                        composer.v()
                    } else if (activityState.error != null) {
                        composer.G(-1336011149)
                        composer.G(926737484)
                        val function = callback as Function1<*, *>
                        val changed = composer.F(function)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            remembered = ReadingLambdas(16, function)
                            composer.w(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.v()
                        val flags = EmptyViewData.`$stable`
                        // Unlike the other screen kinds, this banner gets null where values would
                        // go and a last argument of 10 instead of 8, and its flags carry no bits
                        // from intValue.
                        ConnectivityBannerKt.ConnectivityBanner(activityState.error, null, onRetry, null, composer, flags, 10)
                        composer.v()
                    } else {
                        composer.G(-1335818887)
                        val user = activityState.user
                        val selectedLevel = user?.level
                        // values is the fourth argument (index 3) of ReadingActivitiesScreenData,
                        // hence shl 9 and mask 0x1c00: intValue 4 gives 0x800. The data view
                        // receives the whole state again through a fresh cast rather than
                        // activityState.
                        val flags = (intValue shl 9) and 0x1c00
                        ReadingActivitiesScreenKt.ReadingActivitiesScreenData(
                            state as ReadingActivitiesScreenState,
                            extra as t.s0_2,
                            selectedLevel,
                            values,
                            callback as Function1<*, *>,
                            composer,
                            flags
                        )
                        composer.v()
                    }
                }
                Unit
            }

            2 -> {
                // Kind 2: the same modifier wrapping as kind 0, used by the ClickTarget
                // constructor.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(
                    p3 as Number, modifier, "\$this\$composed", composer, -1541683833
                )
                composer.G(-1124528772)
                val remembered = composer.g()
                val source = (if (remembered === Composer.Empty) f3.a_2.p(composer) else remembered) as MutableInteractionSource
                composer.v()
                val scope = state as O7.e_2
                val target = callback as ClickTarget
                val text = extra as String
                // The handler gets target, scope and the text string, with no int tag, unlike
                // kinds 0, 11 and 13.
                val clickable = androidx.compose.foundation.a_2.d(
                    modifier, source, null, false, null,
                    ClickHandler(target, scope, text), 28
                )
                composer.v()
                clickable
            }

            3 -> {
                // Kind 3: lays out a fill-in-the-blank exercise token by token inside a flow row;
                // p1 is only cast, never used further.
                p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Here the flags are not widened first and are checked against 0x11: 16 leads to
                // e() when y() returns true, while 17 gives 17 and 0x11 = 17, so the body runs.
                if ((intValue and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    // text may be null; then words is null and the loop below is skipped, leaving
                    // only the field and handler setup.
                    val text = (state as AiAppExerciseEntity).text
                    val screenState = callback as RenvaTorScreenState
                    val levelColor = LevelColors.colorFor(screenState.level)
                    // answers is a mutable copy of the screen's answers and is only read below,
                    // keyed by blank number.
                    val answers = screenState.answers.toMutableMap()
                    val fontScale = Q.d_2.F(0.0f, Q.U_2.e)
                    composer.G(-1269497384)
                    // The click handler wraps extra in CallbackLambdas(1, ...); it is rebuilt and
                    // passed to w only when F(function) returns true or g() returns
                    // Composer.Empty.
                    val function = extra as Function1<*, *>
                    val changed = composer.F(function)
                    var remembered = composer.g()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackLambdas(1, function)
                        composer.w(remembered)
                    }
                    var onClick: Function0<*>? = remembered as Function0<*>
                    composer.v()
                    // Once isFinished() returns true, every field in this pass receives null
                    // instead of the click lambda.
                    if (screenState.isFinished()) {
                        onClick = null
                    }
                    composer.G(-1269492797)
                    // The value-change handler comes from the same extra function but through
                    // CompletionLambdas(6, ...), kept under the same rebuild rule.
                    val valueChanged = composer.F(function)
                    var rememberedChange = composer.g()
                    if (valueChanged || rememberedChange === Composer.Empty) {
                        rememberedChange = CompletionLambdas(6, function)
                        composer.w(rememberedChange)
                    }
                    val onCompletableValueChange = rememberedChange as Function2<*, *, *>
                    composer.v()
                    composer.G(1092497871)
                    // fontSize is derived from the value of fontScale, a base size read from the
                    // typography under h3_2.a, and the constant 4294967296L; that one fontSize is
                    // shared by every field, word and solution text this branch draws.
                    val baseFontSize = U0.l_2.c((composer.B(h3_2.a) as g3_2).k.a.b)
                    val fontSize = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(
                        fontScale.value as Number, baseFontSize, 4294967296L
                    )
                    val rendered = ArrayList<Unit>()
                    // Words of the exercise text; blanks become completable fields
                    val words = if (text != null) {
                        // Replacements run in order, each on the output of the earlier ones:
                        // "Hi.\nBye" becomes "Hi. \n Bye", then "Hi.  \n  Bye" once every newline
                        // gets a space on both sides, and split(" ") yields "Hi.", "", "\n", "",
                        // "Bye". A literal backslash followed by n and non-breaking spaces also
                        // turn into spaces and split like them. Each token, empty ones included,
                        // then goes through the checks of the loop below.
                        text.replace("\n\n", "\n")
                            .replace(".\n", ". \n ")
                            .replace("\n", " \n ")
                            .replace(",\n", ", \n ")
                            .replace("?\n", "? \n ")
                            .replace("!\n", "! \n ")
                            .replace("\n-", " \n -")
                            .replace("\n(", "\n (")
                            .replace("\r\n", " ")
                            .replace("\\n", " ")
                            .replace("\u00a0", " ")
                            .split(" ")
                    } else {
                        null
                    }
                    composer.G(329551430)
                    if (words != null) {
                        // index numbers the blanks from 1 and is the string key into answers and
                        // solutions; markerSeen records that a token with the marker "(index)" for
                        // the current blank has been met.
                        var index = 1
                        var markerSeen = false
                        for (word in words) {
                            val punctuation = word.extractTrailingPunctuation()
                            // A token containing "(1)" while index is 1 is not drawn; it only sets
                            // markerSeen. After one blank is drawn index becomes 2, so a later
                            // "(1)" no longer matches here and is handled by the other branches.
                            if (word.contains("($index)")) {
                                composer.G(-1135495757)
                                composer.v()
                                markerSeen = true
                            } else {
                                // Because && binds tighter than ||, this branch is taken when a
                                // marker was seen and the token is exactly ten dots, or whenever
                                // extractTrailingPunctuation returned non-null, whatever
                                // markerSeen holds.
                                if (markerSeen && word == ".........." || punctuation != null) {
                                    composer.G(-1135215238)
                                    // With answers {"1" to "went"} and index 1 the field shows
                                    // "went"; a blank with no stored answer shows the ten dots.
                                    val answer = answers[index.toString()]
                                    val shownAnswer = answer ?: ".........."
                                    val solutions = screenState.solutions
                                    val solution = solutions?.get(index.toString())
                                    val isChecked = screenState.isChecked
                                    // The field gets the current answer, the shared fontSize, the
                                    // checked flag, the blank number, the level color, the
                                    // solution for this index and both handlers; onClick may be
                                    // null after the exercise is finished.
                                    CompletionTextFields.CompletableTextField(
                                        shownAnswer, fontSize, isChecked, index, levelColor, solution,
                                        onCompletableValueChange, onClick, composer, 0
                                    )
                                    rendered.add(Unit)
                                    // solutionText is the same lookup as solution above; when
                                    // solutions is null or has no entry for this index, no
                                    // solution texts are drawn and only the punctuation and space
                                    // follow.
                                    val solutionText = if (solutions != null) {
                                        solutions.get(index.toString())
                                    } else {
                                        null
                                    }
                                    composer.G(-1699166814)
                                    if (solutionText != null) {
                                        composer.G(-1699165906)
                                        // Blank solutions draw nothing. For "go/went away" the
                                        // output is " *GO", "/", "WENT", a separator, "AWAY":
                                        // alternatives are split on "/" and each one on spaces.
                                        if (!solutionText.isBlank()) {
                                            // Alternatives are separated by "/", each shown word by word
                                            val alternatives = solutionText.split("/")
                                            alternatives.forEachIndexed { alternativeIndex, alternative ->
                                                val parts = alternative.split(" ")
                                                composer.G(394869861)
                                                parts.forEachIndexed { partIndex, part ->
                                                    val modifier = androidx.compose.foundation.layout.W_2.s(
                                                        ModifierExtensions.solutionStyle(Modifier, isChecked, composer), 0.0f, 6, 1
                                                    )
                                                    // Only the first word of the first alternative gets
                                                    // the " *" prefix; every word is upper-cased with
                                                    // Locale.ROOT, so the result does not depend on the
                                                    // device locale.
                                                    val prefix = if (alternativeIndex == 0 && partIndex == 0) " *" else ""
                                                    val upperCased = part.uppercase(Locale.ROOT)
                                                    androidx.compose.material3.Z2_2.b(
                                                        prefix + upperCased, modifier, AppColors.solutionColor, 0L, null, null, 0L,
                                                        null, null, 0L, 0, false, 1, 0, null,
                                                        androidx.compose.ui.text.I.a(
                                                            (composer.B(h3_2.a) as g3_2).k,
                                                            0L, fontSize, N0.i_2.l, null, null, 0L, null,
                                                            android.support.v4.media.session.a_2.G(36), null,
                                                            16646137
                                                        ), composer, 0, 3072, 57336
                                                    )
                                                    rendered.add(Unit)
                                                    composer.G(394902935)
                                                    // A separator goes between the words of one
                                                    // alternative, never after its last word.
                                                    if (partIndex < parts.lastIndex) {
                                                        Separators.WordSeparator(null, false, composer, 0, 3)
                                                        rendered.add(Unit)
                                                    }
                                                    composer.v()
                                                }
                                                composer.v()
                                                composer.G(394907430)
                                                // The slash is drawn between alternatives only, so a
                                                // single alternative shows no slash.
                                                if (alternativeIndex < alternatives.lastIndex) {
                                                    androidx.compose.material3.Z2_2.b(
                                                        "/",
                                                        androidx.compose.foundation.layout.W_2.s(
                                                            ModifierExtensions.solutionStyle(Modifier, isChecked, composer), 0.0f, 6, 1
                                                        ),
                                                        AppColors.solutionColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                                        1, 0, null,
                                                        androidx.compose.ui.text.I.a(
                                                            (composer.B(h3_2.a) as g3_2).k,
                                                            0L, fontSize, N0.i_2.l, null, null, 0L, null,
                                                            android.support.v4.media.session.a_2.G(36), null,
                                                            16646137
                                                        ), composer, 6, 3072, 57336
                                                    )
                                                    rendered.add(Unit)
                                                }
                                                composer.v()
                                            }
                                        }
                                        composer.v()
                                    }
                                    composer.v()
                                    composer.G(-1699088677)
                                    // Trailing punctuation taken from the token is drawn after the
                                    // field and its solutions, then one space ends the blank.
                                    if (punctuation != null) {
                                        WordTexts.WordText(null, punctuation, fontSize, composer, 0, 1)
                                        rendered.add(Unit)
                                    }
                                    composer.v()
                                    WordTexts.WordText(null, " ", fontSize, composer, 48, 1)
                                    rendered.add(Unit)
                                    // Moving to the next blank: index grows, so the next marker
                                    // looked for is "(2)", and markerSeen is cleared, so a
                                    // following ten-dot token needs its own marker.
                                    index++
                                    composer.v()
                                    markerSeen = false
                                } else {
                                    composer.G(-1131490712)
                                    // A token containing a newline is drawn as an empty text with
                                    // a modifier built from 1.0f instead of its own characters;
                                    // any other token is drawn as itself followed by one space.
                                    if (word.contains("\n")) {
                                        composer.G(-1131457697)
                                        WordTexts.WordText(
                                            androidx.compose.foundation.layout.k0_2.b(Modifier, 1.0f), "", fontSize,
                                            composer, 54, 0
                                        )
                                        rendered.add(Unit)
                                        composer.v()
                                    } else {
                                        composer.G(-1131132817)
                                        WordTexts.WordText(null, word, fontSize, composer, 0, 1)
                                        rendered.add(Unit)
                                        WordTexts.WordText(null, " ", fontSize, composer, 48, 1)
                                        rendered.add(Unit)
                                        composer.v()
                                    }
                                    composer.v()
                                }
                            }
                        }
                    }
                    composer.v()
                    composer.v()
                }
                Unit
            }

            4 -> {
                // Kind 4: reading landing screen with the same three-way choice and flag handling
                // as kind 1.
                val i1 = 4
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.F(values)) 2 else i1
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val contentState = state as ReadingLandingState
                    if (contentState.isLoading) {
                        composer.G(569198803)
                        ReadingLandingComposables.ReadingLandingLoading(values, composer, intValue and 0xe)
                        composer.v()
                    } else if (contentState.error != null) {
                        composer.G(569290439)
                        composer.G(-674367889)
                        val function = callback as Function1<*, *>
                        val changed = composer.F(function)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            // The retry wraps callback in CallbackLambdas(6, ...), rebuilt only
                            // when F(function) returns true or g() returns Composer.Empty.
                            remembered = CallbackLambdas(6, function)
                            composer.w(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.v()
                        val flags = EmptyViewData.`$stable` or ((intValue shl 3) and 0x70)
                        ConnectivityBannerKt.ConnectivityBanner(contentState.error, values, onRetry, null, composer, flags, 8)
                        composer.v()
                    } else {
                        composer.G(569519281)
                        val user = contentState.user
                        val selectedLevel = user?.level
                        // values is the fourth argument (index 3) of ReadingLandingContent, hence
                        // shl 9 and mask 0x1c00 as in kind 1.
                        val flags = (intValue shl 9) and 0x1c00
                        ReadingLandingComposables.ReadingLandingContent(
                            state as ReadingLandingState,
                            extra as t.s0_2,
                            selectedLevel,
                            values,
                            callback as Function1<*, *>,
                            composer,
                            flags
                        )
                        composer.v()
                    }
                }
                Unit
            }

            // Kind 5: topics landing screen; loading is tested before error, as in the other
            // screen kinds.
            5 -> {
                val i1 = 4
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.F(values)) 2 else i1
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val contentState = state as BridaTiaLandingScreenState
                    if (contentState.isLoading) {
                        composer.G(-799395677)
                        // The loading view here receives the state's topics instead of values,
                        // with flags 0, so no bits of intValue reach it.
                        TopicsScreens.BridaTiaLandingScreenLoading(contentState.topics, composer, 0)
                        composer.v()
                    } else if (contentState.error != null) {
                        composer.G(-799392734)
                        composer.G(-799388595)
                        val function = callback as Function1<*, *>
                        val changed = composer.F(function)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            remembered = CallbackLambdas(13, function)
                            composer.w(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.v()
                        val flags = EmptyViewData.`$stable` or ((intValue shl 3) and 0x70)
                        ConnectivityBannerKt.ConnectivityBanner(contentState.error, values, onRetry, null, composer, flags, 8)
                        composer.v()
                    } else {
                        composer.G(-799385627)
                        // values is the second argument of BridaTiaLandingScreenData, so shl 3 and
                        // mask 0x70; the two $stable values are ORed in unshifted.
                        val flags = FluencyTextTopicsEntity.`$stable` or EmptyViewData.`$stable` or
                            ((intValue shl 3) and 0x70)
                        val function = callback as Function1<*, *>
                        TopicsScreens.BridaTiaLandingScreenData(
                            state as BridaTiaLandingScreenState,
                            values,
                            extra as t.s0_2,
                            function,
                            composer,
                            flags
                        )
                        composer.v()
                    }
                }
                Unit
            }

            6 -> {
                // Kind 6: the same modifier wrapping, used by the onClick constructor, which is
                // why onClick is read from state here.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(
                    p3 as Number, modifier, "\$this\$composed", composer, -1541683833
                )
                composer.G(-1124528772)
                val remembered = composer.g()
                val source = (if (remembered === Composer.Empty) f3.a_2.p(composer) else remembered) as MutableInteractionSource
                composer.v()
                val secondaryState = callback as MutableState<*>
                val primaryState = extra as MutableState<*>
                val onClick = state as Function0<*>
                // The handler gets onClick, primaryState and secondaryState in that order, with no
                // int tag.
                val clickable = androidx.compose.foundation.a_2.d(
                    modifier, source, null, false, null,
                    ClickHandler(onClick, primaryState, secondaryState), 28
                )
                composer.v()
                clickable
            }

            // Kind 7: listening section screen; its retry wraps callback in PracticeLambdas(17,
            // ...) under the usual rebuild rule.
            7 -> {
                val i1 = 4
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.F(values)) 2 else i1
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val contentState = state as ListeningState
                    if (contentState.isLoading) {
                        composer.G(-238570197)
                        ListeningSectionKt.ListeningScreenLoading(values, composer, intValue and 0xe)
                        composer.v()
                    } else if (contentState.error != null) {
                        composer.G(-238491085)
                        composer.G(-146235541)
                        val function = callback as Function1<*, *>
                        val changed = composer.F(function)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            remembered = PracticeLambdas(17, function)
                            composer.w(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.v()
                        val flags = EmptyViewData.`$stable` or ((intValue shl 3) and 0x70)
                        ConnectivityBannerKt.ConnectivityBanner(contentState.error, values, onRetry, null, composer, flags, 8)
                        composer.v()
                    } else {
                        composer.G(-238223586)
                        // listeningData must be non-null once loading and error are both clear, or
                        // the force-unwrap throws.
                        val listeningData = contentState.listeningData!!
                        val function = callback as Function1<*, *>
                        // values is the fourth argument (index 3), so the flags passed last use
                        // shl 9 and mask 0x1c00.
                        ListeningSectionKt.ListeningScreenData(
                            listeningData,
                            contentState.uiState,
                            extra as t.s0_2,
                            values,
                            function,
                            composer,
                            (intValue shl 9) and 0x1c00
                        )
                        composer.v()
                    }
                }
                Unit
            }

            // Kind 8: speaking landing screen; its retry wraps callback in PracticeLambdas(19,
            // ...), otherwise the same flow as kind 7.
            8 -> {
                val i1 = 4
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.F(values)) 2 else i1
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val contentState = state as SpeakingMiniAppsLandingScreenState
                    if (contentState.isLoading) {
                        composer.G(-237702197)
                        SpeakingScreens.SpeakingLandingScreenLoading(values, composer, intValue and 0xe)
                        composer.v()
                    } else if (contentState.error != null) {
                        composer.G(-237622837)
                        composer.G(-146207533)
                        val function = callback as Function1<*, *>
                        val changed = composer.F(function)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            remembered = PracticeLambdas(19, function)
                            composer.w(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.v()
                        val flags = EmptyViewData.`$stable` or ((intValue shl 3) and 0x70)
                        ConnectivityBannerKt.ConnectivityBanner(contentState.error, values, onRetry, null, composer, flags, 8)
                        composer.v()
                    } else {
                        composer.G(-237346658)
                        // items is force-unwrapped under the same precondition as the other data
                        // branches.
                        val items = contentState.items!!
                        // values is the fifth argument (index 4), hence shl 12 and mask 0xe000:
                        // intValue 4 gives 0x4000.
                        SpeakingScreens.SpeakingLandingScreenData(
                            items,
                            contentState.userModel,
                            contentState.selectedLevel,
                            extra as t.s0_2,
                            values,
                            callback as Function1<*, *>,
                            composer,
                            (intValue shl 12) and 0xe000
                        )
                        composer.v()
                    }
                }
                Unit
            }

            // Kind 9: sticky list header; p1 is only cast as a LazyItemScope and not used further.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    val activity = state as androidx.activity.m_2
                    val headerStyle = callback as HeaderStyle
                    // The title and the content are both lambdas passed through Y.f.b with their
                    // own int keys; the title is built from activity and headerStyle, the content
                    // from headerStyle and the extra function with the tag 2.
                    val title = Y.f.b(1843570120, HeaderLambdas(activity, headerStyle), composer)
                    val function = extra as Function1<*, *>
                    // StickyHeader gets null for its first two arguments and 0L for the third;
                    // 27648 and 7 are passed unchanged.
                    StickyHeaders.StickyHeader(
                        null, null, 0L, title,
                        Y.f.b(-1250255833, HeaderContentLambdas(headerStyle, function, 2), composer),
                        composer, 27648, 7
                    )
                }
                Unit
            }

            // Kind 10: one face of a flipping card; p1 is only cast as a ColumnScope.
            10 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    // state must hold a State whose value is a Number; it is read as a float, e.g.
                    // 135 becomes 135.0f.
                    val progress = ((state as State<*>).value as Number).toFloat()
                    val alignment = androidx.compose.ui.b_2.a
                    // At exactly 90.0f the front still shows: 45 and 90 draw the callback content,
                    // 91 and 135 draw the extra content.
                    if (progress <= 90.0f) {
                        composer.G(-970495937)
                        // Front face: the node is set up from the policy, the composer's z() and
                        // o() values and a modifier from fill, then the callback content is
                        // invoked with 0; the back branch runs the same sequence and differs only
                        // in the modifier and in which stored content it invokes.
                        val fill = androidx.compose.foundation.layout.k0_2.c
                        val policy = androidx.compose.foundation.layout.n_2.e(alignment, false)
                        val keyHash = composer.z()
                        val localMap = composer.o()
                        val modifier = d0.d_2.d(composer, fill)
                        val factory = C0.i_2.b
                        if (composer.E() == null) {
                            Q.d_2.A()
                        }
                        composer.x()
                        if (composer.n()) {
                            composer.H(factory)
                        } else {
                            composer.p()
                        }
                        Q.d_2.K(composer, policy, C0.i_2.f)
                        Q.d_2.K(composer, localMap, C0.i_2.e)
                        val setKeyHash = C0.i_2.g
                        // J.a_2.q is called only when n() returns true or g() differs from the
                        // keyHash read above.
                        if (composer.n() || composer.g() != keyHash) {
                            J.a_2.q(keyHash, composer, keyHash, setKeyHash)
                        }
                        Q.d_2.K(composer, modifier, C0.i_2.d)
                        (callback as Y.a_2).invoke(composer, 0)
                        composer.D()
                        composer.v()
                    } else {
                        // Past 90 degrees the back side is drawn, mirrored around the Y axis
                        composer.G(-970361056)
                        val fill = androidx.compose.foundation.layout.k0_2.c
                        composer.G(-446940496)
                        // The layer block FlipLambdas(27) is kept with RotationAxis.AxisY as its
                        // key, a constant, so it is built when g() returns Composer.Empty and
                        // otherwise reused unless F returns true.
                        val axisChanged = composer.F(RotationAxis.AxisY)
                        var remembered = composer.g()
                        if (axisChanged || remembered === Composer.Empty) {
                            remembered = FlipLambdas(27)
                            composer.w(remembered)
                        }
                        val layerBlock = remembered as Function1<*, *>
                        composer.v()
                        // The back face modifier wraps fill with that layer block; the front face
                        // uses fill alone.
                        val flipped = androidx.compose.ui.graphics.a_2.a(fill, layerBlock)
                        val policy = androidx.compose.foundation.layout.n_2.e(alignment, false)
                        val keyHash = composer.z()
                        val localMap = composer.o()
                        val modifier = d0.d_2.d(composer, flipped)
                        val factory = C0.i_2.b
                        if (composer.E() == null) {
                            Q.d_2.A()
                        }
                        composer.x()
                        if (composer.n()) {
                            composer.H(factory)
                        } else {
                            composer.p()
                        }
                        Q.d_2.K(composer, policy, C0.i_2.f)
                        Q.d_2.K(composer, localMap, C0.i_2.e)
                        val setKeyHash = C0.i_2.g
                        if (composer.n() || composer.g() != keyHash) {
                            J.a_2.q(keyHash, composer, keyHash, setKeyHash)
                        }
                        Q.d_2.K(composer, modifier, C0.i_2.d)
                        (extra as Y.a_2).invoke(composer, 0)
                        composer.D()
                        composer.v()
                    }
                }
                Unit
            }

            // Kind 11: modifier wrapping whose handler is built from onClick, a CoroutineScope and
            // the value in extra, with the tag 3.
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(
                    p3 as Number, modifier, "\$this\$composed", composer, -1541683833
                )
                composer.G(-1124528772)
                val remembered = composer.g()
                val source = (if (remembered === Composer.Empty) f3.a_2.p(composer) else remembered) as MutableInteractionSource
                composer.v()
                val onClick = state as Function0<*>
                val scope = callback as CoroutineScope
                val scrollState = extra as t.s0_2
                // As in the other click branches, only the ClickHandler arguments change; the
                // interaction source and the remaining arguments are the same.
                val clickable = androidx.compose.foundation.a_2.d(
                    modifier, source, null, false, null,
                    ClickHandler(onClick, scope, scrollState, 3), 28
                )
                composer.v()
                clickable
            }

            // Kind 12: bottom sheet body; unlike kinds 3, 9 and 10 the ColumnScope p1 is passed
            // on, and the flags are widened from F(scope) as in the screen kinds.
            12 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.F(scope)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    // listState is obtained from f5.f.f(composer) on every call; the sheet's
                    // themeColor string is turned into a color with toColor.
                    val listState = f5.f.f(composer)
                    val sheetData = state as GlobalBottomSheetData
                    val themeColor = sheetData.themeColor.toColor()
                    // The coroutine scope is created once: only when g() returns Composer.Empty is
                    // a new one made by Q.C_2.f, wrapped in Q.t_2 and passed to w; otherwise the
                    // wrapper from g() is used and its a is read.
                    var remembered = composer.g()
                    if (remembered === Composer.Empty) {
                        val createdScope = Q.C_2.f(composer)
                        val scopeHolder = Q.t_2(createdScope)
                        composer.w(scopeHolder)
                        remembered = scopeHolder
                    }
                    val coroutineScope = (remembered as Q.t_2).a
                    // The flags keep only the bits of intValue under 0xe, since scope is the first
                    // argument, and add 0x200: intValue 6 gives 518.
                    GlobalBottomSheetContents.GlobalBottomSheetContent(
                        scope,
                        sheetData,
                        callback as BottomSheetCallbacks,
                        listState,
                        themeColor,
                        coroutineScope,
                        extra as Function1<*, *>,
                        composer,
                        (intValue and 0xe) or 0x200
                    )
                }
                Unit
            }

            // Kind 13: modifier wrapping with a handler built from two Function0 values and a
            // MutableState, with the tag 4.
            13 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(
                    p3 as Number, modifier, "\$this\$composed", composer, -1541683833
                )
                composer.G(-1124528772)
                val remembered = composer.g()
                val source = (if (remembered === Composer.Empty) f3.a_2.p(composer) else remembered) as MutableInteractionSource
                composer.v()
                val onClick = state as Function0<*>
                val secondAction = callback as Function0<*>
                val mutableState = extra as MutableState<*>
                val clickable = androidx.compose.foundation.a_2.d(
                    modifier, source, null, false, null,
                    ClickHandler(onClick, secondAction, mutableState, 4), 28
                )
                composer.v()
                clickable
            }

            // Kind 14: one course card per Course in state, drawn in list order; an empty list
            // draws nothing.
            14 -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    for (course in state as List<Course>) {
                        // callback may be null; then every card gets no total, no assessment text
                        // and no percentage.
                        val listeningModel = callback as ListeningCourseQuantitiesEntity?
                        val totalForCourse = if (listeningModel != null) {
                            listeningModel.getTotalForCourse(course)
                        } else {
                            null
                        }
                        val name = course.name
                        val level = course.level
                        val description = course.description
                        val icon = CourseIcons.defaultCourseIcon()
                        val gradient = AppColors.courseGradient(course.name)
                        // The assessment figure is the total times 8: a total of 5 passes 40 with
                        // the " Assessments" suffix; no total gives null.
                        val assessments = if (totalForCourse != null) J.a_2.a(totalForCourse * 8, " Assessments") else null
                        val percentage = if (listeningModel != null) listeningModel.getPercentageForCourse(course) else null
                        composer.G(512820536)
                        val function = extra as Function1<*, *>
                        // A new CourseClickLambdas(function, course, 0) is made when F(function)
                        // or l(course) returns true, or when g() returns Composer.Empty; otherwise
                        // the value from g() is used, so each card's onClick stays tied to its own
                        // course.
                        val changed = composer.F(function) or composer.l(course)
                        var remembered = composer.g()
                        if (changed || remembered === Composer.Empty) {
                            remembered = CourseClickLambdas(function, course, 0)
                            composer.w(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.v()
                        // The card gets the course name, level and description, the default icon,
                        // a gradient chosen from the course name, the optional total, assessment
                        // text and percentage, and onClick; 4645 is passed unchanged as its last
                        // argument.
                        CourseCards.CourseCard(
                            null, name, null, level, description, null, icon, gradient, totalForCourse, null,
                            assessments, percentage, onClick, composer, 0, 0, 4645
                        )
                    }
                }
                Unit
            }

            15 -> renderListeningContent(p1, p2, p3)
            16 -> renderAlmeNiaContent(p1, p2, p3)
            else -> {
                // Default branch, taken for any kind not listed above: draws a check or cross icon
                // for one quiz alternative, with state as the selected alternative, callback as
                // the question and extra as the alternative this icon belongs to.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Same widening as the screen kinds, applied to the modifier and kept in
                // changedFlags.
                val changedFlags = if ((intValue and 6) == 0) intValue or (if (composer.F(modifier)) 4 else 2) else intValue
                if ((changedFlags and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else {
                    val selectedAlternative = state as String
                    val nothingSelected = selectedAlternative.isBlank()
                    val question = callback as QuizQuestionEntity
                    val alternative = extra as String
                    // Check mark on the correct alternative, cross on a wrongly selected one
                    val colorAndIcon: Pair<k0.u_2, q0.e_2>?
                    if (!nothingSelected && question.solution == alternative) {
                        val correctColor = AppColors.correctColor
                        val color = k0.u_2(correctColor)
                        // The check vector is built only when U3.u0_2.l is null: the path is drawn
                        // into a builder named "Rounded.Check" of 24 by 24 with a black fill, and
                        // the result is written back to U3.u0_2.l, so later calls reuse it.
                        var checkIcon = U3.u0_2.l
                        if (checkIcon == null) {
                            val builder = q0.d_2("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val black = k0.u_2.b
                            val fill = k0.O_2(black)
                            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.r(
                                9.0f, 16.17f, 5.53f, 12.7f
                            )
                            path.w(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            path.w(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                            path.C(4.18f, 4.18f)
                            path.w(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path.B(20.29f, 7.71f)
                            path.w(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                            path.w(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                            path.B(9.0f, 16.17f)
                            path.u()
                            q0.d_2.a(builder, path.a as ArrayList<*>, 0, fill)
                            checkIcon = builder.b()
                            U3.u0_2.l = checkIcon
                        }
                        colorAndIcon = Pair(color, checkIcon)
                    } else if (!selectedAlternative.isBlank() && question.solution != alternative &&
                        selectedAlternative == alternative
                    ) {
                        val incorrectColor = AppColors.incorrectColor
                        val color = k0.u_2(incorrectColor)
                        val crossIcon = a.a_2.v()
                        colorAndIcon = Pair(color, crossIcon)
                    } else {
                        colorAndIcon = null
                    }
                    // Nothing is drawn when colorAndIcon is null; otherwise the icon goes into a
                    // modifier from k0_2.j(modifier, 18) and gets the a value of the chosen color,
                    // with flags 48.
                    if (colorAndIcon != null) {
                        val iconModifier = androidx.compose.foundation.layout.k0_2.j(modifier, 18)
                        androidx.compose.material3.t0_2.b(
                            colorAndIcon.second, null, iconModifier, colorAndIcon.first.a, composer, 48, 0
                        )
                    }
                }
                Unit
            }
        }
    }
}

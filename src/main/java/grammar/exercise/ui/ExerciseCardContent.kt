/*
 * Renders one exercise card body into the composer. It can show a result row with the checked
 * answer, one row per slash-separated option in instructions, and, while subtitle is null, an
 * answer input field. The result row appears only for an enabled MakeSentence card whose
 * answerState does not hold the dotted marker that ClearPlaceholderEffect writes. A non-null blank
 * subtitle counts as correct and switches icons and colours to ColorPalette.success. Typed text
 * goes through a remembered TextInputHandler in mode 0, which writes answerState and reports to
 * onAnswerChanged with questionIndex.
 */
package grammar.exercise.ui

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.j
import app.settings.ColorPalette
import com.obletro.grammar_domain.model.GrammarExercise
import java.util.Locale
import k0.O_2

/**
 * Used as a composable lambda that takes the composer and a changed mask; every field is captured
 * at construction and only read inside invoke.
 */
class ExerciseCardContent(
    val exerciseType: GrammarExercise.Type,
    val enabled: Boolean,
    val instructions: String,
    val subtitle: String?,
    val textColor: Long,
    val onAnswerChanged: (String, String) -> Unit,
    val questionIndex: Int,
    val answerState: MutableState<String>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only composer.e() runs when the low two bits of changed are exactly 2 and composer.y()
        // returns true; any other mask, such as 0 or 3, renders the whole body.
        if ((changed and 0x3) == 0x2 && composer.y()) {
            composer.e()
        } else {
            // This keyed group is closed by the composer.v() after the result row, and each G call
            // here has a matching v, so any change to a branch must keep those pairs intact.
            composer.G(1957494894)
            val isMakeSentence = exerciseType is GrammarExercise.Type.MakeSentence
            val verticalAlignment = androidx.compose.ui.b_2.k
            val modifierCompanion = j.a
            // Example: an enabled MakeSentence card with answer "goes" shows the row, while the
            // same card holding the dotted marker, a disabled card or an OpenCloze card shows
            // none.
            if (isMakeSentence && answerState.value != "...................." && enabled) {
                val rowModifier = k0_2.b(modifierCompanion, 1.0f)
                val rowMeasurePolicy = h0_2.b(androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.z()
                val localMap = composer.o()
                val materializedModifier = d0.d_2.d(composer, rowModifier)
                val nodeConstructor = C0.i_2.b
                // If composer.E() gives null, Q.d_2.A() is called and a NullPointerException is
                // thrown, so no row is emitted.
                if (composer.E() == null) {
                    Q.d_2.A()
                    throw NullPointerException()
                }
                // composer.x() opens the row that composer.D() closes after the answer text; the
                // same open, create-or-reuse, set and close sequence appears in
                // LoadingStateContent.
                composer.x()
                if (composer.n()) {
                    composer.H(nodeConstructor)
                } else {
                    composer.p()
                }
                Q.d_2.K(composer, rowMeasurePolicy, C0.i_2.f)
                Q.d_2.K(composer, localMap, C0.i_2.e)
                val setCompositeKeyHash = C0.i_2.g
                if (composer.n() || composer.g() != compositeKeyHash) {
                    J.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Q.d_2.K(composer, materializedModifier, C0.i_2.d)
                val iconSize = 18f
                val iconModifier = k0_2.j(modifierCompanion, iconSize)
                var icon: q0.e_2?
                if (subtitle != null && subtitle.isBlank()) {
                    icon = android.support.v4.media.session.a_2.H()
                } else {
                    // Cancel icon, built once and cached
                    icon = u0.c_2.b
                    if (icon == null) {
                        val builder = q0.d_2("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = q0.G_2.a
                        val fill = O_2(k0.u_2.b)
                        val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(12.0f, 2.0f)
                        path.v(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                        path.H(4.47f, 10.0f, 10.0f, 10.0f)
                        path.H(10.0f, -4.47f, 10.0f, -10.0f)
                        path.G(17.53f, 2.0f, 12.0f, 2.0f)
                        J.a_2.v(path, 17.0f, 15.59f, 15.59f, 17.0f)
                        path.B(12.0f, 13.41f)
                        path.B(8.41f, 17.0f)
                        path.B(7.0f, 15.59f)
                        path.B(10.59f, 12.0f)
                        path.B(7.0f, 8.41f)
                        path.B(8.41f, 7.0f)
                        path.B(12.0f, 10.59f)
                        path.B(15.59f, 7.0f)
                        path.B(17.0f, 8.41f)
                        path.B(13.41f, 12.0f)
                        path.B(17.0f, 15.59f)
                        path.u()
                        q0.d_2.a(builder, path.a, 0, fill)
                        icon = builder.b()
                        u0.c_2.b = icon
                    }
                }
                t0_2.b(icon, null, iconModifier, if (subtitle != null && subtitle.isBlank()) ColorPalette.success else ColorPalette.error, composer, 432, 0)
                W_2.c(composer, k0_2.m(modifierCompanion, 8f))
                var answer = answerState.value
                val isCorrect = subtitle != null && subtitle.isBlank()
                val answerBuilder = androidx.compose.ui.text.c_2()
                val fontWeight = N0.i_2.l
                val spanColor = if (isCorrect) ColorPalette.success else ColorPalette.error
                // Only incorrect answers get the T0.h_2.d decoration; correct ones pass null and
                // differ by colour and case alone.
                val decoration = if (isCorrect) null else T0.h_2.d
                val styleIndex = answerBuilder.e(
                    androidx.compose.ui.text.A_2(spanColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null,
                        0L, decoration, null, 61434)
                )
                // The finally passes styleIndex to answerBuilder.d even if appending throws, so d
                // always receives the index returned by e before f is called.
                try {
                    // Correct answers are upper-cased with Locale.ROOT, so "goes" is shown as
                    // "GOES" whatever the device locale is, while incorrect ones keep the stored
                    // text.
                    if (isCorrect) {
                        answer = answer.uppercase(Locale.ROOT)
                    }
                    answerBuilder.c(answer)
                } finally {
                    answerBuilder.d(styleIndex)
                }
                Z2_2.c(
                    answerBuilder.f(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    androidx.compose.ui.text.I.a((composer.B(h3_2.a) as g3_2).k, 0L, textColor, null, null, null, 0L, null,
                        0L, null, 16777213),
                    composer, 0, 131070
                )
                composer.D()
                W_2.c(composer, k0_2.d(modifierCompanion, iconSize))
            }
            composer.v()
            composer.G(1957532804)
            if (enabled) {
                // split("/") gives one row per option: "am/is/are" gives three rows, and
                // instructions with no slash, even an empty string, give exactly one row.
                for (option in instructions.split("/")) {
                    val rowModifier = k0_2.b(modifierCompanion, 1.0f)
                    val rowMeasurePolicy = h0_2.b(androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.z()
                    val localMap = composer.o()
                    val materializedModifier = d0.d_2.d(composer, rowModifier)
                    val nodeConstructor = C0.i_2.b
                    if (composer.E() == null) {
                        Q.d_2.A()
                        throw NullPointerException()
                    }
                    composer.x()
                    if (composer.n()) {
                        composer.H(nodeConstructor)
                    } else {
                        composer.p()
                    }
                    Q.d_2.K(composer, rowMeasurePolicy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompositeKeyHash = C0.i_2.g
                    if (composer.n() || composer.g() != compositeKeyHash) {
                        J.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q.d_2.K(composer, materializedModifier, C0.i_2.d)
                    val bulletModifier = k0_2.j(modifierCompanion, 18f)
                    // Bullets and option text use success for a blank subtitle and neutral
                    // otherwise, so option rows never take the error colour.
                    t0_2.b(android.support.v4.media.session.a_2.H(), null, bulletModifier,
                        if (subtitle != null && subtitle.isBlank()) ColorPalette.success else ColorPalette.neutral, composer, 432, 0)
                    W_2.c(composer, k0_2.m(modifierCompanion, 8f))
                    val baseStyle = (composer.B(h3_2.a) as g3_2).k
                    val fontWeight = N0.i_2.l
                    val optionStyle = androidx.compose.ui.text.I.a(baseStyle, 0L, textColor, fontWeight, null, null, 0L, null,
                        0L, null, 16777209)
                    Z2_2.b(
                        option,
                        null,
                        if (subtitle != null && subtitle.isBlank()) ColorPalette.success else ColorPalette.neutral,
                        0L,
                        null,
                        null,
                        0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        optionStyle,
                        composer, 0, 0, 65530
                    )
                    composer.D()
                }
            }
            composer.v()
            // The field is shown only while subtitle is null; once any subtitle is set, empty or
            // not, the card has no editable field.
            if (subtitle == null) {
                W_2.c(composer, k0_2.d(modifierCompanion, 8f))
                val fieldModifier = k0_2.b(modifierCompanion, 1.0f)
                // textColor is used here as the field's size value: the result of U0.l_2.c is
                // divided by 1.1, so 22 becomes 20, and only the bits of fontSize selected by
                // 0xff00000000L are kept.
                val fontSize = textColor
                android.support.v4.media.session.a_2.u(fontSize)
                val placeholderSize = android.support.v4.media.session.a_2.M(
                    (U0.l_2.c(fontSize) / 1.1).toFloat(),
                    0xff00000000L and fontSize
                )
                val placeholder = when (exerciseType) {
                    is GrammarExercise.Type.MakeSentence -> "Make a sentence or a question"
                    is GrammarExercise.Type.OpenCloze -> "Fill the gap"
                }
                composer.G(1957575966)
                // The handler is rebuilt when onAnswerChanged or questionIndex changed, or when
                // composer.g() returns Q.k_2.a; otherwise the instance already stored through
                // composer.w is reused on later recompositions.
                val callbackChanged = composer.F(onAnswerChanged)
                val inputsChanged = callbackChanged or composer.i(questionIndex)
                var current = composer.g()
                if (inputsChanged || current == Q.k_2.a) {
                    // Mode 0 of TextInputHandler removes line breaks and trims the input before it
                    // writes answerState and calls onAnswerChanged with questionIndex as a string.
                    current = TextInputHandler(onAnswerChanged, questionIndex, answerState)
                    composer.w(current)
                }
                val onValueChange = current as (String) -> Unit
                composer.v()
                j2.g_2.a(fieldModifier, onValueChange, placeholder, placeholderSize, composer, 6)
            }
        }
    }
}

package app.ui.screen

import C0.h_2
import H4.o_2
import Q.K0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.text.I
import com.obletro.core_domain.user_domain.User
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.payments.q_2
import support.state.ContactUiState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height

class ContactFormContent(
    val uiState: ContactUiState,
    val onSend: Function1<*, *>
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // If the caller set neither bit 1 nor bit 2, they are filled here from padding: 4 when
        // composer.F(padding) is true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4; 18 requires padding's bits to read 2, bit 4 to be set and
        // bit 0 to be clear.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The sent screen is checked first, so it shows even when emptyView is also set; the
            // form shows only when neither applies.
            if (uiState.isMessageSent) {
                composer.startReplaceGroup(-246280519)
                // Bits 1 to 3 carry padding's flags, and the stability flags are shifted left by 3
                // to sit above them.
                ContactComposables.MessageSent(
                    padding,
                    uiState,
                    onSend,
                    composer,
                    (flags and 0xe) or ((User.`$stable` or h5.c_2.f) shl 3)
                )
                composer.endReplaceGroup()
            } else {
                val empty = androidx.compose.runtime.Composer.Empty
                val emptyView = uiState.emptyView
                if (emptyView != null) {
                    composer.startReplaceGroup(-246277875)
                    composer.startReplaceGroup(-246275006)
                    val handlerChanged = composer.changed(onSend)
                    var rememberedRetry = composer.rememberedValue()
                    // The retry lambda is rebuilt when onSend changes, so a new handler replaces
                    // the stored one.
                    if (handlerChanged || rememberedRetry == empty) {
                        rememberedRetry = q_2(15, onSend)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    val onUpdateFilter = rememberedRetry as Function0<Unit>
                    composer.endReplaceGroup()
                    h5.b_2.a(emptyView, null, onUpdateFilter, null, composer, h5.c_2.f, 10)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(955580838)
                    composer.startReplaceGroup(-246271311)
                    var rememberedSubject = composer.rememberedValue()
                    val policy = androidx.compose.runtime.structuralEqualityPolicy()
                    // No input is checked here: a new holder with an empty string is made only
                    // when the slot is empty, so a changed onSend leaves typed text in place.
                    if (rememberedSubject == empty) {
                        rememberedSubject = androidx.compose.runtime.mutableStateOf("", policy)
                        composer.updateRememberedValue(rememberedSubject)
                    }
                    val subject = rememberedSubject as MutableState<String>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-246269295)
                    var rememberedMessage = composer.rememberedValue()
                    if (rememberedMessage == empty) {
                        rememberedMessage = androidx.compose.runtime.mutableStateOf("", policy)
                        composer.updateRememberedValue(rememberedMessage)
                    }
                    val message = rememberedMessage as MutableState<String>
                    composer.endReplaceGroup()

                    val softwareKeyboardController = composer.B(n0_2.n) as SoftwareKeyboardController?

                    val companion = androidx.compose.ui.Modifier
                    // Mask 2 sets bit 1, the slot of the 0.0f after 12f, so 12f is the value
                    // passed through.
                    val modifier: Modifier = f5.f.h(
                        companion.fillMaxWidth(1.0f).padding(padding).padding(horizontal = 12f.dp),
                        f5.f.f(composer)
                    )
                    val alignment = androidx.compose.ui.Alignment.Start
                    val columnMeasurePolicy: u_2 = s_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
                    val compoundKeyHash = composer.z()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = d0.d_2.d(composer, modifier)
                    // Emit the column node that hosts the form
                    val factory: h_2 = C0.i_2.b
                    if (composer.applier == null) {
                        Q.d_2.A()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Q.d_2.K(composer, columnMeasurePolicy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompoundKeyHash = C0.i_2.g
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompoundKeyHash)
                    }
                    Q.d_2.K(composer, materialized, C0.i_2.d)

                    val title = j2.j.y(2131755889, composer)
                    val titleStyle: I = (composer.B(h3_2.a) as androidx.compose.material3.Typography).d
                    val colorSchemeLocal: K0_2 = androidx.compose.material3.W_2.a
                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = title, color = (composer.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a, style = titleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    val spacing = 16f
                    ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = j2.j.y(2131755885, composer), color = (composer.B(colorSchemeLocal) as androidx.compose.material3.ColorScheme).a) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    composer.startReplaceGroup(-1443262200)
                    // The email field and its spacer are added together, so when email is null
                    // there is still exactly one 16 gap before Subject.
                    if (uiState.email != null) {
                        ContactComposables.FormField(
                            "Email",
                            Y.f.b(-560269008, FormFieldContent(uiState, 0), composer),
                            composer,
                            54
                        )

                        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                    }
                    composer.endReplaceGroup()

                    ContactComposables.FormField(
                        "Subject",
                        Y.f.b(1852041131, o_2(6, subject), composer),
                        composer,
                        54
                    )

                    ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    ContactComposables.FormField(
                        "Message",
                        Y.f.b(-11725612, o_2(7, message), composer),
                        composer,
                        54
                    )

                    ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

                    val fullWidth: Modifier = companion.fillMaxWidth(1.0f)
                    val sendLabel = j2.j.y(2131755882, composer)
                    val white = androidx.compose.ui.graphics.Color.White
                    val buttonHeight = 58f
                    // Subject and message both need more than two characters
                    val isSendEmailEnabled = subject.value.length > 2 && message.value.length > 2
                    val shape = C.d_2.b(8)
                    composer.startReplaceGroup(-1443210415)
                    // Kotlin's Boolean or does not short-circuit, so both inputs are checked on
                    // every pass.
                    val dependenciesChanged = composer.changed(softwareKeyboardController) or composer.changed(onSend)
                    var rememberedClick = composer.rememberedValue()
                    if (dependenciesChanged || rememberedClick == empty) {
                        // subject and message are not among the checked inputs because the lambda
                        // captures the state holders themselves, not their current text.
                        rememberedClick = D5.s_2(softwareKeyboardController, onSend, subject, message)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val innerTextField = rememberedClick as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button is enabled only when both fields have at least three characters;
                    // "ab" with "hello" keeps it off.
                    ContactComposables.ContactButton(
                        fullWidth,
                        sendLabel,
                        isSendEmailEnabled,
                        buttonHeight,
                        0L,
                        uiState.isLoading,
                        0.0f,
                        white,
                        shape,
                        innerTextField,
                        composer,
                        12585990
                    )
                    // Pairs with composer.x() above and closes the column before the outer group
                    // ends.
                    composer.endNode()
                    // Pairs with composer.G(955580838), which opens this branch.
                    composer.endReplaceGroup()
                }
            }
        }
    }

}

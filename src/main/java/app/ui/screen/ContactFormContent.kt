/*
 * Renders the contact screen's body inside the given padding, choosing one of three views from
 * uiState: a sent confirmation, an empty view with a retry action, or a form with optional email,
 * subject and message fields and a send button. Subject and message text live in two MutableState
 * holders created on the first pass and kept across later calls, since nothing rebuilds them. The
 * retry and send handlers are built from onSend and reused until composer.F reports a changed
 * dependency. Pressing send hands the keyboard controller, onSend and both state holders to
 * D5.s_2.
 */
package app.ui.screen

import C0.h_2
import H4.o_2
import Q.K0_2
import Q.U_2
import Q.k_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.j
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.text.I
import com.obletro.core_domain.user_domain.User
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.payments.q_2
import support.state.ContactUiState

/**
 * Invoked with padding, a Composer and a change bitmask; uiState and onSend are vals, so showing a
 * different uiState takes a new instance.
 */
class ContactFormContent(
    val uiState: ContactUiState,
    val onSend: Function1<*, *>
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 1 and 2 (mask 6) describe padding; when the caller left both clear,
        // composer.F(padding) decides whether 4 or 2 is set, so for changed 0 and a false result
        // flags becomes 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.F(padding)) 4 else 2)
        }
        // The mask 0x13 keeps bits 1, 2 and 16; only the value 18 (16 plus 2) with a true
        // composer.y() takes the composer.e() branch, so changed 16 with composer.F(padding) false
        // gives flags 18 and may skip, while flags 2 or 20 always draws.
        if ((flags and 0x13) == 18 && composer.y()) {
            composer.e()
        } else {
            // isMessageSent is tested first, so the confirmation shows even when emptyView is also
            // set.
            if (uiState.isMessageSent) {
                composer.G(-246280519)
                // The last argument keeps flags' bits 1 to 3 (mask 0xe) and puts User.$stable or
                // h5.c_2.f three bits higher; with flags 4 the low part stays 4.
                ContactComposables.MessageSent(
                    padding,
                    uiState,
                    onSend,
                    composer,
                    (flags and 0xe) or ((User.`$stable` or h5.c_2.f) shl 3)
                )
                composer.v()
            } else {
                // Each remembered value below is compared against this object, and a new one is
                // stored with composer.w when composer.g() returns it.
                val empty = k_2.a
                val emptyView = uiState.emptyView
                if (emptyView != null) {
                    composer.G(-246277875)
                    composer.G(-246275006)
                    val handlerChanged = composer.F(onSend)
                    var rememberedRetry = composer.g()
                    // The retry handler q_2(15, onSend) is rebuilt when composer.F(onSend) is true
                    // or nothing was stored yet, so a new onSend replaces the old handler.
                    if (handlerChanged || rememberedRetry == empty) {
                        rememberedRetry = q_2(15, onSend)
                        composer.w(rememberedRetry)
                    }
                    val onUpdateFilter = rememberedRetry as Function0<Unit>
                    composer.v()
                    h5.b_2.a(emptyView, null, onUpdateFilter, null, composer, h5.c_2.f, 10)
                    composer.v()
                } else {
                    composer.G(955580838)
                    composer.G(-246271311)
                    var rememberedSubject = composer.g()
                    val policy = U_2.e
                    // Unlike the retry and click handlers, subject and message are rebuilt only
                    // when composer.g() returns the marker, so a new onSend keeps the typed text.
                    if (rememberedSubject == empty) {
                        rememberedSubject = Q.d_2.F("", policy)
                        composer.w(rememberedSubject)
                    }
                    val subject = rememberedSubject as MutableState<String>
                    composer.v()
                    composer.G(-246269295)
                    var rememberedMessage = composer.g()
                    if (rememberedMessage == empty) {
                        rememberedMessage = Q.d_2.F("", policy)
                        composer.w(rememberedMessage)
                    }
                    val message = rememberedMessage as MutableState<String>
                    composer.v()

                    // The controller may be null; it is passed into the send handler as it is.
                    val softwareKeyboardController = composer.B(n0_2.n) as SoftwareKeyboardController?

                    val companion = j.a
                    val modifier: Modifier = f5.f.h(
                        W_2.s(W_2.p(k0_2.b(companion, 1.0f), padding), 12f, 0.0f, 2),
                        f5.f.f(composer)
                    )
                    val alignment = androidx.compose.ui.b_2.m
                    val columnMeasurePolicy: u_2 = s_2.a(i_2.c, alignment, composer, 48)
                    val compoundKeyHash = composer.z()
                    val localMap = composer.o()
                    val materialized: Modifier = d0.d_2.d(composer, modifier)
                    // Emit the column node that hosts the form
                    val factory: h_2 = C0.i_2.b
                    // Q.d_2.A() runs only when composer.E() returns null, before the column node
                    // is emitted.
                    if (composer.E() == null) {
                        Q.d_2.A()
                    }
                    composer.x()
                    // composer.n() picks between composer.H(factory) and composer.p(); either way
                    // the Q.d_2.K and J.a_2.q steps below follow.
                    if (composer.n()) {
                        composer.H(factory)
                    } else {
                        composer.p()
                    }
                    Q.d_2.K(composer, columnMeasurePolicy, C0.i_2.f)
                    Q.d_2.K(composer, localMap, C0.i_2.e)
                    val setCompoundKeyHash = C0.i_2.g
                    // J.a_2.q runs when composer.n() is true or the value from composer.g()
                    // differs from compoundKeyHash, so a matching stored hash is not written
                    // again.
                    if (composer.n() || composer.g() != compoundKeyHash) {
                        J.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    Q.d_2.K(composer, materialized, C0.i_2.d)

                    val title = j2.j.y(2131755889, composer)
                    val titleStyle: I = (composer.B(h3_2.a) as g3_2).d
                    val colorSchemeLocal: K0_2 = androidx.compose.material3.W_2.a
                    Z2_2.b(
                        title, null, (composer.B(colorSchemeLocal) as androidx.compose.material3.U_2).a, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )

                    // The same 16f gap separates title, second text, each field and the button;
                    // the email's gap sits inside its branch, so a null email leaves no double
                    // gap.
                    val spacing = 16f
                    W_2.c(composer, k0_2.d(companion, spacing))

                    Z2_2.b(
                        j2.j.y(2131755885, composer), null,
                        (composer.B(colorSchemeLocal) as androidx.compose.material3.U_2).a, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )

                    W_2.c(composer, k0_2.d(companion, spacing))

                    // This call is matched by composer.v() after the email branch, whichever way
                    // the condition goes.
                    composer.G(-1443262200)
                    // The email field only appears when uiState.email is non-null; its content is
                    // built from uiState rather than from a local state holder like subject and
                    // message.
                    if (uiState.email != null) {
                        ContactComposables.FormField(
                            "Email",
                            Y.f.b(-560269008, FormFieldContent(uiState, 0), composer),
                            composer,
                            54
                        )

                        W_2.c(composer, k0_2.d(companion, spacing))
                    }
                    composer.v()

                    // Each field's content is built by o_2 with the matching state holder, the
                    // same holders the send check and the click handler use.
                    ContactComposables.FormField(
                        "Subject",
                        Y.f.b(1852041131, o_2(6, subject), composer),
                        composer,
                        54
                    )

                    W_2.c(composer, k0_2.d(companion, spacing))

                    ContactComposables.FormField(
                        "Message",
                        Y.f.b(-11725612, o_2(7, message), composer),
                        composer,
                        54
                    )

                    W_2.c(composer, k0_2.d(companion, spacing))

                    val fullWidth: Modifier = k0_2.b(companion, 1.0f)
                    val sendLabel = j2.j.y(2131755882, composer)
                    val white = k0.u_2.e
                    val buttonHeight = 58f
                    // Subject and message both need more than two characters
                    val isSendEmailEnabled = subject.value.length > 2 && message.value.length > 2
                    val shape = C.d_2.b(8)
                    composer.G(-1443210415)
                    // The click handler is rebuilt when the keyboard controller or onSend is
                    // reported changed, or on the first pass; subject and message are not checked
                    // here, as the handler is given the two state holders rather than their
                    // current strings.
                    val dependenciesChanged = composer.F(softwareKeyboardController) or composer.F(onSend)
                    var rememberedClick = composer.g()
                    if (dependenciesChanged || rememberedClick == empty) {
                        rememberedClick = D5.s_2(softwareKeyboardController, onSend, subject, message)
                        composer.w(rememberedClick)
                    }
                    val innerTextField = rememberedClick as Function0<Unit>
                    composer.v()
                    // With subject "Hi" (2 characters) the button is disabled whatever the
                    // message; with "Hey" and "Hello" both lengths exceed 2 and it is enabled.
                    // uiState.isLoading is passed separately and does not affect the enabled flag.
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
                    // composer.D() and composer.v() close this branch, pairing with composer.x()
                    // and composer.G(955580838) above.
                    composer.D()
                    composer.v()
                }
            }
        }
    }

}

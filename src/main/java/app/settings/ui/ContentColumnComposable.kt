package app.settings.ui

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j
import androidx.compose.ui.node.ComposeUiNode
import app.compose.util2.ComposeHelpers
import app.compose.util2.FacebookHelpers
import app.coroutines.ModifierHelpers
import app.settings.ThemeRepository
import composenode.ComposeNodeSetters
import composeruntime.UpdaterHelpers
import composition.CompositionHelpers
import exercise.ui.compose.StyledTextInput
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.dashboard.ComposeSwitchLambda

/**
 * Lays out an icon, a spacer and a [StyledTextInput], both tinted with the accent color of
 * [contentColor]. [action] is handed to the layout's modifier.
 */
class ContentColumnComposable(
    private val action: Function1<Any?, Any?>,
    private val contentColor: ThemeRepository,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, flags: Any?): Any {
        val c = composer as Composer
        val f = (flags as Number).toInt()
        // With mask 3, only a value of 2 plus c.y() bypasses the layout. Any other flag value
        // always builds it.
        if ((f and 3) == 2 && c.y()) {
            c.e()
        } else {
            val column = ModifierHelpers.withAction(j.a, ComposeSwitchLambda(20, action))
            val arrangement = androidx.compose.foundation.layout.i_2.a
            val alignment = androidx.compose.ui.b_2.k
            val policy = h0_2.b(arrangement, alignment, c, 48)
            val groupKey = c.z()
            val localMap = c.o()
            val composedModifier = ModifierHelpers.materialize(c, column)
            ComposeUiNode.h_3.javaClass
            val factory = ComposeNodeSetters.factory
            // A null E() reaches invalidApplier and then throws, so nothing below runs against a
            // null.
            if (app.notify.channel.E() == null) {
                UpdaterHelpers.invalidApplier()
                throw NullPointerException()
            }
            c.x()
            // c.n() picks H(factory) or c.p(); the updates below run on both paths.
            if (c.n()) {
                app.notify.channel.H(factory)
            } else {
                c.p()
            }
            UpdaterHelpers.update(c, policy, ComposeNodeSetters.setMeasurePolicy)
            UpdaterHelpers.update(c, localMap, ComposeNodeSetters.setLocalMap)
            val applier = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only when c.n() holds or c.g() no longer matches groupKey.
            // An unchanged key isn't rewritten.
            if (c.n() || c.g() != groupKey) {
                CompositionHelpers.emitComposable(groupKey, c, groupKey, applier)
            }
            UpdaterHelpers.update(c, composedModifier, ComposeNodeSetters.setModifier)

            val icon = ComposeHelpers.getArrowBackIcon()
            // The accent color is read twice: once for the 20-unit icon and once for the text
            // input.
            val tint = contentColor.getAccentColor(c)
            t0_2.b(icon, null, k0_2.j(j.a, 20), tint, c, 432, 0)
            // A 4-unit spacer between icon and input. The input's start padding comes from a
            // dimension resource.
            W_2.c(c, k0_2.m(j.a, 4))
            val paddedModifier = W_2.u(j.a, FacebookHelpers.dimensionResource(2131165308, c), 0.0f, 0.0f, 0.0f, 14)
            val contentDescription = ComposeHelpers.stringResource(2131755710, c)
            StyledTextInput(paddedModifier, null, contentColor.getAccentColor(c), contentDescription, 0, c, 0, 114)

            app.notify.channel.D()
        }
        return Unit
    }
}

package app.ui.content

import androidx.compose.foundation.layout.W_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import app.compose.util2.ComposeHelpers
import app.compose.util2.DimenHelpers
import app.coroutines.ModifierHelpers
import app.ui.theme.TextWeights
import app.ui.theme.ThemeShapes
import setters.ComposeNodeSetters
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

/**
 * Displays the Word, Definition and Example to the User.
 */
class TopicCardContent2(
    val backgroundColor: Long,
    val uiState: TopicCardUiState,
) : Function2<Composer, Int, Unit> {

    /**
     * Nodes are emitted as a box, a column inside it, then five texts with spacers between them:
     * word, first heading, definition, second heading, example.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.y()
        // returns true. In that case composer.e() runs instead.
        if ((changed and 3) != 2 || !composer.skipping) {
            val baseModifier = androidx.compose.ui.Modifier
            val modifier = baseModifier.background(backgroundColor, ThemeShapes.backgroundShape)
                .m(androidx.compose.ui.Modifier.fillMaxSize())

            // Outer layout node
            val boxPolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.Alignment.CenterStart, false)
            // The key hash and composition locals are read before composer.x() opens this node,
            // then written onto it by the setters below.
            val currentCompositeKeyHash = composer.z()
            val currentComposition = composer.currentCompositionLocalMap
            val materializedModifier = ModifierHelpers.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory

            // This check is made before a node is opened. The same check, open and create-or-reuse
            // steps repeat for the column.
            if (composer.applier == null) nodes.ComposeHelpers.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory)
            else composer.useNode()

            nodes.ComposeHelpers.update(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
            nodes.ComposeHelpers.update(composer, currentComposition, ComposeNodeSetters.setCompositionLocalMap)
            val setHash = ComposeNodeSetters.setCompositeKeyHash
            // composer.n() is true on the create branch above, so a new node always gets the key
            // hash, even if composer.g() already matches.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                keys.ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
            }
            nodes.ComposeHelpers.update(composer, materializedModifier, ComposeNodeSetters.setModifier)

            // Inner vertical layout node
            val colPadding = W_2.s(baseModifier,
                DimenHelpers.dimensionResource(2131165305, composer),
                0.0f,
                2,
            )
            val colPolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0,
            )
            // These are read again after the box is opened, rather than reusing the box's values.
            val columnCompositeKeyHash2 = composer.z()
            val columnComposition = composer.currentCompositionLocalMap
            val colMaterializedModifier = ModifierHelpers.materialize(composer, colPadding)

            if (composer.applier == null) nodes.ComposeHelpers.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory)
            else composer.useNode()

            nodes.ComposeHelpers.update(composer, colPolicy, ComposeNodeSetters.setMeasurePolicy)
            nodes.ComposeHelpers.update(composer, columnComposition, ComposeNodeSetters.setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnCompositeKeyHash2) {
                keys.ComposeHelpers.applyCompositeKeyHash(columnCompositeKeyHash2, composer, columnCompositeKeyHash2, setHash)
            }
            nodes.ComposeHelpers.update(composer, colMaterializedModifier, ComposeNodeSetters.setModifier)

            // Word
            Z2_2.b(
                kotlin.text.p_2.j(this.uiState.topicCard.text),
                null,
                y0_2.q(composer).f,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                androidx.compose.ui.text.I.a(
                    y0_2.r(composer).d, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                ),
                composer,
                0,
                0,
                65530,
            )

            // The same dimension resource separates each heading from the text under it. The gap
            // before the second heading uses a different one.
            W_2.c(composer, baseModifier.height(DimenHelpers.dimensionResource(2131165326, composer).dp),
            )

            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = ComposeHelpers.stringResource(2131755897, composer), color = y0_2.q(composer).f, style = androidx.compose.ui.text.I.a(
                    y0_2.r(composer).k, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                )) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(DimenHelpers.dimensionResource(2131165326, composer).dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            // Unlike the other texts, the definition passes y0_2.r(composer).k without copying it
            // with TextWeights.labelWeight.
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = kotlin.text.p_2.j(this.uiState.topicCard.definition), color = y0_2.q(composer).f, style = y0_2.r(composer).k) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(DimenHelpers.dimensionResource(2131165294, composer).dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = ComposeHelpers.stringResource(2131755896, composer), color = y0_2.q(composer).f, style = androidx.compose.ui.text.I.a(
                    y0_2.r(composer).k, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                )) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            W_2.c(composer, baseModifier.height(DimenHelpers.dimensionResource(2131165326, composer).dp),
            )

            // Only the example takes its color from y0_2.q(composer).k instead of .f.
            Z2_2.b(
                kotlin.text.p_2.j(this.uiState.topicCard.example),
                null,
                y0_2.q(composer).k,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                androidx.compose.ui.text.I.a(
                    y0_2.r(composer).k, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                ),
                composer,
                0,
                0,
                65530,
            )

            // These two calls match the two composer.x() calls, closing the column before the box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

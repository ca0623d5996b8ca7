/*
 * Emits a topic card: an outer node whose modifier is built from backgroundColor and
 * ThemeShapes.backgroundShape, holding an inner vertical node that stacks five texts, separated by
 * W_2.c calls sized from dimension resources. The five texts are topicCard.text, a label resource,
 * the definition, a second label resource and the example. invoke writes both nodes straight to
 * the Composer: each is started, set up with measure policy, composition locals, key hash and
 * modifier, then filled. At the end both are closed in reverse order. When the change bits and the
 * composer allow skipping, the whole group is skipped instead.
 */
package app.ui.content

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import app.compose.util2.ComposeHelpers
import app.compose.util2.DimenHelpers
import app.coroutines.ModifierHelpers
import app.ui.theme.TextWeights
import app.ui.theme.ThemeShapes
import setters.ComposeNodeSetters

/**
 * Displays the Word, Definition and Example to the User.
 */
class TopicCardContent2(
    val backgroundColor: Long,
    val uiState: TopicCardUiState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Content is emitted unless the low two bits of changed equal 2 and composer.y() returns
        // true; in that case only composer.e() runs.
        if ((changed and 3) != 2 || !composer.y()) {
            val baseModifier = androidx.compose.ui.j.a
            // The background color and shape are constructor values, so every recomposition of
            // this instance uses the same ones.
            val modifier = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, ThemeShapes.backgroundShape)
                .m(k0_2.c)

            // Outer layout node
            val boxPolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.d, false)
            // The key hash and composition locals are read before the node starts, so the values
            // written into it below come from the enclosing group.
            val currentCompositeKeyHash = composer.z()
            val currentComposition = composer.o()
            val materializedModifier = ModifierHelpers.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory

            // The node is started only after the applier check; composer.n() chooses between
            // creating a node from nodeFactory and calling composer.p() on the node already
            // present.
            if (composer.E() == null) nodes.ComposeHelpers.invalidApplier()
            composer.x()
            if (composer.n()) composer.H(nodeFactory)
            else composer.p()

            // Measure policy, composition locals and modifier are written through update on every
            // pass, but the key hash only when inserting or when composer.g() differs from the
            // captured hash.
            nodes.ComposeHelpers.update(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
            nodes.ComposeHelpers.update(composer, currentComposition, ComposeNodeSetters.setCompositionLocalMap)
            val setHash = ComposeNodeSetters.setCompositeKeyHash
            if (composer.n() || composer.g() != currentCompositeKeyHash) {
                keys.ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
            }
            nodes.ComposeHelpers.update(composer, materializedModifier, ComposeNodeSetters.setModifier)

            // Inner vertical layout node
            val colPadding = W_2.s(baseModifier,
                DimenHelpers.dimensionResource(2131165305, composer),
                0.0f,
                2,
            )
            // The column policy is computed with the composer. Its node then repeats the outer
            // node's start-and-update sequence and ends up nested inside it, because the outer
            // node is still open.
            val colPolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0,
            )
            val columnCompositeKeyHash2 = composer.z()
            val columnComposition = composer.o()
            val colMaterializedModifier = ModifierHelpers.materialize(composer, colPadding)

            if (composer.E() == null) nodes.ComposeHelpers.invalidApplier()
            composer.x()
            if (composer.n()) composer.H(nodeFactory)
            else composer.p()

            nodes.ComposeHelpers.update(composer, colPolicy, ComposeNodeSetters.setMeasurePolicy)
            nodes.ComposeHelpers.update(composer, columnComposition, ComposeNodeSetters.setCompositionLocalMap)
            if (composer.n() || composer.g() != columnCompositeKeyHash2) {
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

            // Each W_2.c call sits between two texts and is sized from a dimension resource. Three
            // of these gaps share one resource, while the gap before the second label resource
            // uses a different one.
            W_2.c(composer, k0_2.d(baseModifier,
                DimenHelpers.dimensionResource(2131165326, composer)),
            )

            // Label texts come from string resources, while the word, definition and example come
            // from uiState.topicCard, each passed through kotlin.text.p_2.j first.
            Z2_2.b(
                ComposeHelpers.stringResource(2131755897, composer),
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
                    y0_2.r(composer).k, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                ),
                composer,
                0,
                0,
                65530
            )

            W_2.c(composer, k0_2.d(baseModifier, DimenHelpers.dimensionResource(2131165326, composer)))

            // The definition passes y0_2.r(composer).k directly, while the other four texts wrap a
            // style from y0_2.r with TextWeights.labelWeight.
            Z2_2.b(
                kotlin.text.p_2.j(this.uiState.topicCard.definition),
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
                y0_2.r(composer).k,
                composer,
                0,
                0,
                65530
            )

            W_2.c(composer, k0_2.d(baseModifier, DimenHelpers.dimensionResource(2131165294, composer)))

            Z2_2.b(
                ComposeHelpers.stringResource(2131755896, composer),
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
                    y0_2.r(composer).k, 0L, 0L,
                    TextWeights.labelWeight, null, null, 0L, null, 0L, null, 16777211
                ),
                composer,
                0, 0, 65530
            )

            W_2.c(composer, k0_2.d(baseModifier,
                DimenHelpers.dimensionResource(2131165326, composer)),
            )

            // Only the example passes y0_2.q(composer).k as its third argument; the other texts
            // pass .f.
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

            // The first D() closes the inner vertical node and the second closes the outer one.
            // Dropping either would leave a node open and unbalance the composer's groups.
            composer.D()
            composer.D()
        } else {
            // Skip branch: no nodes are started or closed here.
            composer.e()
        }
    }
}

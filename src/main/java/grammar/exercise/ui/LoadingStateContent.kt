/*
 * Emits the loading skeleton for a Box slot by driving Composer node calls directly, which is why
 * the file suppresses invisible-member checks and opts in to InternalComposeApi. An outer
 * scrolling column holds the header, the spacer and an inner padded column that renders
 * LoadingPlaceholders.ContentPlaceholder. Each column follows the same steps: read the key hash,
 * locals and materialized modifier, require an applier, start a reusable node, create or reuse it,
 * then set each value through ComposeNodeSetters. Children are emitted by casting small
 * @Composable lambdas to (Composer, Int) -> Unit and invoking them with this composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package grammar.exercise.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.components2.LoadingPlaceholders
import app.ui.effects.shimmer
import app.util2.AppUtils
import nodes.ComposeNodeSetters

/**
 * Loading layout: a full-width header 250 high, a gap of 16, then the placeholder rows drawn with
 * modifier inside a column padded by 16.
 */
class LoadingStateContent(val modifier: Modifier) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // If changed and 0x11 equals 16 and the composer is skipping, the previous output stands;
        // for example 0x10 skips, while 0x11 or 0x00 always recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier.Companion
            // The scroll state comes from rememberScrollState invoked through this composer, so
            // the scroll position at this call site survives recomposition.
            val columnModifier = modifierCompanion.verticalScroll(((@Composable { rememberScrollState() }) as (Composer, Int) -> ScrollState).invoke(composer, 0))
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            val columnMeasure = ColumnMeasurePolicy(arrangement, alignment)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMod = composer.materialize(columnModifier)
            val nodeConstructor = ComposeNodeSetters.createNode
            // Without an applier, invalidApplier() is called and a NullPointerException is thrown,
            // and no column node is started.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When inserting, a new node is built from ComposeNodeSetters.createNode; on
            // recomposition the existing node is reused through useNode.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            // Each Updater.set pairs a value with its setter from ComposeNodeSetters, so the
            // measure policy, the locals and later the modifier land on the current node.
            Updater<ComposeUiNode>(composer).set(columnMeasure, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setLocalMap
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val rowKeyMatch = ComposeNodeSetters.setKeyHash
            // The key hash is applied again on first insertion or when the remembered value no
            // longer equals rowKey, so AppUtils.applyKeyHash is skipped when neither case holds.
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                AppUtils.applyKeyHash(rowKey, composer, rowKey, rowKeyMatch)
            }
            val setModifier = ComposeNodeSetters.setModifier
            Updater<ComposeUiNode>(composer).set(rowMod, setModifier)
            val headerModifier = modifierCompanion.fillMaxWidth(1.0f).height(250f.dp)
            val headerColor = Color.LightGray
            val cornerRadius = 26f
            // Only the top corners are rounded, with radius 26, and clip uses the same shape so
            // the shimmer stays inside those corners.
            val headerShape = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.0f.dp, 0.0f.dp)
            ((@Composable {
                Box(
                    headerModifier.background(headerColor, headerShape)
                        .clip(headerShape)
                        .shimmer(true)
                )
            }) as (Composer, Int) -> Unit).invoke(composer, 0)
            // Changing spacing moves both the gap under the header and the horizontal padding of
            // the inner column.
            val spacing = 16f
            ((@Composable { Spacer(modifierCompanion.height(spacing.dp)) }) as (Composer, Int) -> Unit).invoke(composer, 0)
            val spacer = modifierCompanion.padding(horizontal = spacing.dp)
            // The inner column reuses nodeConstructor and the setters fetched for the outer
            // column, but reads a fresh key hash, locals and materialized modifier at this point.
            val columnMeasure2 = ColumnMeasurePolicy(arrangement, alignment)
            val rowKey2 = composer.compoundKeyHash
            val rowLocals2 = composer.currentCompositionLocalMap
            val rowMod2 = composer.materialize(spacer)
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasure2, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals2, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey2) {
                AppUtils.applyKeyHash(rowKey2, composer, rowKey2, rowKeyMatch)
            }
            Updater<ComposeUiNode>(composer).set(rowMod2, setModifier)
            ((@Composable { LoadingPlaceholders.ContentPlaceholder(modifier) }) as (Composer, Int) -> Unit).invoke(composer, 0)
            // There is one endNode per nested column, inner first and then outer; removing
            // either unbalances the layout tree.
            composer.endNode()
            composer.endNode()
        }
    }
}

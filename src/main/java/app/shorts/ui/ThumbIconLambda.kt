/*
 * Draws a thumbnail icon in one of three styles picked by kind, as a function that takes a
 * Composer and a changed-flags number and always returns Unit. Each style first checks the changed
 * bits and the composer's skipping state, and jumps to the group end when nothing needs redrawing.
 * Kind 0 builds a layout node by hand: it starts a reusable node, creates or reuses it, writes the
 * measure policy, locals, key hash and modifier, emits a white icon as its child, and then ends
 * the node. Kind 1 draws a smaller tinted icon, and any other kind draws an unsized tinted icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shorts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.coroutines.ModifierHelpers
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * color holds packed Color bits in a Long, which Color(color.toULong()) turns back into a Color;
 * any kind other than 0 or 1 falls to the last branch.
 */
@OptIn(InternalComposeApi::class)
class ThumbIconLambda(
    @JvmField val icon: ImageVector?,
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * composerArg must be a Composer and changed a Number, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed and the group can be skipped
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ic = icon
                    // With a null icon, kinds 0 and 1 emit nothing and still return Unit.
                    if (ic != null) {
                        val base = Modifier
                        val sizedModifier: Modifier = base.size(98.dp)
                        // The Int is a percentage of the shape's size, so at 100 the corners of
                        // the 98 dp square round into a circle.
                        val shape = RoundedCornerShape(100)
                        // Rounded background in the given color behind the icon
                        val backgroundModifier: Modifier = sizedModifier.background(Color(color.toULong()), shape)
                        // Box-style policy that centers its content and does not pass minimum
                        // constraints on to it (the false argument).
                        val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(
                            Alignment.Center,
                            false,
                        )
                        // The hash and the local map are read before the node is started.
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier: Modifier = ModifierHelpers.materializeModifier(composer, backgroundModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // invalidApplier is called when the composer's applier is not an Applier.
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        // Must be paired with endNode below; the setters and the child icon only
                        // apply to the node opened here.
                        composer.startReusableNode()
                        // On first insertion a new ComposeUiNode is built from its Constructor; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Updater.set writes only while inserting or when the value differs from
                        // the remembered one, the same check done by hand for the hash below.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The hash is written only while inserting or when the remembered hash no
                        // longer matches it, so an unchanged hash causes no write.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                        // Emitted between the node's start and end, so the icon becomes that
                        // node's child and is always tinted white.
                        compose(composer, 3504) { Icon(
                            ic,
                            "ThumbIcon",
                            base.size(56.dp),
                            Color.White,
                        ) }
                        composer.endNode()
                    }
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ic = icon
                    if (ic != null) {
                        // Here color goes to the icon call itself, while kind 0 spends it on the
                        // background and passes white to the icon instead.
                        compose(composer, 432) { Icon(
                            ic,
                            "ThumbIcon",
                            Modifier.size(34.dp),
                            Color(color.toULong()),
                        ) }
                    }
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 and 1, this branch does not guard against null: icon!! throws
                    // NullPointerException, and the icon gets no content description.
                    compose(composer, 48) { Icon(icon!!, null, tint = Color(color.toULong())) }
                }
                return Unit
            }
        }
    }

    /** Runs a source-style composable inside this lowered body with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

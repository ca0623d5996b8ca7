/*
 * Builds the body of a rating card as a Function3 over ColumnScope, Composer and an Int change
 * mask. invoke emits five nested nodes: an outer node, one carrying the caller's modifier and
 * backgroundColor, which holds an a_2.c element driven by visibleState and a third node built with
 * cardPadding; that third node holds a header node (optional icon, title and a node with toggle
 * and close icons), a spacer and the description. A RatingCard follows at the end when showRating
 * is set and rating is non-null. sizeState feeds the animated content, the icon, both text sizes
 * and the RatingCard. Each composer.x() is matched by a composer.D() in reverse order, and each
 * composer.G() by a composer.v().
 */
package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.I
import app.payment.ui.PaymentTabContent
import app.coroutines.ModifierHelpers
import app.ui.util.ComposeIconsAndHelpers
import app.util.AppHelpers
import app.compose.util2.FacebookHelpers
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import compose.helpers.ComposeHelpers
import compose.keys.CompositeKeyHelpers
import compose.lambdas.ComposableLambdas
import compose.node.ComposeNodeSetters
import compose.shape.RectShapes
import vector.ButtonStyle

// Content lambda of the rating Card.
class RatingCardContent2(
    val modifier: Modifier,
    val backgroundColor: Long,
    val showRating: Boolean,
    val rating: RatingData?,
    val sizeState: MutableState<Float>,
    val actions: RatingActionsData,
    val visibleState: MutableState<Boolean>,
    val onAction: (Float) -> Unit,
    val extraTextSize: Float,
    val description: String,
    val icon: ButtonStyle?,
    val titleSizeOffset: Float,
    val title: String,
    val onClick: () -> Unit,

    ): Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Same skip test as the button content: changed = 17 masks to 17, so the body runs; only a
        // masked 16 together with a true composer.y() leads to composer.e().
        if ((changed and 0x11) != 16 || !composer.y()) {

            // This local shadows the constructor property of the same name; from here on plain
            // modifier means j.a, and only this.modifier reaches the caller's value.
            val modifier = androidx.compose.ui.j.a
            // Each block below emits a layout node: measure policy, locals, key hash and modifier
            val rememberedValue = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            // i2 is captured before the first node opens; the later blocks repeat this with i3 to
            // i6, each compared with composer.g() after its own node opens.
            val i2 = composer.z()
            val rememberedValue2 = composer.o()
            val rememberedValue3 = ModifierHelpers.materializeModifier(
                composer,
                modifier
            )
            // nodeFactory, and setCompositeKeyHash below, are read once and reused by all five
            // node blocks.
            val canApplyLazily = ComposeNodeSetters.nodeFactory
            // A null composer.E() ends this invoke with a NullPointerException after
            // ComposeHelpers.invalidApplier(), so no setter below runs without a non-null result.
            if (composer.E() == null) {
                ComposeHelpers.invalidApplier();
                throw NullPointerException()
            }
            composer.x();
            if (composer.n()) {
                composer.H(canApplyLazily)
            } else {
                composer.p()
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue2,
                ComposeNodeSetters.setCompositionLocalMap
            )
            val functionN = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written when composer.n() is true or when composer.g() differs from
            // i2.
            if (composer.n()
                || composer.g() != i2
            ) {
                CompositeKeyHelpers.applyCompositeKeyHash(
                    i2,
                    composer,
                    i2,
                    functionN
                )
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue3,
                ComposeNodeSetters.setModifier
            )

            // Only this chain uses this.modifier, so the caller's modifier and backgroundColor
            // apply to the second node and what is nested in it, but not to the outer node or to
            // the RatingCard emitted later inside it.
            val cardModifier = androidx.compose.foundation.layout.k0_2.o(
                androidx.compose.foundation.layout.k0_2.b(this.modifier, 1.0f)
            )
            // RectShapes.rectangle goes to a_2.b together with backgroundColor, and the result is
            // what the second node materializes.
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                cardModifier,
                backgroundColor,
                RectShapes.rectangle
            )

            val rememberedValue4 = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            val i3 = composer.z()
            val rememberedValue5 = composer.o()
            val rememberedValue6 = ModifierHelpers.materializeModifier(
                composer,
                backgroundModifier
            )
            if (composer.E() == null) {
                ComposeHelpers.invalidApplier();
                throw NullPointerException()
            }
            composer.x();
            if (composer.n()) {
                composer.H(canApplyLazily)
            } else {
                composer.p()
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue4,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue5,
                ComposeNodeSetters.setCompositionLocalMap
            )
            if (composer.n()
                || composer.g() != i3
            ) {
                CompositeKeyHelpers.applyCompositeKeyHash(
                    i3,
                    composer,
                    i3,
                    functionN
                )
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue6,
                ComposeNodeSetters.setModifier
            )
            // visibleState.value is read here during composition and passed first; the content is
            // AnimatedRatingContent holding sizeState and onAction, wrapped by rememberLambda
            // under a fixed key.
            androidx.compose.animation.a_2.c(
                visibleState.value,
                null,
                null,
                null,
                null,
                ComposableLambdas.rememberLambda(
                    -1883401457,
                    AnimatedRatingContent(sizeState, onAction),
                    composer
                ),
                composer,
                1572870,
                30
            )

            // The same k0_2.b and k0_2.o chain as cardModifier, but built on the local modifier,
            // so the caller's modifier is not reapplied to the third node.
            val modParentMod = androidx.compose.foundation.layout.k0_2.o(
                androidx.compose.foundation.layout.k0_2.b(modifier, 1.0f)
            )
            // cardPadding is used twice: with W_2.q for the third node and as the fourth value
            // passed to W_2.u for the title.
            val cardPadding = 16f
            val modifier2 = androidx.compose.foundation.layout.W_2.q(modParentMod, cardPadding)

            val rememberedValue7 = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            val i4 = composer.z()
            val rememberedValue8 = composer.o()
            val rememberedValue9 = ModifierHelpers.materializeModifier(
                composer,
                modifier2
            )
            if (composer.E() == null) {
                ComposeHelpers.invalidApplier();
                throw NullPointerException()
            }
            composer.x();
            if (composer.n()) {
                composer.H(canApplyLazily)
            } else {
                composer.p()
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue7,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue8,
                ComposeNodeSetters.setCompositionLocalMap
            )
            if (composer.n()
                || composer.g() != i4
            ) {
                CompositeKeyHelpers.applyCompositeKeyHash(
                    i4,
                    composer,
                    i4,
                    functionN
                )
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue9,
                ComposeNodeSetters.setModifier
            )

            // The fourth node uses h0_2.b with i_2.a, b_2.k and 48, the same arguments as the icon
            // node in the button content, and holds the optional icon, the title and the fifth
            // node.
            val rememberedValue10 = androidx.compose.foundation.layout.h0_2.b(
                androidx.compose.foundation.layout.i_2.a,
                androidx.compose.ui.b_2.k,
                composer,
                48
            )
            val i5 = composer.z()
            val rememberedValue11 = composer.o();
            val rememberedValue12 = ModifierHelpers.materializeModifier(
                composer,
                modifier
            )
            if (composer.E() == null) {
                ComposeHelpers.invalidApplier();
                throw NullPointerException()
            }
            composer.x();
            if (composer.n()) {
                composer.H(canApplyLazily)
            } else {
                composer.p()
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue10,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue11,
                ComposeNodeSetters.setCompositionLocalMap
            )
            if (composer.n()
                || composer.g() != i5
            ) {
                CompositeKeyHelpers.applyCompositeKeyHash(
                    i5,
                    composer,
                    i5,
                    functionN
                )
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue12,
                ComposeNodeSetters.setModifier
            )

            // rowScope is used only for the b(modifier, 1.0f) call on the title's modifier.
            val rowScope = androidx.compose.foundation.layout.j0_2.a
            // G(-135777925) and its v() surround the optional icon, so both calls happen whether
            // or not icon is null.
            composer.G(-135777925)

            if (icon != null) {
                // The icon receives k0_2.j(modifier, sizeState.value + 28): a sizeState value of 8
                // gives 36, matching actionIconSize, while 0 gives 28.
                androidx.compose.material3.t0_2.b(
                    icon,
                    null,
                    androidx.compose.foundation.layout.k0_2.j(
                        modifier,
                        sizeState.value + 28
                    ),
                    (composer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.U_2).f,
                    composer,
                    48,
                    0
                )

                androidx.compose.foundation.layout.W_2.c(
                    composer,
                    androidx.compose.foundation.layout.k0_2.m(modifier, 8f)
                )
            }
            composer.v()

            // The title's modifier starts from rowScope.b(modifier, 1.0f), then W_2.u with
            // cardPadding as its only non-zero value and 11 as the last argument.
            val modifier3 = androidx.compose.foundation.layout.W_2.u(
                rowScope.b(modifier, 1.0f),
                0.0f,
                0.0f,
                cardPadding,
                0.0f,
                11
            )
            // copy and copy2 differ only in the field read from y0_2.r(composer), d here and c
            // below, and in the number given to a_2.G, 36 here and 28 below.
            val copy = I.a(
                androidx.compose.material3.y0_2.r(composer).d,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                android.support.v4.media.session.a_2.G(36),
                null,
                16646143
            )
            // The title size comes from a_2.M(sizeState.value + titleSizeOffset, 4294967296L);
            // with sizeState at 4 and titleSizeOffset at 12 the first argument is 16. Unlike the
            // description, it passes modifier3 and a 2 where the description passes 0.
            Z2_2.b(
                title,
                modifier3,
                androidx.compose.material3.y0_2.q(composer).f,
                android.support.v4.media.session.a_2.M(sizeState.value + titleSizeOffset, 4294967296L),
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                copy,
                composer,
                0,
                3072,
                57328
            )

            // The fifth node holds the toggle icon, a 32-unit spacer and the close icon.
            val rememberedValue13 = androidx.compose.foundation.layout.h0_2.b(
                androidx.compose.foundation.layout.i_2.a,
                androidx.compose.ui.b_2.k,
                composer,
                48
            )
            val i6 = composer.z()
            val rememberedValue14 = composer.o()
            val rememberedValue15 = ModifierHelpers.materializeModifier(
                composer,
                modifier
            )
            if (composer.E() == null) {
                ComposeHelpers.invalidApplier();
                throw NullPointerException()
            }
            composer.x();
            if (composer.n()) {
                composer.H(canApplyLazily)
            } else {
                composer.p()
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue13,
                ComposeNodeSetters.setMeasurePolicy
            )
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue14,
                ComposeNodeSetters.setCompositionLocalMap
            )
            if (composer.n()
                || composer.g() != i6
            ) {
                CompositeKeyHelpers.applyCompositeKeyHash(
                    i6,
                    composer,
                    i6,
                    functionN
                )
            }
            ComposeHelpers.setNodeValue(
                composer,
                rememberedValue15,
                ComposeNodeSetters.setModifier
            )

            // actionIconSize gives both action icons the same k0_2.j value.
            val actionIconSize = 36f
            // The toggle icon's click handler is PaymentTabContent(7, visibleState), which
            // receives the same visibleState whose value is passed to a_2.c above.
            androidx.compose.material3.t0_2.b(
                ComposeIconsAndHelpers.toggleIcon(),
                null,
                ModifierHelpers.clickable(
                    androidx.compose.foundation.layout.k0_2.j(modifier, actionIconSize),
                    PaymentTabContent(7, visibleState)
                ),
                androidx.compose.material3.y0_2.q(composer).f,
                composer,
                48,
                0
            )

            androidx.compose.foundation.layout.W_2.c(
                composer,
                androidx.compose.foundation.layout.k0_2.m(modifier, 32f)
            )

            // onClick is referenced only here, through ExerciseBackEffect(0, onClick) on the close
            // icon.
            androidx.compose.material3.t0_2.b(
                AppHelpers.getCloseIcon(),
                null,
                ModifierHelpers.clickable(
                    androidx.compose.foundation.layout.k0_2.j(modifier, actionIconSize),
                    ExerciseBackEffect(0, onClick)
                ),
                androidx.compose.material3.y0_2.q(composer).f,
                composer,
                48,
                0
            )
            // These two D() calls match the fifth and then the fourth node's x(), in reverse
            // order, so the spacer and description come after both.
            composer.D()
            composer.D()

            // The spacer's value comes from FacebookHelpers.dimensionResource(2131165307,
            // composer), passed through k0_2.d.
            androidx.compose.foundation.layout.W_2.c(
                composer,
                androidx.compose.foundation.layout.k0_2.d(modifier,
                    FacebookHelpers.dimensionResource(
                        2131165307,
                        composer
                    )
                )
            )

            // The description size is sizeState.value + extraTextSize; with sizeState at 4 and
            // extraTextSize at 10 the first argument is 14.
            val descriptionFontSize =
                android.support.v4.media.session.a_2.M(sizeState.value + extraTextSize, 4294967296L)
            val copy2 = I.a(
                androidx.compose.material3.y0_2.r(composer).c,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                android.support.v4.media.session.a_2.G(28),
                null,
                16646143
            )
            // The description gets no modifier and the c-based copy2, and shares the f field of
            // y0_2.q(composer) with the title and the action icons.
            Z2_2.b(
                description,
                null,
                androidx.compose.material3.y0_2.q(composer).f,
                descriptionFontSize,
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
                copy2,
                composer,
                0,
                0,
                65522
            )

            // This D() matches the third node's x(); the two G/v pairs after it have no calls
            // between them.
            composer.D()
            composer.G(-300974466)

            composer.v()
            composer.G(-300913002)

            composer.v()
            composer.D()
            // G(1174358378) and its v() surround the rating part, so both calls happen whether or
            // not a RatingCard is emitted.
            composer.G(1174358378)

            if (showRating) {
                // The local copy lets the null check narrow rating to a non-null RatingData for
                // the call below.
                val ratingData = rating
                if (ratingData != null) {
                    // shl and or are infix functions of equal precedence evaluated left to right,
                    // so this is (RatingData.$stable shl 3) or (RatingActionsData.$stable shl 12);
                    // if both were 1, flags would be 8 or 4096 = 4104.
                    val flags = RatingData.`$stable` shl 3 or (RatingActionsData.`$stable` shl 12)
                    // RatingCard receives ratingData, sizeState and actions with flags and 9;
                    // nothing is emitted here when showRating is false or rating is null.
                    ComposeRatingFunctions.RatingCard(
                        null,
                        ratingData,
                        sizeState,
                        null,
                        actions,
                        composer,
                        flags,
                        9
                    )
                }
            }
            composer.v()
            // RatingCard comes after the second node's D() and before this last one, which matches
            // the outer node's x().
            composer.D()
        } else {
            // composer.e() is the only call made when the body is skipped.
            composer.e()
        }
    }
}

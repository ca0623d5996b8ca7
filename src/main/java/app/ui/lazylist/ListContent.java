/*
 * Composable list entry point using Compose's changed and default bit masks. It folds each
 * argument into dirty flags and skips when the flags and composer2.y() allow. Otherwise it fills
 * in defaulted arguments and calls ListLayout.render with remapped flags. Afterwards it stores a
 * ListContentRestarter, holding the arguments as finally resolved, in the scope from composer2.T()
 * when that scope is not null.
 */
package app.ui.lazylist;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.e0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class ListContent {
    public static final void ListContent(int changed, int defaults, Arrangement$Vertical verticalArrangement,
            e0_2 contentPadding, Composer composer, androidx.compose.ui.c_2 horizontalAlignment, Modifier modifier,
            Function1 content, v.l_2 flingBehavior, ExerciseClickHandler state, boolean userScrollEnabled) {
        Q.o_2 composer2 = composer.t(-740714857);
        // Collect change flags for each argument before deciding whether to skip.
        int dirty;
        // When bits 1 and 2 of changed are clear, the modifier slot gets 4 or 2 from
        // composer2.F(modifier); otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer2.F(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ExerciseClickHandler state2;
        if ((changed & 0x30) == 0) {
            int stateFlag;
            // Bit 2 of defaults marks state as defaulted, so its slot gets 16 without a check.
            if ((defaults & 2) == 0) {
                state2 = state;
                if (composer2.F(state)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                state2 = state;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            state2 = state;
        }
        // 0xd80 sets bits 7, 8, 10 and 11 for the two slots no check covers.
        int dirty2 = dirty | 0xd80;
        Arrangement$Vertical verticalArrangement2;
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                verticalArrangement2 = verticalArrangement;
                if (composer2.F(verticalArrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                verticalArrangement2 = verticalArrangement;
                arrangementFlag = 8192;
            }
            dirty2 |= arrangementFlag;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        int alignmentDefault = defaults & 0x20;
        androidx.compose.ui.c_2 horizontalAlignment2;
        if (alignmentDefault != 0) {
            dirty2 |= 0x30000;
            horizontalAlignment2 = horizontalAlignment;
        } else if ((0x30000 & changed) == 0) {
            horizontalAlignment2 = horizontalAlignment;
            dirty2 |= composer2.F(horizontalAlignment) ? 131072 : 65536;
        } else {
            horizontalAlignment2 = horizontalAlignment;
        }
        // The 0x180000 slot gets 0x80000 only when the caller left it clear, and 0xc00000 is
        // always added.
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | 0x80000 : dirty2) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty3 |= composer2.l(content) ? 67108864 : 33554432;
        }
        v.l_2 flingBehavior2;
        e0_2 contentPadding2;
        // The mask 0x2492493 keeps bit 0 and bits 1, 4, 7 and so on up to 25. Skipping needs
        // exactly 0x2492492, meaning bit 0 clear and the rest set, together with composer2.y()
        // being true.
        if ((0x2492493 & dirty3) == 38347922 && composer2.y()) {
            composer2.e();
            flingBehavior2 = flingBehavior;
            contentPadding2 = contentPadding;
        } else {
            composer2.l0();
            int dirty4;
            // With bit 0 of changed set and composer2.Y() false, the passed arguments are kept and
            // only the bits of defaulted slots are cleared.
            if ((changed & 1) != 0 && !composer2.Y()) {
                composer2.e();
                if ((defaults & 2) != 0) {
                    dirty3 &= ~0x70;
                }
                dirty4 = ((defaults & 0x10) != 0 ? dirty3 & ~0xe000 : dirty3) & ~0x380000;
                contentPadding2 = contentPadding;
                flingBehavior2 = flingBehavior;
            } else {
                // Otherwise defaults are filled in: a new state only when defaults bit 2 is set,
                // the arrangement when bit 0x10 is set and the alignment when bit 0x20 is set.
                if ((defaults & 2) != 0) {
                    state2 = ListDefaults.createDefaultState(composer2);
                    dirty3 &= ~0x70;
                }
                float padding = 0;
                contentPadding2 = new e0_2(padding, padding, padding, padding);
                if ((defaults & 0x10) != 0) {
                    verticalArrangement2 = androidx.compose.foundation.layout.i_2.c;
                    dirty3 &= ~0xe000;
                }
                horizontalAlignment2 = alignmentDefault != 0 ? androidx.compose.ui.b_2.m : horizontalAlignment2;
                DecayAnimationSpec spec = r.e0_2.a(composer2);
                boolean specChanged = composer2.F(spec);
                Object remembered = composer2.g();
                // A new v.l_2 is built from spec and stored when composer2.F(spec) is true or the
                // remembered value is Q.k_2.a; otherwise the stored one is reused.
                if (specChanged || remembered == Q.k_2.a) {
                    remembered = new v.l_2(spec);
                    composer2.w(remembered);
                }
                flingBehavior2 = (v.l_2) remembered;
                dirty4 = dirty3 & ~0x380000;
                userScrollEnabled = true;
            }
            composer2.S();
            // render takes a different flag layout, so slots move. Bits 22-24 shift to 19-21, bits
            // 16-18 to 25-27 and bits 13-15 to 28-30, while bits 25-27 go down to bits 7-9 of the
            // second flag word.
            ListLayout.render(dirty4 & 0xe | 0x6000 | dirty4 & 0x70 | dirty4 & 0x380 | dirty4 & 0x1c00 | dirty4 >> 3 & 0x380000 | dirty4 << 9 & 0xe000000
                    | dirty4 << 15 & 0x70000000, dirty4 >> 18 & 0x380, verticalArrangement2, contentPadding2, composer2, horizontalAlignment2, modifier, content, flingBehavior2, state2,
                    userScrollEnabled);
        }
        androidx.compose.runtime.e_2 scope = composer2.T();
        if (scope != null) {
            scope.d = new ListContentRestarter(changed, defaults, verticalArrangement2, contentPadding2, horizontalAlignment2, modifier, content, flingBehavior2, state2, userScrollEnabled);
        }
    }
}

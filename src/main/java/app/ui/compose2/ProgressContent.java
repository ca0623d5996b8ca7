/*
 * Chooses among three drawings in invoke according to items, which is set from the constructor's
 * dismiss argument. Variants 0 and 1 run identical steps: they compose a single-space text with
 * Z2_2.b using the Modifier stored in offset, styled by I.a from a theme value read through
 * h3_2.a, ColorPalette.textColor, the stored long, N0.i_2.l and a_2.G(36). Any other variant reads
 * offset as a List of Exercise and draws ExerciseListScreens.DividerSpacer with u_2.b of a weight
 * and the stored long. So offset must hold a Modifier for variants 0 and 1 and a List otherwise.
 */
package app.ui.compose2;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.I;

import java.util.Iterator;
import java.util.List;

import app.exercise.list.Exercise;
import app.exercise.list.ExerciseListScreens;
import app.settings.ColorPalette;

import k0.u_2;

import kotlin.jvm.functions.Function2;

import p7.z_2;

public final class ProgressContent implements Function2 {
    public final int items;
    public final long variant;
    public final Object offset;

    /**
     * The second argument, named dismiss, is the variant selector stored in items, and exercises
     * fills offset.
     */
    public ProgressContent(Object exercises, int dismiss, long color) {
        this.items = dismiss;
        this.variant = color;
        this.offset = exercises;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        switch (Integer.valueOf(this.items).intValue()) {
            case 0:
                // When the low two bits of b equal 2 and y() returns true, only e() runs and
                // nothing is drawn.
                if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
                    ((Composer) a).e();
                } else {
                    I baseStyle = ((g3_2) ((Composer) a).B(h3_2.a)).k;
                    long textStyle = ColorPalette.textColor;
                    N0.i_2 questionIds = N0.i_2.l;
                    long backgroundColor = android.support.v4.media.session.a_2.G(36);
                    long textColor = this.variant;
                    // The stored long variant is the third argument to I.a; the other arguments
                    // are fixed or come from the theme.
                    I style = I.a(baseStyle, textStyle, textColor,
                            questionIds, null, null, 0,
                            null, backgroundColor, null, 16646136);
                    String textLabel = " ";
                    Modifier textStyle2 = (Modifier) this.offset;
                    Modifier textPadding = textStyle2;

                    // The Modifier from offset is the second argument; the text is always a single
                    // space.
                    Z2_2.b(textLabel, textPadding, (long) 0, (long) 0, null, null, (long) 0,
                            null, null, (long) 0, 0, false, 0, 0, null, style,
                            (Composer) a, 6, 0, 65532);
                }
                return z_2.a;
            case 1:
                // Same steps as case 0, with only the local names differing.
                if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
                    ((Composer) a).e();
                } else {
                    I baseStyle = ((g3_2) ((Composer) a).B(h3_2.a)).k;
                    long fontWeight = ColorPalette.textColor;
                    N0.i_2 backgroundColor = N0.i_2.l;
                    long questionIds = android.support.v4.media.session.a_2.G(36);
                    long qheadButtonTextColor = this.variant;

                    I style = I.a(baseStyle, fontWeight, qheadButtonTextColor,
                            backgroundColor, null, null, 0,
                            null, questionIds, null, 16646136);
                    String strings = " ";
                    Modifier headButtonContent = (Modifier) this.offset;
                    Modifier qheadButtonBackgroundColor = headButtonContent;

                    Z2_2.b(strings, qheadButtonBackgroundColor, (long) 0, (long) 0, null,
                            null, (long) 0, null, null, (long) 0, 0,
                            false, 0, 0, null, style, (Composer) a, 6, 0, 65532);
                }
                return z_2.a;
            default:
                if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
                    ((Composer) a).e();
                } else {

                    // The weight starts at 1.0 and stays there for an empty list or one with no
                    // selected exercise.
                    float w = 1.0f;

                    List list = (List) this.offset;
                    if (!list.isEmpty()) {
                        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                            Object t = iterator.next();
                            // Every element is cast to Exercise, so a list holding anything else
                            // throws a ClassCastException.
                            if (((Exercise) t).selected) {
                                w = 0.6f;
                                // Stops at the first selected item; for example, [unselected,
                                // selected] gives 0.6 and any further items are not read.
                                break;
                            }
                        }
                    }
                    // The chosen weight and the stored long go into u_2.b.
                    ExerciseListScreens.DividerSpacer(u_2.b(w, this.variant), (Composer) a, 0);
                }
                return z_2.a;
        }
    }
}
